/*
 * Runs the same repository boost call as BoostEventLambda, but turns a successful result into
 * boosting details before emitting it after Loading.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.newsfeed.recognition.toBoostingDetails
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed.recognition.PointsRecord
import app.newsfeed2.BoostEventSpecification

class BoostingDetailsLambda(
    private val model: OsirisNewsfeedViewModel,
    private val specification: BoostEventSpecification
) {
    suspend operator fun invoke(collector: LiveDataScope<Outcome<*>>) {
        collector.emit(Loading)
        // Success data is cast to PointsRecord for toBoostingDetails. A failure is rebuilt as a
        // new GenericFailure that carries only the original details.
        when (val outcome = model.repository.boostEvent(specification)) {
            is Success -> collector.emit(Success(toBoostingDetails(outcome.data as PointsRecord)))
            is GenericFailure -> collector.emit(GenericFailure<Any>(outcome.details))
        }
    }
}
