/*
 * Fetches upcoming birthday celebrations and stores them on the view model's birthdaysSection. A
 * Success result sets the section to its UpcomingCelebrationData and is emitted as it stands. Any
 * other result sets the section to UpcomingCelebrationData(2) and emits nothing. No Loading is
 * emitted first. FetchUpcomingBirthdaysCoroutine is the liveData block that casts its scope and
 * forwards here.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Success
import app.member.requests.UpcomingBirthdayCelebrationSpecification
import app.profile.UpcomingCelebrationData
import app.core.Outcome
import kotlin.coroutines.Continuation

internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.upcomingBirthdayCelebrationObservableLambda(collector: LiveDataScope<Any>, specification: UpcomingBirthdayCelebrationSpecification): kotlin.Unit {
        val dataResultSuccess = repository.fetchBirthdayCelebrations(specification);
        if (dataResultSuccess is Success<*>) {
            // The cast throws if a Success carries any other type.
            this.birthdaysSection = dataResultSuccess.data as UpcomingCelebrationData;
            collector.emit(dataResultSuccess);
        }
        else {
            this.birthdaysSection = UpcomingCelebrationData(2);
        };
    }

/** The block that the view model hands to liveData: the compiled lambda, handing on to the function above. */
class FetchUpcomingBirthdaysCoroutine(private val viewModel: ProfileViewModel, private val specification: UpcomingBirthdayCelebrationSpecification, completion: Continuation<Unit>?) : suspend (LiveDataScope<Outcome<*>>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: LiveDataScope<Outcome<*>>) =
        viewModel.upcomingBirthdayCelebrationObservableLambda(scope as LiveDataScope<Any>, specification)
}
