package newsfeed

import kotlinx.coroutines.CoroutineScope
import app.core.GenericFailure
import app.core.Success
import app.newsfeed2.BoostEventSpecification
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel
import app.newsfeed.recognition.toBoostingDetails

/**
 * Loads the boosting details and publishes the result on the view model.
 */
suspend fun boostingDetailsFetch(viewModel: EventDetailsViewModel, boostingRequest: BoostEventSpecification) {
    val result = viewModel.repository.boostEvent(boostingRequest)
    // Only Success and GenericFailure publish; any other result leaves eventsFlow unchanged.
    if (result is Success) {
        // The result data is mapped to the boost sheet's data before it is wrapped.
        viewModel.eventsFlow.value = Success(toBoostingDetails(result.data))
    } else if (result is GenericFailure) {
        viewModel.eventsFlow.value = GenericFailure(result.details)
    }
}

/**
 * boostingDetailsFetch as the coroutine the event details' boost handler launches
 * (BoostedEventHandler); the third argument is the continuation slot of the compiled lambda, unused.
 */
class BoostingDetailsFetch(
    private val viewModel: EventDetailsViewModel,
    private val boostingRequest: BoostEventSpecification,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = boostingDetailsFetch(viewModel, boostingRequest)
}
