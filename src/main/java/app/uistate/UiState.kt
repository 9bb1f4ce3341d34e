package app.uistate

import app.newsfeed5.SearchUiState
import searchui.SearchScreenState

/**
 * The global search screen's state: the screen shown and each part's load state.
 */
typealias GlobalSearchScreenUiState = SearchUiState

/**
 * A part's load state of the global search screen, as the screen reads it: SEARCHING while it
 * loads, LOADED with its items, API_FAILURE, NO_RESULT and DEFAULT before anything is loaded
 * (the numbers of SearchScreenState).
 */
object UiState {
    const val SEARCHING = SearchScreenState.LOADING
    const val LOADED = SearchScreenState.COMPLETE
    const val API_FAILURE = SearchScreenState.API_FAILURE
    const val NO_RESULT = SearchScreenState.EMPTY
    const val DEFAULT = SearchScreenState.DEFAULT
}
