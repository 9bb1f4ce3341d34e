/*
 * Looks up profile details for a list of member keys and publishes Loading, then either the view
 * model's asDto conversion of the returned members or a GenericFailure carrying the repository's
 * details. The internal extension only forwards to the private object's member. The program key
 * comes from the application-wide theme, so the request is scoped to whichever program
 * MainApplication currently holds.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.member.requests.FetchProfilesListSpecification
import com.valbemex.client.graphql.MembersQuery

internal suspend fun LiveDataScope<Outcome<Any?>>.fetchMembers(
    viewModel: RecognitionContainerViewModel,
    usersPkList: List<String>
) =
    with(FetchMembersContinuation) {
        fetchMembers(viewModel, usersPkList)
    }

private object FetchMembersContinuation {

    suspend fun LiveDataScope<Outcome<Any?>>.fetchMembers(
        viewModel: RecognitionContainerViewModel,
        usersPkList: List<String>
    ) {
        // Fetch member details from network
        emit(Loading)
        val programId = MainApplication.program.theme.programPk
        val specification = FetchProfilesListSpecification(
            programId,
            usersPkList
        )
        val response = viewModel.repository.loadProfilesList(specification)
        when (response) {
            is Success<*> -> {
                // The cast requires this request's Success payload to be MembersQuery.Data, or a
                // ClassCastException is thrown inside the LiveData block.
                val profileResponse = response.data as MembersQuery.Data
                emit(Success(viewModel.asDto(profileResponse.members)))
            }
            is GenericFailure<*> -> emit(GenericFailure(response.details))
        }
    }
}
