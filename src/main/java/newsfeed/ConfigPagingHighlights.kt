/*
 * Streams highlight pages from the pager into the view model's state, caching the flow in the view
 * model's scope so collectors share already loaded pages.
 */
package newsfeed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel

/**
 * Collects the cached highlights paging data into the view model's state.
 */
suspend fun configPagingHighlights(pagingData: Pager<String, NewsfeedEventUiData>, viewModel: OsirisNewsfeedViewModel) {
    pagingData
        .flow
        .cachedIn(viewModel.viewModelScope)
        .collect {
            // Each emitted page snapshot replaces the previous state value.
            viewModel.stateFlow.value = it
        }
}
