/*
 * Runs a GIF search through the view model's repository inside a LiveData builder. It emits
 * Loading first, then a fresh Success or GenericFailure built from the repository's outcome.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.recognition.spec.GiphySpecifications
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

internal suspend fun RecognitionContainerViewModel.recognitionGiphyImagesContinuation(
    it: LiveDataScope<Outcome<Any?>>,
    giphySearchSpecifications: GiphySpecifications
) {
    // Keeps this coroutine's Job in budgetJob, replacing any Job stored there earlier.
    budgetJob = currentCoroutineContext()[Job]
    it.emit(Loading)
    val outcomeData : Outcome<*> = repository.searchGifs(giphySearchSpecifications)

    when (outcomeData) {
        is Success -> {
            it.emit(Success(outcomeData.data))
        }
        is GenericFailure -> {
            it.emit(GenericFailure(outcomeData.details))
        }
    }
}
