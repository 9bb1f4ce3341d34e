package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Success
import app.member.requests.UpcomingBirthdayCelebrationSpecification
import app.profile.UpcomingCelebrationData

/**
 * No Loading is emitted. On Success the data is stored and the result is emitted unchanged;
 * otherwise only birthdaysSection is reset.
 */
internal suspend fun com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel.upcomingBirthdayCelebrationObservableLambda(collector: LiveDataScope<Any>, specification: UpcomingBirthdayCelebrationSpecification): kotlin.Unit {
        val dataResultSuccess = repository.fetchBirthdayCelebrations(specification);
        if (dataResultSuccess is Success<*>) {
            this.birthdaysSection = dataResultSuccess.data as UpcomingCelebrationData;
            collector.emit(dataResultSuccess);
        }
        else {
            this.birthdaysSection = UpcomingCelebrationData(2);
        };
    }
