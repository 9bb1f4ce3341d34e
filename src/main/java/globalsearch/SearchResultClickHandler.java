/*
 * Handles a click on a search suggestion row and receives the clicked View and the row's data
 * item. A GlobalSearchSuggestion becomes a QuickSearchFilter that is added to the view model's
 * selected results, while a keyword suggestion replaces the view model's search query. In both
 * cases the view model then reprocesses its selected filters, and data of any other type is
 * ignored.
 */
package globalsearch;

import android.view.View;

import app.newsfeed5.GlobalSearchKeywordSuggestion;
import app.newsfeed5.GlobalSearchSuggestion;
import app.newsfeed5.QuickSearchFilter;

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchResultClickHandler extends Lambda implements Function2 {
    public final GlobalSearchFragment fragment;

    public SearchResultClickHandler(GlobalSearchFragment globalSearchFragment) {
        super(2);
        this.fragment = globalSearchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        // Both arguments are null-checked, and the data item alone decides the branch.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(obj2, "data");
        if (obj2 instanceof GlobalSearchSuggestion) {
            GlobalSearchFragment globalSearchFragment = this.fragment;
            int defaultIndex = GlobalSearchFragment.DEFAULT_INDEX;
            GlobalSearchViewModel viewModel = globalSearchFragment.getViewModel();
            GlobalSearchSuggestion globalSearchSuggestion = (GlobalSearchSuggestion) obj2;
            viewModel.getClass();
            Object defaultFilter = QuickSearchFilter.DEFAULT;
            // The filter is built from the suggestion's pk, type and description1, and it must be
            // added before processing so that processSelectedSearchFilters sees it.
            viewModel.addSelectedResult(new QuickSearchFilter(globalSearchSuggestion.pk, globalSearchSuggestion.type, globalSearchSuggestion.description1));
            viewModel.processSelectedSearchFilters();
        } else if (obj2 instanceof GlobalSearchKeywordSuggestion) {
            GlobalSearchFragment globalSearchFragment2 = this.fragment;
            int defaultIndex = GlobalSearchFragment.DEFAULT_INDEX;
            GlobalSearchViewModel viewModel2 = globalSearchFragment2.getViewModel();
            GlobalSearchKeywordSuggestion globalSearchKeywordSuggestion = (GlobalSearchKeywordSuggestion) obj2;
            viewModel2.getClass();
            // The keyword is written straight into searchQuery before processing, so the next
            // processing pass uses it.
            viewModel2.searchQuery = globalSearchKeywordSuggestion.keyword;
            viewModel2.processSelectedSearchFilters();
        }
        return Unit.INSTANCE;
    }
}
