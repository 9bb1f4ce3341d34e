/*
 * Request parameters for the user-activity metrics fetch, holding a year, a month and an optional
 * user id. Value-based equals, hashCode and toString cover all three fields.
 */
package app.team;

import app.recognition.spec.RecognitionBase;

import kotlin.jvm.internal.Intrinsics;

public final class UserActivityMetricsSpecifications extends RecognitionBase {
    public final int month;
    public final Integer userId;
    public final int year;

    public UserActivityMetricsSpecifications() {
        // The one-int constructor ignores its argument, so this ends with year 0, month 0 and
        // userId Integer 0 rather than null.
        this(0);
    }

    public UserActivityMetricsSpecifications(int year, int month, Integer userId) {
        this.year = year;
        this.month = month;
        this.userId = userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserActivityMetricsSpecifications)) {
            return false;
        }
        UserActivityMetricsSpecifications userActivityMetricsSpecifications = (UserActivityMetricsSpecifications) obj;
        return this.year == userActivityMetricsSpecifications.year && this.month == userActivityMetricsSpecifications.month && Intrinsics.areEqual(this.userId, userActivityMetricsSpecifications.userId);
    }

    @Override
    public int hashCode() {
        int result = ((this.year * 31) + this.month) * 31;
        Integer userId = this.userId;
        // A null userId adds 0. Example: year 2, month 3, userId 5 gives (2*31+3)*31+5 = 2020.
        return result + (userId == null ? 0 : userId.hashCode());
    }

    @Override
    public String toString() {
        return "UserActivityMetricsSpecifications(year=" + this.year + ", month=" + this.month + ", userId=" + this.userId + ")";
    }

    // The argument is ignored; every value starts at zero
    public UserActivityMetricsSpecifications(int flags) {
        this(0, 0, Integer.valueOf(0));
    }
}
