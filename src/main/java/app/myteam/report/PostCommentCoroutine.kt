/*
 * Posts a comment on one event. On Success it raises the event's comment count, publishes the
 * event through directReportsState and records two analytics events. On GenericFailure it
 * publishes CommentBoostFailure for the same event.
 */
package app.myteam.report

import app.analytics.AnalyticsEvents
import analytics4.AnalyticsTracker
import app.api.ServiceLocator
import app.core.EvaluationUtils
import app.core.GenericFailure
import app.core.Success
import myteam.model.SingleEvent
import app.newsfeed.action.ActionState
import app.newsfeed2.EventCommentSpecification
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel
import kotlinx.coroutines.CoroutineScope

internal final class PostCommentCoroutine(
        private final val viewModel: MyTeamViewModel,
        private final val comment: EventCommentSpecification,
        private final val event: SingleEvent) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val commentResult = viewModel.newsfeedRepository.addComment(comment)
        if (commentResult is Success<*>) {
            // The count goes up by one locally only after the repository accepts the comment, so a
            // failed post leaves it unchanged.
            event.commentCount = event.commentCount + 1
            // Comment results go through directReportsState as well, so its observers receive both like and
            // comment outcomes.
            viewModel.directReportsState.value = ActionState.CommentBoostSuccess(event)
            // Both analytics calls run only on success. One logs a "Comment" simple event and the
            // other tracks the community newsfeed with the fixed label "AEXP (Android)".
            ServiceLocator.getService(AnalyticsTracker::class.java).logSimpleEvent(
                    "Comment")
            AnalyticsEvents.trackCommunityNewsfeed("AEXP (Android)")
        } else if (commentResult is GenericFailure<*>) {
            viewModel.directReportsState.value = ActionState.CommentBoostFailure(event)
        } else {
            // Any other result type changes no state and is only logged.
            EvaluationUtils.logUnexpectedResult(commentResult)
        }
    }
}
