/*
 * Fetches celebration card details through repository.fetchCelebration and emits two values, each
 * wrapped in Event: first Event(Loading), then the repository's result whatever it is.
 * FetchCardDetailsCoroutine is the liveData block that forwards its scope and specification here.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Event
import app.core.Loading
import app.newsfeed2.CardDetailsSpecification
import kotlin.coroutines.Continuation

internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.pfaCelebrationObservableLambda(collector: LiveDataScope<Any>, specification: CardDetailsSpecification): kotlin.Unit {
        collector.emit(Event(Loading));
        val dataResult = repository.fetchCelebration(specification);
        // There is no branching on success or failure; the raw result is wrapped unchanged.
        collector.emit(Event(dataResult));
    }

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class FetchCardDetailsCoroutine(private val viewModel: ProfileViewModel, private val specification: CardDetailsSpecification, completion: Continuation<Unit>?) : suspend (LiveDataScope<Any>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<Any>) = viewModel.pfaCelebrationObservableLambda(scope, specification)
}
