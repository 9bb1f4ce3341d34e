package app.notifications;

import app.core.Outcome;

import app.member2.ProfileFeatures;

import pq.d_2;

/**
 * Each call suspends and delivers its result as an Outcome through the continuation it is given.
 */
public interface NotificationSettingsRepository {
    Object fetchSettings(SettingSpecification settingSpecification, d_2<? super Outcome<? extends ProfileFeatures>> continuation);

    Object savePreferences(SettingSpecification settingSpecification, d_2<? super Outcome<? extends ProfileFeatures>> continuation);

    Object updateNotificationSetting(NotificationSettingSpecification notificationSettingSpecification, d_2<? super Outcome<?>> continuation);
}
