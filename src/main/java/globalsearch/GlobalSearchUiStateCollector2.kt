/*
 * Suspends while collecting the view model's filter tab state, reporting failed requests through a
 * snackbar.
 */
package globalsearch

import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment

internal suspend fun GlobalSearchFragment.collectUiState() {
    viewModel.filterTabState.collect(RequestErrorCollector(this))
}
