/*
 * Turns three request streams into result streams for saving, fetching and updating settings.
 * Posting a spec to one of the three MutableLiveData sources makes its switchMap start a new
 * liveData block, which emits Loading and then the outcome of the matching repository call. A
 * newer request replaces the block observed for the older one. Only the save path also writes the
 * result into MainApplication.settings. Results other than Success or GenericFailure emit nothing
 * after Loading.
 */
package com.valbemex.client.osiris.settings.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import app.di2.MainApplication
import app.member2.ProfileFeatures
import app.notifications.NotificationSettingSpecification
import app.notifications.NotificationSettingsRepository
import app.notifications.SettingSpecification
import com.valbemex.client.graphql.UpdateNotificationSubscriptionSettingMutation

class SettingViewModel(private val repository: NotificationSettingsRepository) : ViewModel() {
    val notificationSettingSpecs = MutableLiveData<NotificationSettingSpecification>()
    val privacySettingSpecs = MutableLiveData<SettingSpecification>()
    val privacySettingRequests = MutableLiveData<SettingSpecification>()

    /**
     * On success the global profileFeatures is set before Success is emitted, so observers
     * reacting to Success already see the saved value in MainApplication.settings.
     */
    val privacySettingObservable = privacySettingSpecs.switchMap { notificationListSpecification ->
        liveData {
            emit(Loading)
            when (val result = repository.savePreferences(notificationListSpecification)) {
                is Success -> {
                    MainApplication.settings.profileFeatures = result.data
                    emit(Success(ProfileFeatures(result.data)))
                }
                is GenericFailure -> {
                    emit(GenericFailure(result.details))
                }
                else -> Unit
            }
        }
    }

    /**
     * Same shape as the save path, but a fetched result is only wrapped and emitted; global
     * settings stay untouched.
     */
    val getPrivacySettingObservable = privacySettingRequests.switchMap { notificationListSpecification ->
        liveData {
            emit(Loading)
            when (val result = repository.fetchSettings(notificationListSpecification)) {
                is Success -> {
                    emit(Success(ProfileFeatures(result.data)))
                }
                is GenericFailure -> {
                    emit(GenericFailure(result.details))
                }
                else -> Unit
            }
        }
    }

    val updateNotificationSettingObservable = notificationSettingSpecs.switchMap { notificationSettingSpecification ->
        liveData {
            emit(Loading)
            when (val result = repository.updateNotificationSetting(notificationSettingSpecification)) {
                is Success -> when (result.data) {
                    is UpdateNotificationSubscriptionSettingMutation.Data -> {
                        // The emitted value is the nullable isSuccess flag and may be null. A
                        // Success carrying any other data type emits nothing, so observers stay on
                        // Loading.
                        emit(Success(result.data.updateNotificationSubscriptionSetting?.isSuccess))
                    }
                    else -> {
                        Unit
                    }
                }
                is GenericFailure -> {
                    emit(GenericFailure(result.details))
                }
                else -> Unit
            }
        }
    }
}
