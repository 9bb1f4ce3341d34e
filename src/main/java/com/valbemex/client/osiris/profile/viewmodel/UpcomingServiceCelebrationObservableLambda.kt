/*
 * Fetches upcoming service celebrations and stores them on the view model's anniversariesSection.
 * A Success result sets the section to its UpcomingCelebrationData and is emitted unchanged. Any
 * other result sets the section to UpcomingCelebrationData(2) and emits nothing, so observers see
 * no value for a failure. No Loading is emitted first. FetchUpcomingServiceAnniversariesCoroutine
 * is the liveData block that casts its scope and forwards here.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Success
import app.member.requests.UpcomingServiceCelebrationSpecification
import app.profile.UpcomingCelebrationData
import app.core.Outcome
import kotlin.coroutines.Continuation

internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.upcomingServiceCelebrationObservableLambda(collector: LiveDataScope<Any>, specification: UpcomingServiceCelebrationSpecification): kotlin.Unit {
        val dataResultSuccess = repository.fetchServiceCelebrations(specification);
        if (dataResultSuccess is Success<*>) {
            // The cast throws if a Success carries any other type.
            this.anniversariesSection = dataResultSuccess.data as UpcomingCelebrationData;
            collector.emit(dataResultSuccess);
        }
        else {
            this.anniversariesSection = UpcomingCelebrationData(2);
        };
    }

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class FetchUpcomingServiceAnniversariesCoroutine(private val viewModel: ProfileViewModel, private val specification: UpcomingServiceCelebrationSpecification, completion: Continuation<Unit>?) : suspend (LiveDataScope<Outcome<*>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: LiveDataScope<Outcome<*>>) =
        viewModel.upcomingServiceCelebrationObservableLambda(scope as LiveDataScope<Any>, specification)
}
