/*
 * Loads the member budget configuration, stores it on the view model's budgetRepository and
 * publishes Loading, then either Success with that same object or a GenericFailure. The internal
 * function only forwards to the private object's member.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.recognition2.MemberBudgetData

internal suspend fun LiveDataScope<Outcome<Any?>>.recognitionBudgetData(
    viewModel: RecognitionContainerViewModel
) =
    with(RecognitionBudgetDataContinuation) {
        recognitionBudgetData(viewModel)
    }

private object RecognitionBudgetDataContinuation {

    suspend fun LiveDataScope<Outcome<Any?>>.recognitionBudgetData(viewModel: RecognitionContainerViewModel) {
        emit(Loading)
        val response = viewModel.repository.getConfiguration()
        when (response) {
            is Success<*> -> {
                // Assigned before emitting, so code reading budgetRepository already sees the new
                // data when observers get Success.
                viewModel.budgetRepository = response.data as MemberBudgetData
                emit(Success(viewModel.budgetRepository))
            }

            is GenericFailure<*> -> emit(GenericFailure(response.details))
        }
    }
}
