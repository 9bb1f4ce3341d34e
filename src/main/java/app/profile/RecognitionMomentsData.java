/*
 * Diffable list item holding recognition events plus a loading flag and a has-more flag. Every
 * instance reports the same empty id and never reports matching content, so the adapter treats it
 * as changed on each comparison. copy swaps in a new list while keeping both flags, and the int
 * constructor builds an empty starting state.
 */
package app.profile;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import java.util.List;

import kotlin.collections.EmptyList;

import androidx.activity.n_2;

import adapter.Diffable;

import g.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionMomentsData implements Diffable {
    public final List<NewsfeedEventUiData> data;
    public final boolean hasMoreItems;
    public final boolean isLoading;

    @Override // adapter.Diffable
    public String getId() {
        return "";
    }

    @Override // adapter.Diffable
    public boolean isContentSame(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Always false, whatever the item, so the contents are never treated as unchanged.
        return false;
    }

    public static RecognitionMomentsData copy(RecognitionMomentsData source, List list) {
        // Both flags are read from the source, and only the list is replaced.
        boolean isLoading = source.isLoading;
        boolean hasMoreItems = source.hasMoreItems;
        source.getClass();
        // The argument order matches the main constructor: the list, then isLoading, then
        // hasMoreItems.
        return new RecognitionMomentsData(list, isLoading, hasMoreItems);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionMomentsData)) {
            return false;
        }
        RecognitionMomentsData recognitionMomentsData = (RecognitionMomentsData) obj;
        // The loading flag is compared first, then the list and hasMoreItems.
        if (this.isLoading != recognitionMomentsData.isLoading) {
            return false;
        }
        if (Intrinsics.areEqual(this.data, recognitionMomentsData.data) && this.hasMoreItems == recognitionMomentsData.hasMoreItems) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return n_2.a(this.data, (this.isLoading ? 1 : 0) * 31, 31) + (this.hasMoreItems ? 1 : 0);
    }

    @Override
    public String toString() {
        return BuilderUtils.appendAndToString(new StringBuilder("RecognitionMomentsData(isLoading=").append(this.isLoading).append(", data=").append(this.data).append(", hasMoreItems="), this.hasMoreItems, ")");
    }

    // Bit 1 marks the data as loading; the list always starts empty
    public RecognitionMomentsData(int flags) {
        // hasMoreItems is always false on this path, and EmptyList.INSTANCE is Kotlin's shared
        // empty list.
        this(EmptyList.INSTANCE, (flags & 1) != 0, false);
    }

    public RecognitionMomentsData() {
        // Mask 7 has bit 1 set, so the default is an empty list that is loading and has no more
        // items.
        this(7);
    }

    public RecognitionMomentsData(List data, boolean isLoading, boolean hasMoreItems) {
        // A null list is rejected before any field is assigned.
        Intrinsics.checkNotNullParameter(data, "data");
        this.isLoading = isLoading;
        this.data = data;
        this.hasMoreItems = hasMoreItems;
    }
}
