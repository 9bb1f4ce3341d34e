/*
 * Fetches a program's enabled feature flags in a coroutine and stores them as a string preference,
 * reporting progress through a status stream. Callers observe status and then call
 * fetchFeatureFlags. Started is posted before the coroutine begins, and Completed is posted after
 * the preference is written, or immediately when the id is empty.
 */
package com.valbemex.client.featureflag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import featureflag.service.ActivityStatus
import featureflag.service.FeatureFlagService
import featureflag.service.FeatureFlags
import kotlinx.coroutines.launch
import app.di2.MainApplication

class FeatureFlagViewModel(private val featureFlagService: FeatureFlagService) : ViewModel() {

    private val mutableStatus = MutableLiveData<ActivityStatus>()
    /**
     * Read-only view of mutableStatus, exposed as a plain field for Java callers.
     */
    @JvmField val status: LiveData<ActivityStatus> = mutableStatus

    fun fetchFeatureFlags(programId: String) {
        // An empty id skips the fetch but still posts Completed, so observers do not wait on
        // Started.
        if (programId.isNotEmpty()) {
            mutableStatus.value = ActivityStatus.Started
            // A non-numeric id reaches fetchEnabledFlags as null through toIntOrNull; for example,
            // "12a" becomes null.
            viewModelScope.launch {
                // Get enabled flags for the program
                val allFlags = featureFlagService
                    .fetchEnabledFlags(programId.toIntOrNull())

                // only keep the feature flags that will be used
                val flags = featureFlagService.retainEnabled(allFlags)

                FeatureFlags.retainKnownFlags(flags)

                // Store active feature flags locally
                MainApplication.setStringPref(
                    "activeFeatureFlags",
                    flags.toString()
                )

                mutableStatus.value = ActivityStatus.Completed
            }
        } else {
            mutableStatus.value = ActivityStatus.Completed
        }
    }
}
