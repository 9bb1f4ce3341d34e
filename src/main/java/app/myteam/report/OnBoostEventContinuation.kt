package app.myteam.report

import analytics4.AnalyticsTracker
import android.text.Editable
import app.api.ServiceLocator
import app.core.EvaluationUtils
import app.core.GenericFailure
import app.core.Success
import app.newsfeed.action.ActionState
import app.newsfeed.action.BoostingState
import app.newsfeed.action.OverlayAction
import app.newsfeed.action.OverlayState
import app.newsfeed2.BoostEventSpecification
import app.newsfeed2.EventCommentSpecification
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel
import kotlinx.coroutines.CoroutineScope
import myteam.model.SingleEvent
import kotlin.coroutines.Continuation

/**
 * Sends the boost that the boost award sheet confirmed: on success the event counts one boost more,
 * the success overlay shows and the comment typed in the sheet, if any, is posted; a failure goes to
 * directReportsState, where the fragment shows the boost error.
 */
internal class OnBoostEventContinuation(
        private val viewModel: MyTeamViewModel,
        private val boost: BoostEventSpecification,
        private val event: SingleEvent,
        private val comment: Editable?,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val boostResult = viewModel.newsfeedRepository.boostEvent(boost)
        if (boostResult is Success<*>) {
            event.boostCount = event.boostCount + 1
            event.boostedByUser = true
            viewModel.directReportsState.value = ActionState.BoostSuccess(event)
            viewModel.filterOptionsState.value = OverlayAction.ShowOverlayFullScreen(OverlayState.SuccessBoostOverlay)
            viewModel.sortedState.value = BoostingState.Idle.INSTANCE
            ServiceLocator.getService(AnalyticsTracker::class.java).logSimpleEvent("Boost")
            val text = comment?.toString().orEmpty()
            if (text.isNotBlank()) {
                PostCommentCoroutine(viewModel, EventCommentSpecification(event.eventId, text, null, null, null, 28), event)
                        .invoke(scope)
            }
        } else if (boostResult is GenericFailure<*>) {
            viewModel.directReportsState.value = ActionState.BoostFailure(event)
        } else {
            EvaluationUtils.logUnexpectedResult(boostResult)
        }
    }
}
