/*
 * Loads a member profile into a LiveData stream. An empty member id emits nothing at all.
 * Otherwise Loading is emitted, and then the repository's fetchProfile result is passed on as
 * Success data or GenericFailure details.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.member.requests.FetchProfileSpecification
import kotlin.coroutines.Continuation

private suspend fun LiveDataScope<Outcome<*>>.fetchProfile(
    specification: FetchProfileSpecification,
    profileViewModel: ProfileViewModel
) {
    // Returning before any emit leaves this run without a Loading value. Any Outcome other than
    // Success or GenericFailure also emits nothing after Loading.
    if (specification.memberId.isEmpty()) return
    emit(Loading)
    when (val outcome =
        profileViewModel.repository.fetchProfile(specification)) {
        is Success -> emit(Success(outcome.data))
        is GenericFailure -> emit(GenericFailure<Any>(outcome.details))
    }
}

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class FetchProfileCoroutine(private val specification: FetchProfileSpecification, private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) : suspend (LiveDataScope<Outcome<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Outcome<*>>) = scope.fetchProfile(specification, viewModel)
}
