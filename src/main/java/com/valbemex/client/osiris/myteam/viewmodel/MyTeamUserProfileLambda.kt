/*
 * Emits Loading into the LiveData scope, then asks the view model's team repository for one
 * member's profile and emits a fresh Success or GenericFailure copied from that outcome.
 */
package com.valbemex.client.osiris.myteam.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success

suspend fun myTeamUserProfileLambda(
    viewModel: MyTeamViewModel,
    userId: String,
    emitter: LiveDataScope<Outcome<Any?>>
) {
    emitter.emit(Loading)
    // Only Success and GenericFailure are matched, so any other outcome type emits nothing after
    // Loading.
    when (val outcome = viewModel.myTeamRepository.fetchMemberProfile(userId)) {
        is Success<*> -> {
            emitter.emit(
                Success(
                    data = outcome.data
                )
            )
        }
        is GenericFailure<*> -> {
            emitter.emit(
                GenericFailure(outcome.details)
            )
        }
    }
}
