/*
 * Sends a thanks request through the view model's repository. It emits Loading, then either a
 * Success with the returned data or the repository's GenericFailure unchanged.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.SayThanksSpecification

internal class SayThanksContinuation(
    private val collector: LiveDataScope<Outcome<Any?>>,
    private val viewModel: OsirisNewsfeedViewModel,
    private val sayThankEventSpecification: SayThanksSpecification
) {
    internal suspend operator fun invoke() {
        collector.emit(Loading)
        // Any other outcome emits nothing more, so Loading stays the last value.
        when (val thanksSend =
            viewModel.repository.sayThanks(sayThankEventSpecification)) {
            is Success -> collector.emit(Success(data = thanksSend.data))
            is GenericFailure -> collector.emit(thanksSend)
            else -> Unit
        }
    }

}
