/*
 * Pairs a member from search results with the state of its follow button and serves as a Diffable
 * list item. getId takes its identity from the member's id, and isContentSame decides whether the
 * row's content changed. copy swaps in new follow-button state while keeping the same member.
 */
package feed.search;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import adapter.Diffable;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultData implements Diffable {
    public final OsirisMember osirisMember;
    public final SearchResultFollowBtnData searchResultFollowBtnData;

    public SearchResultData(OsirisMember osirisMember, SearchResultFollowBtnData searchResultFollowBtnData) {
        // Both parts are required; a null argument makes the Kotlin intrinsic throw.
        Intrinsics.checkNotNullParameter(osirisMember, "osirisMember");
        Intrinsics.checkNotNullParameter(searchResultFollowBtnData, "searchResultFollowBtnData");
        this.osirisMember = osirisMember;
        this.searchResultFollowBtnData = searchResultFollowBtnData;
    }

    public static SearchResultData copy(SearchResultData data, SearchResultFollowBtnData followBtnData) {
        OsirisMember osirisMember = data.osirisMember;
        Intrinsics.checkNotNullParameter(osirisMember, "osirisMember");
        Intrinsics.checkNotNullParameter(followBtnData, "searchResultFollowBtnData");
        return new SearchResultData(osirisMember, followBtnData);
    }

    @Override  // adapter.Diffable
    public boolean isContentSame(Object o) {
        Intrinsics.checkNotNullParameter(o, "item");
        if(!(o instanceof SearchResultData)) {
            return false;
        }
        // Compares the member's content plus each of the three follow flags, so a change in
        // loading or following alone marks the row as changed. An item of another type is never
        // the same.
        return this.osirisMember.isContentSame(((SearchResultData)o).osirisMember) && this.searchResultFollowBtnData.shouldShowFollowButton == ((SearchResultData)o).searchResultFollowBtnData.shouldShowFollowButton && this.searchResultFollowBtnData.isBeingFollowed == ((SearchResultData)o).searchResultFollowBtnData.isBeingFollowed && this.searchResultFollowBtnData.isLoading == ((SearchResultData)o).searchResultFollowBtnData.isLoading;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof SearchResultData)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.osirisMember, ((SearchResultData)o).osirisMember)) {
            return false;
        }
        return Intrinsics.areEqual(this.searchResultFollowBtnData, ((SearchResultData)o).searchResultFollowBtnData);
    }

    @Override  // adapter.Diffable
    public String getId() {
        return this.osirisMember.getId();
    }

    @Override
    public int hashCode() {
        // Combines the hashes on base 31: the member's hash times 31 plus the button's hash,
        // consistent with equals, which uses both parts.
        return this.searchResultFollowBtnData.hashCode() + this.osirisMember.hashCode() * 0x1F;
    }

    @Override
    public String toString() {
        return "SearchResultData(osirisMember=" + this.osirisMember + ", searchResultFollowBtnData=" + this.searchResultFollowBtnData + ")";
    }
}
