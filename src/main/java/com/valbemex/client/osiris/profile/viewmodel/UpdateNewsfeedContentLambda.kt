package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlin.coroutines.Continuation

/**
 * Emits buildProfileItems once, with no Loading state before it.
 */
internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.updateNewsfeedContentLambda(collector: LiveDataScope<Any>): kotlin.Unit {
        collector.emit(buildProfileItems());
    }

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class ProfileItemsRefreshCoroutine(private val viewModel: ProfileViewModel, completion: Continuation<Unit>?) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any>) = viewModel.updateNewsfeedContentLambda(scope)
}
