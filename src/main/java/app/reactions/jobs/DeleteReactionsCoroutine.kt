package app.reactions.jobs

import app.core.Success
import app.newsfeed2.NewsfeedEventReactionsSpecification
import app.newsfeed2.ReactionType2
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Deletes the reaction in reactionRequest and suspends until the repository call inside
 * withContext(Dispatchers.IO) returns. A Success result triggers no callback.
 */
suspend fun deleteReactions(viewModel: ReactionsViewModel,
                            reactionRequest: NewsfeedEventReactionsSpecification,
                            callback: NewsfeedEventListener,
                            reactionType: Int,
                            event: NewsfeedEventUiData,
                            handler: ReactionType2
)
{
    withContext(Dispatchers.IO) {
        val reactionDeletionResult = viewModel.newsfeedRepository.deleteEventReaction(reactionRequest)
        reactionDeletionResult.apply {
            // Let the listener know when the deletion did not succeed
            if (this !is Success) {
                // Runs inside the same withContext block as the repository call.
                callback.onEventLongClick(event, handler)
            }
        }
    }
}
