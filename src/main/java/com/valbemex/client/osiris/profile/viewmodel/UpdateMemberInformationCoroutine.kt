/*
 * Sends member profile information to the repository and reports through a LiveData whether it was
 * accepted. Loading is emitted first, then a Boolean Success or the failure details.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.member.requests.MemberInformationSpecification
import com.valbemex.client.graphql.UpdateMemberProfileInfoMutation
import kotlin.coroutines.Continuation

private suspend fun LiveDataScope<Outcome<*>>.updateMemberInformation(
    profileViewModel: PersonalInformationViewModel,
    params: MemberInformationSpecification
) {
    emit(Loading)
    when (val outcome =
        profileViewModel.repository.updateMemberInformation(params)) {
        is Success -> {
            val mutation = outcome.data as UpdateMemberProfileInfoMutation.Data
            // A null result or a null accepted flag both count as false; for example, accepted =
            // null gives Success(false). Only an explicit true reports acceptance.
            emit(Success(mutation.updateMemberProfileInfo?.accepted == true))
        }
        is GenericFailure -> emit(GenericFailure<Any>(outcome.details))
    }
}

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class UpdateMemberInformationCoroutine(private val viewModel: PersonalInformationViewModel, private val params: MemberInformationSpecification, completion: Continuation<Unit>?) : suspend (LiveDataScope<Outcome<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Outcome<*>>) = scope.updateMemberInformation(viewModel, params)
}
