package newsfeed

import kotlinx.coroutines.CoroutineScope
import analytics4.AnalyticsTracker
import app.api.ServiceLocator
import app.core.GenericFailure
import app.core.Success
import app.newsfeed2.LikeEventSpecification
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel

suspend fun OsirisNewsfeedViewModel.likeEventAction(data: NewsfeedEventUiData) {
    val specification =
        LikeEventSpecification(data.newsfeedId, data.likedByCurrentMember)
    when (val response = repository.likeEvent(specification)) {
        is Success -> {
            val index = events.indexOfFirst { event ->
                event.newsfeedId == data.newsfeedId
            }
            // replaces the event with one carrying the flipped like state
            if (index >= 0)
                events[index] = data.copy(likedByCurrentMember = data.likedByCurrentMember.not())
            // The refresh is signalled even when the event is no longer in the list and nothing
            // was replaced.
            eventsChanged.setValue(true)
            // Only a new like is logged to analytics; an unlike logs nothing.
            if (data.likedByCurrentMember.not()) {
                ServiceLocator.getService(AnalyticsTracker::class.java).logSimpleEvent("Like")
            }
        }
        is GenericFailure -> {
            // Other outcomes signal no refresh.
            eventsChanged.setValue(true)
        }
        else -> {

        }
    }
}

/**
 * likeEventAction as the coroutine the feed's event handler launches (EventOpenedHandler); the
 * third argument is the continuation slot of the compiled lambda, unused.
 */
class LikeEventAction(
    private val viewModel: OsirisNewsfeedViewModel,
    private val data: NewsfeedEventUiData,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.likeEventAction(data)
}
