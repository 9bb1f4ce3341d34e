/*
 * Requests an upload URL for a profile image and emits it, bundled into UploadParams, to a
 * LiveData. The running Job is stored on the view model before anything is emitted. After that
 * come Loading and then either the upload parameters or the failure details.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.member.requests.GetUploadUrlSpecification
import app.member.requests.UploadParams
import com.valbemex.client.graphql.GetUploadUrlForProfileImageQuery
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation

private suspend fun LiveDataScope<Outcome<*>>.obtainUploadUrl(
    profileViewModel: ProfilePhotoViewModel,
    params: GetUploadUrlSpecification
) {
    // Remember the job running this block on the view model.
    profileViewModel.uploadJob = coroutineContext[Job]
    emit(Loading)
    when (val outcome = profileViewModel.repository.requestUploadUrl(params)) {
        is Success -> {
            // The cast assumes the success data is this query's Data, and any other type throws
            // ClassCastException.
            val get =
                outcome.data as GetUploadUrlForProfileImageQuery.Data
            // The returned URL is joined with the request's source uri and the view model's
            // default MIME type and auth provider, so the next step receives everything in one
            // value.
            emit(
                Success(
                    UploadParams(
                        get.getUploadUrlForProfileImage,
                        params.uri,
                        profileViewModel.defaultMimeType,
                        profileViewModel.authProvider
                    )
                )
            )
        }

        is GenericFailure -> emit(GenericFailure<Any>(outcome.details))
    }
}

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class ObtainUploadUrlCoroutine(private val viewModel: ProfilePhotoViewModel, private val params: GetUploadUrlSpecification, completion: Continuation<Unit>?) : suspend (LiveDataScope<Outcome<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Outcome<*>>) = scope.obtainUploadUrl(viewModel, params)
}
