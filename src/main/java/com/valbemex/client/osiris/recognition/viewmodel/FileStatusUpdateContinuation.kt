/*
 * Wraps a media upload specification in Success inside a one-shot Event and emits it at once, with
 * no Loading step and no repository call. The internal function forwards to the private object.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Event
import app.core.Outcome
import app.core.Success
import app.member.requests.MediaUploadSpecification

internal suspend fun LiveDataScope<Event<Outcome<Any?>>>.fileStatusUpdate(
    statusSource: MediaUploadSpecification
) =
    with(FileStatusUpdateContinuation) {
        fileStatusUpdate(statusSource)
    }

private object FileStatusUpdateContinuation {

    suspend fun LiveDataScope<Event<Outcome<Any?>>>.fileStatusUpdate(statusSource: MediaUploadSpecification) {
        emit(Event(Success(statusSource)))
    }
}
