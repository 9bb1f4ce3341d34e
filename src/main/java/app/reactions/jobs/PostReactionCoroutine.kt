package app.reactions.jobs

import analytics4.AnalyticsTracker
import app.api.ServiceLocator
import app.core.Success
import app.newsfeed2.NewsfeedEventReactionsSpecification
import app.newsfeed2.ReactionType2
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Posts the reaction and suspends until the repository call inside withContext(Dispatchers.IO) returns;
 * analytics and the listener run in that same context.
 */
suspend fun postReaction(
    viewModel: ReactionsViewModel,
    reactionRequest: NewsfeedEventReactionsSpecification,
    event: NewsfeedEventUiData,
    callback: NewsfeedEventListener,
    reactionType: Int,
    handler: ReactionType2
)
{
    withContext(Dispatchers.IO) {
        val reactionsResult = viewModel.newsfeedRepository.postEventReaction(reactionRequest)
        reactionsResult.apply {
            if(this is Success) {
                // Track a new like only when the event was not liked before
                if (!event.likedByCurrentMember) {
                    ServiceLocator.getService(AnalyticsTracker::class.java).apply {
                        logSimpleEvent("Like")
                    }
                }
            }
            else {
                // Any non-Success result hands the event back to the listener, and nothing is
                // logged.
                callback.onEventClick(event, handler)
            }
        }
    }
}
