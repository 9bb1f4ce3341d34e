package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.member.requests.AvatarRequest
import com.valbemex.client.graphql.ConfirmProfileImageUploadedMutation
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation

private suspend fun LiveDataScope<Outcome<*>>.confirmProfileImageUploaded(
    profileViewModel: ProfilePhotoViewModel,
    params: AvatarRequest
) {
    // Remember the job running this block on the view model.
    profileViewModel.uploadJob = coroutineContext[Job]
    // The job is stored before any emit, so it is already recorded once observers see Loading.
    emit(Loading)
    when (val outcome = profileViewModel.repository.submitProfileUpdate(params)) {
        is Success -> {
            // The cast throws if the repository returns any other data type.
            val mutation = outcome.data as ConfirmProfileImageUploadedMutation.Data
            emit(Success(mutation.confirmProfileImageUploaded))
        }
        is GenericFailure -> emit(GenericFailure<Any>(outcome.details))
    }
}

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class ConfirmProfileImageUploadedCoroutine(private val viewModel: ProfilePhotoViewModel, private val params: AvatarRequest, completion: Continuation<Unit>?) : suspend (LiveDataScope<Outcome<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Outcome<*>>) = scope.confirmProfileImageUploaded(viewModel, params)
}
