/*
 * Groups the whole search screen state: which screen is showing plus the quick filters,
 * suggestions, selected filters and results sub-states. DEFAULT is the starting value, with the
 * initial screen and each sub-state built from its one-argument constructor with the same state
 * code. Instances are compared and hashed by all five parts, so a change to any one part gives an
 * unequal state.
 */
package app.newsfeed5;

import kotlin.jvm.internal.Intrinsics;

public final class SearchUiState {
    /**
     * The screen states, as ScreenUiState.screenState holds them: the screen before anything is
     * shown, the quick filters (blank query), the suggestions (while typing) and the results.
     */
    public static final int INITIAL_STATE = 1;
    public static final int QUICK_FILTERS_STATE = 2;
    public static final int SUGGESTIONS_STATE = 3;
    public static final int SEARCH_STATE = 4;

    /**
     * The two filter states are built separately, so quickSearchFiltersUiState and
     * selectedSearchFiltersUiState begin as distinct objects.
     */
    public static final SearchUiState DEFAULT = new SearchUiState(ScreenUiState.INITIAL, new QuickSearchFiltersUiState(5), new SearchSuggestionsUiState(5), new QuickSearchFiltersUiState(5), new SearchResultsUiState(5));
    public final ScreenUiState screenUiState;
    public final QuickSearchFiltersUiState quickSearchFiltersUiState;
    public final SearchResultsUiState searchResultsUiState;
    public final SearchSuggestionsUiState searchSuggestionsUiState;
    public final QuickSearchFiltersUiState selectedSearchFiltersUiState;

    public SearchUiState(ScreenUiState screenUiState2, QuickSearchFiltersUiState quickSearchFiltersUiState2, SearchSuggestionsUiState searchSuggestionsUiState2, QuickSearchFiltersUiState quickSearchFiltersUiState3, SearchResultsUiState searchResultsUiState2) {
        // Only the screen state is checked here, yet hashCode calls hashCode on every part, so all
        // five must be non-null for hashing to work.
        Intrinsics.checkNotNullParameter(screenUiState2, "screenUiState");
        this.screenUiState = screenUiState2;
        this.quickSearchFiltersUiState = quickSearchFiltersUiState2;
        this.searchSuggestionsUiState = searchSuggestionsUiState2;
        this.selectedSearchFiltersUiState = quickSearchFiltersUiState3;
        this.searchResultsUiState = searchResultsUiState2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchUiState)) {
            return false;
        }
        SearchUiState searchUiState = (SearchUiState) obj;
        // Parts are compared in declaration order and the first mismatch ends the check.
        return Intrinsics.areEqual(this.screenUiState, searchUiState.screenUiState) && Intrinsics.areEqual(this.quickSearchFiltersUiState, searchUiState.quickSearchFiltersUiState) && Intrinsics.areEqual(this.searchSuggestionsUiState, searchUiState.searchSuggestionsUiState) && Intrinsics.areEqual(this.selectedSearchFiltersUiState, searchUiState.selectedSearchFiltersUiState) && Intrinsics.areEqual(this.searchResultsUiState, searchUiState.searchResultsUiState);
    }

    @Override
    public final int hashCode() {
        // Folds the five hashes with multiplier 31, screen state first; with hashes 1, 2, 3, 4 and
        // 5 the result is ((((1*31+2)*31+3)*31+4)*31+5) = 986115.
        return this.searchResultsUiState.hashCode() + ((this.selectedSearchFiltersUiState.hashCode() + ((this.searchSuggestionsUiState.hashCode() + ((this.quickSearchFiltersUiState.hashCode() + (this.screenUiState.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchUiState(screenUiState=");
        sb.append(this.screenUiState);
        sb.append(", quickSearchFiltersUiState=");
        sb.append(this.quickSearchFiltersUiState);
        sb.append(", searchSuggestionsUiState=");
        sb.append(this.searchSuggestionsUiState);
        sb.append(", selectedSearchFiltersUiState=");
        sb.append(this.selectedSearchFiltersUiState);
        sb.append(", searchResultsUiState=");
        sb.append(this.searchResultsUiState);
        sb.append(")");
        return sb.toString();
    }
}
