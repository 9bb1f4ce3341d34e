/*
 * Sends a boost request for one newsfeed event as a coroutine body that takes the scope, and
 * publishes the outcome to the view model's sortedState.
 */
package app.myteam.report

import app.newsfeed.recognition.toBoostingDetails
import app.core.EvaluationUtils
import app.core.GenericFailure
import app.core.Success
import myteam.model.SingleEvent
import app.newsfeed.action.BoostingState
import app.newsfeed.recognition.PointsRecord
import app.newsfeed2.BoostEventSpecification
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel
import kotlinx.coroutines.CoroutineScope

internal final class BoostDetailsClickCoroutine(
        private final val viewModel: MyTeamViewModel,
        private final val boost: BoostEventSpecification,
        private final val event: SingleEvent) : suspend (CoroutineScope) -> Unit {

    /**
     * On Success the data must be a PointsRecord, because it is cast before being converted with
     * toBoostingDetails and sent with the event. A GenericFailure emits the shared Failure
     * instance. Any other result is only logged and changes no state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val boostResult = viewModel.newsfeedRepository.boostEvent(boost)
        if (boostResult is Success<*>) {
            viewModel.sortedState.value =
                    BoostingState.SuccessBoosting(
                            toBoostingDetails(boostResult.data as PointsRecord), event)
        } else if (boostResult is GenericFailure<*>) {
            viewModel.sortedState.value = BoostingState.Failure.INSTANCE
        } else {
            EvaluationUtils.logUnexpectedResult(boostResult)
        }
    }
}
