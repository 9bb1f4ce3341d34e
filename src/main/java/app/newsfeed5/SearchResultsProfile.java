/*
 * Wraps a paged stream of profile search results and its total for use as a diffable list item.
 * Value equality covers profiles and total, but getId and isContentSame are answered by the
 * EmptySuggestions.EMPTY placeholder set in the constructor.
 */
package app.newsfeed5;

import adapter.Diffable;
import androidx.paging.PagingData;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsProfile implements Diffable {
    public final EmptySuggestions.Placeholder $$delegate_0;
    public final PagingData<Diffable> profiles;
    public final int total;

    public SearchResultsProfile() {
        this(0);
    }

    public SearchResultsProfile(PagingData<Diffable> itemList, int i) {
        this.profiles = itemList;
        this.total = i;
        this.$$delegate_0 = EmptySuggestions.EMPTY;
    }

    // Uses the default values for every property; the mask is not read.
    public SearchResultsProfile(int mask) {
        // The argument only selects this overload; profiles start null and total at 0.
        this(null, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultsProfile)) {
            return false;
        }
        SearchResultsProfile searchResultsProfile = (SearchResultsProfile) obj;
        // Intrinsics.areEqual lets two null streams compare equal, so two default instances are
        // equal.
        return Intrinsics.areEqual(this.profiles, searchResultsProfile.profiles) && this.total == searchResultsProfile.total;
    }

    @Override
    public final String getId() {
        return this.$$delegate_0.getId();
    }

    @Override
    public final int hashCode() {
        PagingData<Diffable> itemList = this.profiles;
        // Combines as 31 times the stream hash plus the total; for a null stream and total 7 that
        // is 0 * 31 + 7 = 7.
        return ((itemList == null ? 0 : itemList.hashCode()) * 31) + Integer.hashCode(this.total);
    }

    @Override
    public final boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        return this.$$delegate_0.isContentSame(obj);
    }

    @Override
    public final String toString() {
        return "SearchResultsProfile(profiles=" + this.profiles + ", total=" + this.total + ")";
    }
}
