/*
 * Holds one paged stream of celebration search results with a total count, as a list item for
 * diffing. Equality and hashing use only the stream and total, while id and content checks go to
 * the EmptySuggestions.EMPTY placeholder, so every instance reports the placeholder's id.
 */
package app.newsfeed5;

import adapter.Diffable;
import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsCelebration implements Diffable {
    public final EmptySuggestions.Placeholder $$delegate_0;
    public final PagingData<Diffable> celebrations;
    public final int total;

    public SearchResultsCelebration() {
        // Delegates to the mask constructor, giving a null stream and a total of 0.
        this(0);
    }

    public SearchResultsCelebration(PagingData<Diffable> itemList, int i) {
        this.celebrations = itemList;
        this.total = i;
        this.$$delegate_0 = EmptySuggestions.EMPTY;
    }

    // Uses the default values for every property; the mask is not read.
    public SearchResultsCelebration(int mask) {
        this(null, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultsCelebration)) {
            return false;
        }
        SearchResultsCelebration searchResultsCelebration = (SearchResultsCelebration) obj;
        // The delegate is left out because it is the same placeholder in every instance.
        return Intrinsics.areEqual(this.celebrations, searchResultsCelebration.celebrations) && this.total == searchResultsCelebration.total;
    }

    @Override
    public final String getId() {
        return this.$$delegate_0.getId();
    }

    @Override
    public final int hashCode() {
        PagingData<Diffable> itemList = this.celebrations;
        // A null stream hashes as 0, so the default instance hashes to Integer.hashCode(0), which
        // is 0.
        return ((itemList == null ? 0 : itemList.hashCode()) * 31) + Integer.hashCode(this.total);
    }

    @Override
    public final boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        return this.$$delegate_0.isContentSame(obj);
    }

    @Override
    public final String toString() {
        return "SearchResultsCelebration(celebrations=" + this.celebrations + ", total=" + this.total + ")";
    }
}
