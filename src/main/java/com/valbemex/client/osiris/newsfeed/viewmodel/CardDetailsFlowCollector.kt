package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Outcome
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import app.newsfeed2.CardDetailsSpecification
import jsonmodel.JsonModel

internal suspend fun EventDetailsViewModel.cardDetailsFlowCollector(
    specification: CardDetailsSpecification,
    collector: LiveDataScope<Outcome<Any>>,
) {
    // Loading goes out before the repository call, so observers see a pending state first.
    collector.emit(Loading)

    // Only Success and GenericFailure produce a second emission; any other result leaves Loading
    // as the last value.
    repository.fetchCardDetails(specification).run {
        if (this is Success) {
            // Success carries only the isSignedByCurrentUser flag, read from the payload cast to
            // JsonModel.
            collector.emit(Success((data as JsonModel).getBoolean("isSignedByCurrentUser")))
        } else if (this is GenericFailure) {
            collector.emit(GenericFailure(details))
        }
    }
}
