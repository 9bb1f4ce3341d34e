/*
 * Sends a file specification to the repository's uploadFile call and publishes Loading, then
 * either Success with the untouched payload or a GenericFailure.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.recognition.spec.FileSpecifications
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

internal suspend fun LiveDataScope<Outcome<Any?>>.recognitionFileDownload(
    viewModel: RecognitionContainerViewModel,
    downloadSpecifications: FileSpecifications
) =
    with(RecognitionFileDownloadContinuation) {
        recognitionFileDownload(viewModel, downloadSpecifications)
    }

private object RecognitionFileDownloadContinuation {

    suspend fun LiveDataScope<Outcome<Any?>>.recognitionFileDownload(
        viewModel: RecognitionContainerViewModel,
        downloadSpecifications: FileSpecifications
    ) {
        /*early registration*/
        viewModel.previewJob = coroutineContext[Job]
        emit(Loading)

        val response = viewModel.repository.uploadFile(downloadSpecifications)

        // Any Outcome other than Success or GenericFailure emits nothing, leaving Loading as the
        // last value.
        when (response) {
            is Success<*> -> emit(Success(response.data))
            is GenericFailure<*> -> emit(GenericFailure(response.details))
        }
    }
}
