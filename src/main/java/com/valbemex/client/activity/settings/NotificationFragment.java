/*
 * Notification settings screen built from notification_preferences. It removes the preferences for
 * features the current member or the API features do not offer. While resumed, it listens to its
 * shared preferences and calls SubscriptionUpdater on any change. Static helpers read and write
 * booleans in the default shared preferences, keyed by a string resource id.
 */
package com.valbemex.client.activity.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.di2.MainApplication;

import com.valbemex.client.R;

import app.member2.CurrentMember;

import app.media.SubscriptionUpdater;

public class NotificationFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener
{
    public static final int defaultValue = 0;

    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String s)
    {
        setPreferencesFromResource(R.xml.notification_preferences, s);
        CurrentMember settings = MainApplication.settings;

        if (!settings.isAllieEnabled()) {
            removePreferenceByKey(R.string.allie_shared_preferences_key);
        }

        // Hide the announcement settings when announcements are unavailable.
        if (settings.isAnnouncementsDisabled() || !settings.getBoolean("isAnnouncementEnabled")) {
            removePreferenceByKey(R.string.announcement_comments_shared_preferences_key);
            removePreferenceByKey(R.string.announcements_shared_preferences_key);
        }

        if (!settings.isCelebrationsEnabled()) {
            removePreferenceByKey(R.string.celebrations_shared_preferences_key);
        }

        // If Boost is not enabled, don't show the setting
        if (!MainApplication.apiClient.getFeatures().isBoostAvailable()) {
            removePreferenceByKey(R.string.boost_shared_preferences_key);
        }
    }

    /**
     * The int is a string resource id that is resolved to the preference key. A preference that is
     * not found is ignored, so removing it twice has no effect.
     */
    public void removePreferenceByKey(int key) {
        String keyString = getString(key);
        Preference preference = getPreferenceManager().findPreference(keyString);
        if (preference != null) {
            getPreferenceManager().getPreferenceScreen().removePreference(preference);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Unregistering here and registering in onResume means changes made while the screen is
        // paused do not trigger subscription updates.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    public static boolean getBooleanPreference(Context context, int key)
    {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String keyString = context.getString(key);

        // A key that was never written reads as false.
        return sharedPref.getBoolean(keyString, false);
    }

    public static void setBooleanPreference(Context context, int key, boolean value)
    {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String keyString = context.getString(key);

        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(keyString, value);
        // apply writes to disk in the background and returns without a success result.
        editor.apply();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Every change, whatever the key, triggers a full subscription update for the hosting
        // activity.
        SubscriptionUpdater.updateSubscriptions(getActivity());
    }
}
