/*
 * Models the column a team report is sorted by, together with a direction, through three final
 * subclasses that can each pass through an Android Parcel. The flag is stored twice: once in the
 * base field ascending and once in each subclass's isAscending, both set from the same constructor
 * argument. copy rebuilds the same subclass from the base field, while equals and hashCode use
 * only isAscending. writeToParcel and the matching creator round-trip that single flag as an int.
 */
package app.myteam.report;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class SortOrder implements Parcelable {

    /**
     * Read by copy; the subclasses compare and parcel their own isAscending instead.
     */
    public final boolean ascending;

    public abstract SortOrder copy();

    public SortOrder(boolean ascending) {
        this.ascending = ascending;
    }

    public static final class Sent extends SortOrder {
        /**
         * Android finds a Parcelable's creator through the static field named CREATOR, so the name
         * must stay. Because the parcel holds only the flag, this creator is what makes the
         * restored object a Sent.
         */
        public static final Parcelable.Creator<Sent> CREATOR = new SentCreator();
        public final boolean isAscending;

        /**
         * The no-argument form gives a descending Sent.
         */
        public Sent() {
            this(false);
        }

        public Sent(boolean z) {
            super(z);
            this.isAscending = z;
        }

        @Override
        public final SortOrder copy() {
            // Returns a new instance with the same direction, so holders such as the report items
            // do not share one object.
            return new Sent(ascending);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The type check keeps Sent(true) and Received(true) unequal even though their flags
            // match.
            if (!(obj instanceof Sent)) {
                return false;
            }
            return isAscending == ((Sent) obj).isAscending;
        }

        @Override
        public final int hashCode() {
            // Yields 1 for ascending and 0 for descending. All three subclasses give the same hash
            // for the same flag, and equals still separates them by type.
            boolean zIsAscending = isAscending;
            if (zIsAscending) {
                return 1;
            }
            return zIsAscending ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "Sent(isAscending=" + isAscending + ')';
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Only the flag is written, as 1 or 0; nothing records the subclass.
            out.writeInt(isAscending ? 1 : 0);
        }

        public static final class SentCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Any non-zero int reads back as ascending.
                return new Sent(parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int i) {
                return new Sent[i];
            }
        }
    }

    public static final class Received extends SortOrder {
        public static final Parcelable.Creator<Received> CREATOR = new ReceivedCreator();
        public final boolean isAscending;

        public Received() {
            this(false);
        }

        public Received(boolean z) {
            super(z);
            this.isAscending = z;
        }

        @Override
        public final SortOrder copy() {
            // Same pattern as Sent: a new Received built from the base flag.
            return new Received(ascending);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Received)) {
                return false;
            }
            return isAscending == ((Received) obj).isAscending;
        }

        @Override
        public final int hashCode() {
            boolean zIsAscending = isAscending;
            if (zIsAscending) {
                return 1;
            }
            return zIsAscending ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "Received(isAscending=" + isAscending + ')';
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same single-int layout as Sent; ReceivedCreator reads it back.
            out.writeInt(isAscending ? 1 : 0);
        }

        public static final class ReceivedCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Received(parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int i) {
                return new Received[i];
            }
        }
    }

    public static final class Budget extends SortOrder {
        public static final Parcelable.Creator<Budget> CREATOR = new BudgetCreator();
        public final boolean isAscending;

        public Budget() {
            this(false);
        }

        public Budget(boolean z) {
            super(z);
            this.isAscending = z;
        }

        @Override
        public final SortOrder copy() {
            // A new Budget with the same direction.
            return new Budget(ascending);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Budget)) {
                return false;
            }
            return isAscending == ((Budget) obj).isAscending;
        }

        @Override
        public final int hashCode() {
            boolean zIsAscending = isAscending;
            if (zIsAscending) {
                return 1;
            }
            return zIsAscending ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "Budget(isAscending=" + isAscending + ')';
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(isAscending ? 1 : 0);
        }

        public static final class BudgetCreator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Non-zero means ascending, which matches the 1 or 0 that writeToParcel writes.
                return new Budget(parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int i) {
                return new Budget[i];
            }
        }
    }
}
