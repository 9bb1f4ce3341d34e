/*
 * States for when a celebration falls: within a few days, more than seven days out, or today. Each
 * subclass fixes its Android resource id in its constructor, a plurals id for FewDays and string
 * ids for the other two, and carries the values that go with that resource. Each subclass defines
 * value equality over all its fields, so states compare by content and can serve as hash keys.
 */
package celebration;

import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import com.valbemex.client.R;

import app.celebration.ui.CelebrationLogger;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no members of its own; all data lives in the nested final subclasses, and each subclass's
 * equals only matches instances of that same subclass.
 */
public abstract class CelebrationState {

    /**
     * Holds a day count and a day name alongside the plurals resource.
     */
    public static final class FewDays extends CelebrationState {
        public final int pluralResource;
        public final int daysCount;
        public final String dayName;

        public FewDays(int daysCount, String dayName) {
            // Fixed per class, so it never differs between FewDays instances; equals and hashCode
            // still include it.
            pluralResource = R.plurals.upcoming_celebration_within_week;
            this.daysCount = daysCount;
            this.dayName = dayName;
        }

        @Override
        public String toString() {
            return n_2.b(new StringBuilder("FewDays(pluralResource=").append(pluralResource)
                    .append(", daysCount=").append(daysCount)
                    .append(", dayName="), dayName, ")");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FewDays)) {
                return false;
            }
            FewDays other = (FewDays) o;
            if (pluralResource != other.pluralResource) {
                return false;
            }
            if (daysCount != other.daysCount) {
                return false;
            }
            if (!Intrinsics.areEqual(dayName, other.dayName)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For daysCount 3 this is (pluralResource*31 + 3)*31 plus dayName's hash; dayName must
            // be non-null here, unlike in equals.
            int result = (pluralResource * 31 + daysCount) * 31;
            return dayName.hashCode() + result;
        }
    }

    /**
     * Holds the target date plus three separate text parts for the day of the week, month and day
     * of the month.
     */
    public static final class MoreThanSevenDays extends CelebrationState {
        public final int resource;
        public final LocalDateTime date;
        public final String dayOfTheWeek;
        public final String month;
        public final String dayOfTheMonth;

        public MoreThanSevenDays(LocalDateTime date, String dayOfTheWeek, String month, String dayOfTheMonth) {
            resource = R.string.upcoming_celebration_past_week;
            this.date = date;
            this.dayOfTheWeek = dayOfTheWeek;
            this.month = month;
            this.dayOfTheMonth = dayOfTheMonth;
        }

        @Override
        public int hashCode() {
            int result = resource * 31;
            // date and dayOfTheMonth are dereferenced directly, so both must be non-null; the two
            // middle strings go through y0_2.a together with the running result and 31.
            result = (date.hashCode() + result) * 31;
            result = y0_2.a(dayOfTheWeek, result, 31);
            result = y0_2.a(month, result, 31);
            return dayOfTheMonth.hashCode() + result;
        }

        @Override
        public String toString() {
            return n_2.b(new StringBuilder("MoreThanSevenDays(resource=").append(resource)
                    .append(", date=").append(date)
                    .append(", dayOfTheWeek=").append(dayOfTheWeek)
                    .append(", month=").append(month)
                    .append(", dayOfTheMonth="), dayOfTheMonth, ")");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MoreThanSevenDays)) {
                return false;
            }
            MoreThanSevenDays other = (MoreThanSevenDays) o;
            if (resource != other.resource) {
                return false;
            }
            // LocalDateTime equality compares both date and time, so two states for the same day
            // at different times are not equal.
            if (!Intrinsics.areEqual(date, other.date)) {
                return false;
            }
            if (!Intrinsics.areEqual(dayOfTheWeek, other.dayOfTheWeek)) {
                return false;
            }
            if (!Intrinsics.areEqual(month, other.month)) {
                return false;
            }
            if (!Intrinsics.areEqual(dayOfTheMonth, other.dayOfTheMonth)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Carries no data beyond its fixed string resource.
     */
    public static final class Today extends CelebrationState {
        public final int resource;

        public Today() {
            resource = R.string.upcoming_celebration_today;
        }

        @Override
        public String toString() {
            return CelebrationLogger.appendAndBuild(new StringBuilder("Today(resource="), resource, ")");
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Today)) {
                return false;
            }
            Today other = (Today) o;
            // resource is always the same string id, so every Today equals every other Today.
            return resource == other.resource;
        }

        @Override
        public int hashCode() {
            // Returning the resource id gives every Today the same hash, which agrees with its
            // equals.
            return resource;
        }
    }
}
