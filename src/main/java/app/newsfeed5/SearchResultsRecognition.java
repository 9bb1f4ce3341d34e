/*
 * Holds a paged stream of recognition search results and their total as a diffable item, with id
 * and content comparison delegated to the EmptySuggestions.EMPTY placeholder and equality based on
 * the stream and total. copy$default builds a changed copy, keeping each field whose mask bit is
 * set.
 */
package app.newsfeed5;

import adapter.Diffable;
import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsRecognition implements Diffable {
    public final EmptySuggestions.Placeholder $$delegate_0;
    public final PagingData<Diffable> recognitions;
    public final int total;

    public SearchResultsRecognition() {
        this(0);
    }

    public SearchResultsRecognition(PagingData<Diffable> itemList, int i) {
        this.recognitions = itemList;
        this.total = i;
        this.$$delegate_0 = EmptySuggestions.EMPTY;
    }

    // Uses the default values for every property; the mask is not read.
    public SearchResultsRecognition(int mask) {
        this(null, 0);
    }

    /**
     * Bit 1 of i2 keeps the old recognitions and bit 2 the old total, ignoring the passed value.
     * For example, mask 1 with total 20 returns the old stream with total 20; mask 3 returns a
     * copy equal to the original.
     */
    public static SearchResultsRecognition copy$default(SearchResultsRecognition searchResultsRecognition, PagingData<Diffable> itemList, int i, int i2) {
        if ((i2 & 1) != 0) {
            itemList = searchResultsRecognition.recognitions;
        }
        if ((i2 & 2) != 0) {
            i = searchResultsRecognition.total;
        }
        return new SearchResultsRecognition(itemList, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultsRecognition)) {
            return false;
        }
        SearchResultsRecognition searchResultsRecognition = (SearchResultsRecognition) obj;
        return Intrinsics.areEqual(this.recognitions, searchResultsRecognition.recognitions) && this.total == searchResultsRecognition.total;
    }

    @Override
    public final String getId() {
        return this.$$delegate_0.getId();
    }

    @Override
    public final int hashCode() {
        PagingData<Diffable> itemList = this.recognitions;
        return ((itemList == null ? 0 : itemList.hashCode()) * 31) + Integer.hashCode(this.total);
    }

    @Override
    public final boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        // Runs after the non-null check, so a null argument fails before reaching the placeholder.
        return this.$$delegate_0.isContentSame(obj);
    }

    @Override
    public final String toString() {
        return "SearchResultsRecognition(recognitions=" + this.recognitions + ", total=" + this.total + ")";
    }
}
