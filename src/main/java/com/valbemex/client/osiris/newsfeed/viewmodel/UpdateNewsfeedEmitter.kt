/*
 * Emits one NewsfeedEventUiData, built in advance, into a LiveDataScope, using the same
 * suspend-block shape as the other emitters.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData

internal class UpdateNewsfeedEmitter(
    private val data: NewsfeedEventUiData
) : suspend (LiveDataScope<NewsfeedEventUiData>) -> Unit {
    override suspend operator fun invoke(collector: LiveDataScope<NewsfeedEventUiData>) = collector.emit(data)
}
