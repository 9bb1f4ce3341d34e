/*
 * Sends a like toggle for one event. Once the repository reports Success, it mirrors the change on
 * the SingleEvent it was given and publishes that event through directReportsState. The event is
 * changed in place, so anything else holding the same object sees the new count and flag.
 */
package app.myteam.report

import analytics4.AnalyticsTracker
import app.api.ServiceLocator
import app.core.EvaluationUtils
import app.core.GenericFailure
import app.core.Success
import myteam.model.SingleEvent
import app.newsfeed.action.ActionState
import app.newsfeed2.LikeEventSpecification
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel
import kotlinx.coroutines.CoroutineScope

internal final class LikeClickCoroutine(
        private final val viewModel: MyTeamViewModel,
        private final val likeTarget: LikeEventSpecification,
        private final val event: SingleEvent) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val likeResult = viewModel.newsfeedRepository.likeEvent(likeTarget)
        if (likeResult is Success<*>) {
            val likedByUser: Boolean = event.likedByUser
            // The count moves opposite to the old flag. A liked event with 5 likes drops to 4 and
            // becomes unliked, and an unliked one with 5 rises to 6.
            if (likedByUser) {
                event.likeCount = event.likeCount - 1
            } else {
                event.likeCount = event.likeCount + 1
            }

            event.likedByUser = !likedByUser
            val likeState: ActionState = ActionState.LikeSuccess(event)
            viewModel.directReportsState.value = likeState
            // The flag is read after the flip, so "Like" is logged only when the user now likes
            // the event, not when they unlike it.
            if (event.likedByUser) ServiceLocator.getService(
                    AnalyticsTracker::class.java).logSimpleEvent("Like")
        } else if (likeResult !is GenericFailure<*>) {
            EvaluationUtils.logUnexpectedResult(likeResult)
        }
    }
}
