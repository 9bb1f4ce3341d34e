/*
 * Runs one file-upload-info request through the view model's repository inside a LiveData builder.
 * It emits Loading, waits for the call, then emits a new Success or GenericFailure carrying the
 * outcome's data or details.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.recognition.spec.FileSpecifications
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

internal suspend fun RecognitionContainerViewModel.recognitionFileUploadContinuation(
    it: LiveDataScope<Outcome<Any?>>,
    fileUploadSpecification: FileSpecifications
) {
    // Records this coroutine's Job in sendJob, which makes it reachable from the view model
    // outside this call.
    sendJob = currentCoroutineContext()[Job]
    it.emit(Loading)
    val outcomeData : Outcome<*> = repository.getFileUploadInfo(fileUploadSpecification)

    when (outcomeData) {
        is Success -> {
            it.emit(Success(outcomeData.data))
        }
        is GenericFailure -> {
            it.emit(GenericFailure(outcomeData.details))
        }
    }
}
