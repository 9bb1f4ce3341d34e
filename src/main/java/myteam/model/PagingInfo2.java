/*
 * Carries a pagination cursor and flags for whether earlier and later pages exist, as an immutable
 * value with value-based equality and Parcel support. equals, hashCode and toString use the same
 * three fields, and writeToParcel writes them in the order the nested creator reads them.
 */
package myteam.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PagingInfo2 implements Parcelable {

    public final String endCursor;

    public final boolean hasPreviousPage;

    public final boolean hasNextPage;

    public static final Parcelable.Creator<PagingInfo2> CREATOR = new PagingInfoCreator();

    public PagingInfo2(String endCursor, boolean hasPreviousPage, boolean hasNextPage) {
        // endCursor must be non-null: this check throws otherwise, and hashCode calls
        // endCursor.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(endCursor, "endCursor");
        this.endCursor = endCursor;
        this.hasPreviousPage = hasPreviousPage;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PagingInfo2)) return false;
        PagingInfo2 that = (PagingInfo2) o;
        if (!Intrinsics.areEqual(this.endCursor, that.endCursor)) return false;
        if (this.hasPreviousPage != that.hasPreviousPage) return false;
        if (this.hasNextPage != that.hasNextPage) return false;
        return true;
    }
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 0;
        // Example: endCursor "a" (hash 97), hasPreviousPage true and hasNextPage false give 97,
        // then 97*31+1 = 3008, then 3008*31+0 = 93248.
        result = prime * result + endCursor.hashCode();
        result = prime * result + (hasPreviousPage ? 1 : 0);
        result = prime * result + (hasNextPage ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        //Converts the data class to a string in a format consistent with Kotlin data classes.
        StringBuilder sb = new StringBuilder();
        // Produces text such as TeamEventsPagingInfo(endCursor=a, hasPreviousPage=true,
        // hasNextPage=false).
        sb.append("TeamEventsPagingInfo(endCursor=" + endCursor + ", hasPreviousPage=" + hasPreviousPage + ", hasNextPage=");
        sb.append(hasNextPage + ")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.endCursor);
        // Booleans travel as the ints 1 or 0, and the creator maps any non-zero int back to true.
        out.writeInt(this.hasPreviousPage ? 1 : 0);
        out.writeInt(this.hasNextPage ? 1 : 0);
    }

    public static final class PagingInfoCreator implements Parcelable.Creator<PagingInfo2> {
        @Override
        public PagingInfo2 createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first int read becomes
            // hasPreviousPage and the second becomes hasNextPage, matching the write order.
            return new PagingInfo2(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public PagingInfo2[] newArray(int size) {
            return new PagingInfo2[size];
        }
    }
}
