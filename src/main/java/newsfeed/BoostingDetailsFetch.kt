package newsfeed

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
