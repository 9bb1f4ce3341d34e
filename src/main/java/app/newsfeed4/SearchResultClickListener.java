/*
 * Click listener for a single search result row that forwards the clicked view and the row's
 * SearchResultData to the cell's optional item-click callback. Clicks are dropped while the
 * follow-button data reports isLoading, so taps during a pending request fire nothing.
 */
package app.newsfeed4;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.OsirisSearchResultCell;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import feed.search.SearchResultFollowBtnData;
import feed.search.SearchResultData;

public final class SearchResultClickListener implements View.OnClickListener {
    public final SearchResultFollowBtnData $btnData;
    public final OsirisSearchResultCell cell;
    public final SearchResultData $searchResultData;

    public SearchResultClickListener(SearchResultFollowBtnData searchResultButtonData, OsirisSearchResultCell osirisSearchResultCell, SearchResultData searchResultData) {
        this.$btnData = searchResultButtonData;
        this.cell = osirisSearchResultCell;
        this.$searchResultData = searchResultData;
    }

    @Override
    public final void onClick(View view) {
        SearchResultFollowBtnData searchResultButtonData = this.$btnData;
        Intrinsics.checkNotNullParameter(searchResultButtonData, "$btnData");
        OsirisSearchResultCell osirisSearchResultCell = this.cell;
        Intrinsics.checkNotNullParameter(osirisSearchResultCell, "this$0");
        SearchResultData searchResultData = this.$searchResultData;
        Intrinsics.checkNotNullParameter(searchResultData, "$searchResultData");
        // isLoading is read at click time, not at construction, so a later change to the flag on
        // the same $btnData object takes effect.
        if (!searchResultButtonData.isLoading) {
            Function2 function2 = osirisSearchResultCell.getOnItemClickEvent();
            // A cell with no callback set ignores the click.
            if (function2 != null) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                function2.invoke(view, searchResultData);
            }
        }
    }
}
