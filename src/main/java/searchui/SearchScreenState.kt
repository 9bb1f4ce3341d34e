package searchui

/**
 * The load state of each part of the global search screen (quick filters, suggestions, results),
 * held by the state classes as its number: LOADING 1, COMPLETE 2, API_FAILURE 3, EMPTY 4 and
 * DEFAULT 5, the state a part starts in before anything is loaded.
 */
object SearchScreenState {
    const val LOADING = 1
    const val COMPLETE = 2
    const val API_FAILURE = 3
    const val EMPTY = 4
    const val DEFAULT = 5
}
