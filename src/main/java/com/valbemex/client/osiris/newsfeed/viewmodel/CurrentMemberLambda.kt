/*
 * Fetches filters through the view model's repository and emits Loading, then either the fetched
 * data as Success or a new GenericFailure with the failure details.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success

class CurrentMemberLambda(
    private val model: OsirisNewsfeedViewModel
) {
    suspend operator fun invoke(collector: LiveDataScope<Outcome<Any?>>) {
        collector.emit(Loading)
        when (val outcome = model.repository.fetchFilters()) {
            is Success -> collector.emit(Success(outcome.data))
            is GenericFailure -> collector.emit((GenericFailure(outcome.details)))
        }
    }
}
