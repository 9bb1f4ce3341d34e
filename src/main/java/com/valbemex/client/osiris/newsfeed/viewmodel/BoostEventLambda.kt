/*
 * Boosts an event through the view model's repository and emits into a LiveData scope. It emits
 * Loading first, then either Success with the repository's data or the repository's GenericFailure
 * unchanged.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.analytics.AnalyticsEvents
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.BoostEventSpecification
import app.api.ServiceLocator
import analytics4.AnalyticsTracker

class BoostEventLambda(
    private val model: OsirisNewsfeedViewModel,
    private val specification: BoostEventSpecification
) {
    suspend operator fun invoke(collector: LiveDataScope<Outcome<*>>) {
        collector.emit(Loading)
        when (val outcome = model.repository.boostEvent(specification)) {
            is Success -> {
                collector.emit(Success(outcome.data))
                // Analytics are recorded only after the success is emitted, so a failed boost logs
                // nothing.
                AnalyticsEvents.trackNewsfeedOpened("AEXP (Android)")
                with(ServiceLocator.getService(AnalyticsTracker::class.java)) {
                    logSimpleEvent("Boost")
                }
            }
            is GenericFailure -> collector.emit(outcome)
        }
    }
}
