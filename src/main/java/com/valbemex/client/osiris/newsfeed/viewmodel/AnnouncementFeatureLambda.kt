/*
 * Asks the view model's repository whether a feature is enabled and reports the answer as outcomes
 * emitted into a LiveData scope. Invoking it emits Loading first. On success it copies the flag
 * into model.loading and emits it wrapped in AnnouncementFeatureEnabled. On GenericFailure it sets
 * model.loading to false and emits an EventFailure.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.EventFailure
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.IsFeatureEnabledInCoreSpecification
import com.valbemex.client.graphql.IsFeatureEnabledQuery
import com.valbemex.client.osiris.newsfeed.dto.AnnouncementFeatureEnabled

class AnnouncementFeatureLambda(
    private val model: OsirisNewsfeedViewModel,
    private val specification: IsFeatureEnabledInCoreSpecification
) {
    suspend operator fun invoke(collector: LiveDataScope<Outcome<Any?>>) {
        collector.emit(Loading)
        when (val outcome = model.repository.isFeatureEnabled(specification)) {
            is Success -> {
                val data = outcome.data as? IsFeatureEnabledQuery.Data
                val isFeatureEnabled = data?.isFeatureEnabled
                // If the cast fails or the flag is null, nothing is emitted after Loading and
                // model.loading keeps its previous value.
                isFeatureEnabled?.let {
                    model.loading.value = it
                    collector.emit(Success(AnnouncementFeatureEnabled(it)))
                }
            }
            is GenericFailure -> {
                model.loading.value = false
                collector.emit(EventFailure(outcome.details))
            }
        }
    }
}
