/*
 * Holds a cursor and previous/next flags for paging reactions, and can pass through an Android
 * Parcel. writeToParcel writes the cursor first, then each flag as 1 or 0. Creator reads them back
 * in the same order, so the two must change together. equals and hashCode cover all three fields
 * and allow a null cursor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ReactionPagingInfo implements Parcelable {
    public static final Parcelable.Creator<ReactionPagingInfo> CREATOR = new Creator();
    public final String endCursor;
    public final boolean hasPreviousPage;
    public final boolean hasNextPage;

    public ReactionPagingInfo(String endCursor, boolean hasPreviousPage, boolean hasNextPage) {
        this.endCursor = endCursor;
        this.hasPreviousPage = hasPreviousPage;
        this.hasNextPage = hasNextPage;
    }

    /**
     * Gives a null cursor with both flags false, and the no-argument constructor gives the same
     * through this one.
     */
    public ReactionPagingInfo(int i) {
        this(null, false, false);
    }

    public ReactionPagingInfo() {
        this(0);
    }

    @Override
    public final String toString() {
        return "ReactionPagingInfo(endCursor=" + endCursor + ", hasPreviousPage=" + hasPreviousPage
                + ", hasNextPage=" + hasNextPage + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReactionPagingInfo)) {
            return false;
        }
        ReactionPagingInfo other = (ReactionPagingInfo) o;
        if (!Objects.equals(endCursor, other.endCursor)) {
            return false;
        }
        if (hasPreviousPage != other.hasPreviousPage) {
            return false;
        }
        return hasNextPage == other.hasNextPage;
    }

    @Override
    public final int hashCode() {
        // Example: a null cursor with hasPreviousPage true and hasNextPage false gives 0*31 = 0,
        // then (0+1)*31 = 31, then 31+0 = 31.
        int result = (endCursor == null ? 0 : endCursor.hashCode()) * 31;
        result = (result + (hasPreviousPage ? 1 : 0)) * 31;
        return result + (hasNextPage ? 1 : 0);
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        out.writeString(endCursor);
        out.writeInt(hasPreviousPage ? 1 : 0);
        out.writeInt(hasNextPage ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the write order of
            // string, previous, then next. Any nonzero int reads as true.
            return new ReactionPagingInfo(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ReactionPagingInfo[i];
        }
    }
}
