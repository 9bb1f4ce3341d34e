/*
 * Emits Loading, then fetches the celebration filters and re-emits a Success with their data or a
 * GenericFailure with its details; other outcomes emit nothing more.
 */
package com.valbemex.client.osiris.celebrations.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success

suspend fun LiveDataScope<Outcome<*>>.observeCelebrationFilters(model: CelebrationsContainerViewModel) {
    emit(Loading)
    when (val result = model.repository.getCelebrationFilters()) {
        is Success -> emit(Success(result.data))
        is GenericFailure -> emit(GenericFailure<Nothing>(result.details))
        else -> {}
    }
}
