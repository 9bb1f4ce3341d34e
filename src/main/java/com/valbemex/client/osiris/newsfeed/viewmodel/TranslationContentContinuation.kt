/*
 * Forwards a translation outcome that was already computed to a LiveData scope in one emission,
 * with no Loading step and no repository call.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Outcome
import app.newsfeed2.TranslatedSpecification

internal class TranslationContentContinuation(
    private val collector: LiveDataScope<Outcome<TranslatedSpecification>>,
    private val translatedSpecification: Outcome<TranslatedSpecification>
) {
    internal suspend operator fun invoke() {
        collector.emit(translatedSpecification)
    }
}
