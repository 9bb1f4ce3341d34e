package newsfeed

import kotlinx.coroutines.CoroutineScope
import analytics4.AnalyticsTracker
import app.api.ServiceLocator
import app.core.GenericFailure
import app.core.Success
import app.newsfeed.action.NewsfeedEventAction
import app.newsfeed2.LikeEventSpecification
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends a like toggle for the event and refreshes the event on the main thread. */
suspend fun likeEventCoroutine(viewModel: EventDetailsViewModel, likeRequest: LikeEventSpecification) {
    // Other result types change neither the event nor the UI.
    val result = viewModel.repository.likeEvent(likeRequest)
    if (result is Success) {
        // toggle the "liked by me" status of the event
        val currentLikeCount = viewModel.eventUiData
        // Rebuilt from the current data with the liked-by-me flag inverted.
        val newLikeCount = currentLikeCount.copy(likedByCurrentMember = !currentLikeCount.likedByCurrentMember)

        // Stored before the Like action is posted so the action carries the toggled data.
        viewModel.eventUiData = newLikeCount
        viewModel.commentsFlow.value = NewsfeedEventAction.Like(viewModel.eventUiData)

        // The UI update and the analytics call run on the main dispatcher.
        withContext(Dispatchers.Main) {
            viewModel.setEventUiData(viewModel.eventUiData)
            // Only a toggle into the liked state is logged, so unlikes are not tracked.
            if (viewModel.eventUiData.likedByCurrentMember) {
                ServiceLocator.getService(AnalyticsTracker::class.java)
                    .logSimpleEvent("Like")
            }
        }
    } else if (result is GenericFailure) {
        // On failure the unchanged event data is pushed to the UI again.
        withContext(Dispatchers.Main) {
            viewModel.setEventUiData(viewModel.eventUiData)
        }
    }
}

/**
 * likeEventCoroutine as the coroutine the event details' like handler launches (EventLikeHandler);
 * the third argument is the continuation slot of the compiled lambda, unused.
 */
class LikeEventCoroutine(
    private val viewModel: EventDetailsViewModel,
    private val likeRequest: LikeEventSpecification,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = likeEventCoroutine(viewModel, likeRequest)
}
