package app.notifications;

import app.core.Outcome;

import app.member2.ProfileFeatures;

import kotlin.coroutines.Continuation;

/**
 * Each call suspends and delivers its result as an Outcome through the continuation it is given.
 */
public interface NotificationSettingsRepository {
    Object fetchSettings(SettingSpecification settingSpecification, Continuation<? super Outcome<? extends ProfileFeatures>> continuation);

    Object savePreferences(SettingSpecification settingSpecification, Continuation<? super Outcome<? extends ProfileFeatures>> continuation);

    Object updateNotificationSetting(NotificationSettingSpecification notificationSettingSpecification, Continuation<? super Outcome<?>> continuation);
}
