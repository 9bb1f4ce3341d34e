package app.notifications

import app.core.Outcome
import app.member2.ProfileFeatures

/**
 * Each call suspends and delivers its result as an Outcome.
 */
interface NotificationSettingsRepository {
    suspend fun fetchSettings(settingSpecification: SettingSpecification): Outcome<ProfileFeatures>

    suspend fun savePreferences(settingSpecification: SettingSpecification): Outcome<ProfileFeatures>

    suspend fun updateNotificationSetting(notificationSettingSpecification: NotificationSettingSpecification): Outcome<*>
}
