/*
 * Produces a member's name pronunciation URL as a LiveData Outcome. An empty id or the current
 * user's id is answered at once from the app-wide stored string, with no Loading. Otherwise
 * profileStatus is reset and the repository is asked, and both its success and its pronunciation
 * failure end in Success.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Loading
import app.core.NamePronunciationUrlFailure
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.member.requests.NamePronunciation
import app.upload.EmptyAccount
import kotlin.coroutines.Continuation

private suspend fun LiveDataScope<Outcome<*>>.namePronunciationUrl(
    memberId: String,
    profileViewModel: ProfileViewModel,
) {
    // An empty id is treated like the current user, so both read the stored value.
    if (memberId.isEmpty() || profileViewModel.isCurrentUser(memberId)) {
        val namePronunciationUrl =
            MainApplication.appCore.getStringOrEmpty("namePronunciationUrl")
        emit(Success(NamePronunciation(namePronunciationUrl, true)))
        return
    }

    emit(Loading)
    // Reset to a default NamePronunciation before the request is made.
    profileViewModel.profileStatus = NamePronunciation()
    when (val outcome = profileViewModel.repository.fetchNameDetails(memberId)) {
        is Success -> {
            val wrapper = outcome.data as EmptyAccount
            val namePronunciationUrl = wrapper.getStringOrEmpty("url")
            emit(Success(NamePronunciation(namePronunciationUrl, true)))
        }
        is NamePronunciationUrlFailure -> {
            // A failure still emits Success, with an empty URL, so observers never get a failure
            // outcome from this block.
            emit(Success(NamePronunciation("", true)))
        }
    }
}

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class NamePronunciationUrlCoroutine(private val memberId: String, private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) : suspend (LiveDataScope<Outcome<*>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Outcome<*>>) = scope.namePronunciationUrl(memberId, viewModel)
}
