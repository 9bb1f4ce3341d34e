/*
 * Diffable holder for a list of upcoming celebrations and a loading flag. Like the recognition
 * section it has an empty id and never reports matching content, and it is compared and hashed by
 * both the list and the flag.
 */
package app.profile;

import java.util.List;

import kotlin.collections.EmptyList;

import adapter.Diffable;

import app.model3.Celebration2;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingCelebrationData implements Diffable {
    public final List<Celebration2> data;
    public final boolean isLoading;

    @Override // adapter.Diffable
    public String getId() {
        return "";
    }

    @Override // adapter.Diffable
    public boolean isContentSame(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Always false, so the adapter never treats this item's contents as unchanged.
        return false;
    }

    // Bit 1 marks the data as loading; bit 2 supplies the empty list
    public UpcomingCelebrationData(int flags) {
        this((flags & 2) != 0 ? EmptyList.INSTANCE : null, (flags & 1) != 0);
    }

    public UpcomingCelebrationData() {
        // Mask 3 sets both bits, giving an empty list that is marked as loading.
        this(3);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingCelebrationData)) {
            return false;
        }
        UpcomingCelebrationData upcomingCelebrationData = (UpcomingCelebrationData) obj;
        if (this.isLoading != upcomingCelebrationData.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.data, upcomingCelebrationData.data);
    }

    @Override
    public int hashCode() {
        // For example, a list hashing to 1 that is loading gives 1 + 1*31 = 32.
        return this.data.hashCode() + ((this.isLoading ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        return "UpcomingCelebrationData(isLoading=" + this.isLoading + ", data=" + this.data + ")";
    }

    public UpcomingCelebrationData(List data, boolean isLoading) {
        // A null list is refused here.
        Intrinsics.checkNotNullParameter(data, "data");
        this.isLoading = isLoading;
        this.data = data;
    }
}
