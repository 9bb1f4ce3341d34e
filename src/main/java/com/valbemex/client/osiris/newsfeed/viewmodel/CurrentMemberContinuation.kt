/*
 * Emits Loading, then fetches filters through the model's repository and re-emits either its
 * success data or its failure details, so observers see progress before the result.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success

suspend inline fun LiveDataScope<Outcome<Any?>>.currentMember(model: EventDetailsViewModel) {
    emit(Loading)
    when (val outcome = model.repository.fetchFilters()) {
        is Success -> emit(Success(data = outcome.data))
        is GenericFailure -> emit(GenericFailure(details = outcome.details))
    }
}
