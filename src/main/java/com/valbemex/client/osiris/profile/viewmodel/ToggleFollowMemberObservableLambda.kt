/*
 * Passes an Int to repository.fetchProgramDetails and re-emits the outcome after Loading. Success
 * is rewrapped with the same data and GenericFailure with the same details; any other result
 * leaves Loading as the last emission. ToggleFollowMemberObservableLambda is the liveData block
 * that forwards its scope and passes its pageIndex as that Int.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import kotlin.coroutines.Continuation

internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.toggleFollowMemberObservableLambda(collector: LiveDataScope<Any>, fetchProfileSpecification: kotlin.Int): kotlin.Unit {
        collector.emit(Loading);
        val result = repository.fetchProgramDetails(fetchProfileSpecification);
        if (result is Success<*>) {
            collector.emit(Success(result.data));
        }
        else {
            if (result is GenericFailure<*>) {
                collector.emit(GenericFailure<Any>(result.details));
            }
        }
    }

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class ToggleFollowMemberObservableLambda(private val viewModel: ProfileViewModel, private val pageIndex: Int, completion: Continuation<Unit>?) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any>) = viewModel.toggleFollowMemberObservableLambda(scope, pageIndex)
}
