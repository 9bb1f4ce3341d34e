package paging

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.flow.runningreduce.y1_2
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The highlights screen's pager collected into the view model's stateFlow, its pages cached in the
 * view model's scope (as newsfeed.configPagingHighlights does for a Pager; this one takes the pager
 * as the code holds it, by its flow).
 */
class NewsfeedPagingCollector(
        private val pager: y1_2<String, NewsfeedEventUiData>,
        private val viewModel: OsirisNewsfeedViewModel,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pager.a.cachedIn(viewModel.viewModelScope).collect { viewModel.stateFlow.value = it }
    }
}
