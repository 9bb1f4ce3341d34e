package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Event
import app.core.Loading
import app.newsfeed2.CardDetailsSpecification

/**
 * Both emissions are wrapped in Event, and the repository result is passed on whatever its type.
 */
internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.pfaCelebrationObservableLambda(collector: LiveDataScope<Any>, specification: CardDetailsSpecification): kotlin.Unit {
        collector.emit(Event(Loading));
        val dataResult = repository.fetchCelebration(specification);
        collector.emit(Event(dataResult));
    }
