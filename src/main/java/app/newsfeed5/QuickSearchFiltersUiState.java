/*
 * Pairs an int UI state code with the list of quick search filters for that state. The
 * one-argument constructor supplies an empty list when no filters are given. equals compares the
 * code first and then the lists, and hashCode mixes the state hash with the list hash.
 */
package app.newsfeed5;

import checks.StateChecks;
import enums.EventTypes;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;
import uistate.UiStateNames;

import java.util.List;

public final class QuickSearchFiltersUiState {

    public final int uiState;
    public final List<QuickSearchFilter> quickSearchFilters;

    /**
     * The state code goes through StateChecks.checkState; the list must be non-null and is stored
     * without copying.
     */
    public QuickSearchFiltersUiState(int uiState,  List quickSearchFilters) {
        super();
        StateChecks.checkState(uiState, "uiState");
        Intrinsics.checkNotNullParameter(quickSearchFilters, "quickSearchFilters");
        this.uiState = uiState;
        this.quickSearchFilters = quickSearchFilters;
    }

    /**
     * Kotlin's EmptyList equals any empty List, so this state equals one built with the same code
     * and an empty ArrayList.
     */
    public QuickSearchFiltersUiState(int uiState) {
        // Fills the list with EmptyList.INSTANCE.
        this(uiState, EmptyList.INSTANCE);
    }

    public int hashCode() {
        // With an empty list, whose hash is 1 under the List contract, the result is 1 + 31 *
        // hashState(uiState).
        return this.quickSearchFilters.hashCode() + (EventTypes.hashState(this.uiState) * 31);
    }

    public boolean equals( Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuickSearchFiltersUiState)) {
            return false;
        } else {
            QuickSearchFiltersUiState other2 = (QuickSearchFiltersUiState) other;
            if (this.uiState != other2.uiState) {
                return false;
            } else {
                return Intrinsics.areEqual(this.quickSearchFilters, other2.quickSearchFilters);
            }
        }
    }

    public String toString() {
        return StringUtils.appendItems(new StringBuilder("QuickSearchFiltersUiState(uiState=").append(UiStateNames.getName(this.uiState)).append(", quickSearchFilters="), this.quickSearchFilters, ")");
    }
}
