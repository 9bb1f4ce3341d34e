/*
 * Edits an event through the view model's repository and reports progress into a LiveData scope.
 * Each outcome is wrapped in Event: Loading first, then Success with the returned data or the
 * failure as received.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Event
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.EditEventSpecification

class EditEventLambda(
    private val model: OsirisNewsfeedViewModel,
    private val specification: EditEventSpecification
) {
    /**
     * The collector's type requires every emission to be an Event wrapper, unlike the plain
     * Outcome emitted by the other lambdas.
     */
    suspend operator fun invoke(collector: LiveDataScope<Event<Outcome<Any?>>>) {
        collector.emit(Event(Loading))
        when (val outcome = model.repository.editEvent(specification)) {
            is Success -> collector.emit(Event(Success(outcome.data)))
            is GenericFailure -> collector.emit(Event(outcome))
        }
    }
}
