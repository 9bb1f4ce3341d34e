package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope

/**
 * Emits buildProfileItems once, with no Loading state before it.
 */
internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.updateNewsfeedContentLambda(collector: LiveDataScope<Any>): kotlin.Unit {
        collector.emit(buildProfileItems());
    }
