/*
 * Hosts the settings screens: the root SettingsFragment plus sub-screens for notifications,
 * security, privacy and time zone. onCreate places the root fragment on a fresh start. Each resume
 * logs the screen and requests the quick login configuration. Every back stack change retitles the
 * toolbar, and when SecurityFragment is on top it hides or sets that fragment's switches from
 * QuickLoginManager. Screens slide in from the right when opened and the other way when the user
 * goes back.
 */
package com.valbemex.client.activity.settings;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;

import analytics4.AnalyticsTracker;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.settings.ConditionalSettingsCallback;
import app.settings.NoOpErrorCallback;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.api.NetworkHelper;
import app.api.ServiceLocator;

public class SettingsActivity extends BaseActivity
{
    public final static int DEFAULT_FLAGS = 0;

    /**
     * Cached in onCreate and read by updateUi, so updateUi depends on onCreate having run.
     */
    public Resources resources;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        resources = getResources();

        // Show the Settings Fragment
        if(savedInstanceState == null)
        {
            Fragment settingsFragment = new SettingsFragment();
            r2_2.f(getSupportFragmentManager(), settingsFragment, SettingsFragment.class.getName(), false);
        }

        // If the Notification Fragment is still present in the FragmentManager, show it again
        FragmentManager notificationFragmentManager = getSupportFragmentManager();
        // Looked up by its class-name tag, the same tag SettingsFragment uses when it opens the
        // notification screen. It is null when that screen is not held by the manager.
        NotificationFragment notificationFragment = (NotificationFragment) notificationFragmentManager.findFragmentByTag(NotificationFragment.class.getName());
        if(notificationFragment!=null)
        {
            r2_2.v(getSupportFragmentManager(), notificationFragment, NotificationFragment.class.getName(), false, null);
        }
        
    }

    @Override
    public void onResume()
    {
        super.onResume();

        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Settings");

        // Request the quick login configuration
        RequestDispatcher dispatcher = MainApplication.dataStore;
        ConditionalSettingsCallback configCallback = new ConditionalSettingsCallback(0);
        NoOpErrorCallback errorCallback = new NoOpErrorCallback();
        // The request is queued only when validateRequest accepts the dispatcher and callbacks;
        // otherwise this resume sends nothing.
        if(NetworkHelper.validateRequest(dispatcher, configCallback, errorCallback))
        {
            String url = NetworkHelper.buildUrl("/api/v4/quickLogin/config");
            dispatcher.add(new ApiRequest(0, url, null, configCallback, errorCallback));
        }
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Called after super so the reverse slide replaces the default closing transition.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public void onBackStackChanged()
    {
        updateUi();

        // when the backstack changes, refresh the security options of a visible Security Fragment
        Fragment fragment = getTopFragment();
        if(fragment instanceof SecurityFragment)
        {
            SecurityFragment settingsFragment = (SecurityFragment)fragment;

            // Each option is removed when the manager reports it unavailable; otherwise its switch
            // is set from the same state the fragment's listener checks. A resulting change event
            // therefore finds the values equal and does nothing.
            if(!settingsFragment.authPreferenceService.isPersistentEnabled())
            {
                settingsFragment.preferenceScreen.removePreference(settingsFragment.persistentLoginPreference);
            }
            else
            {
                settingsFragment.persistentLoginPreference.setChecked(settingsFragment.authPreferenceService.isFingerprintLoginAllowed());
            }
            
            if(!settingsFragment.authPreferenceService.isFingerprintEnabledAndAvailable(settingsFragment.getFragmentManager()))
            {
                settingsFragment.preferenceScreen.removePreference(settingsFragment.fingerprintPreference);
            }
            else
            {
                boolean fingerprintEnabled = settingsFragment.fingerprintHelper.hasStoredCredentials();
                settingsFragment.fingerprintPreference.setChecked(fingerprintEnabled);
            }

            if(!settingsFragment.authPreferenceService.isPinEnabled())
            {
                settingsFragment.preferenceScreen.removePreference(settingsFragment.passcodePreference);
            }
            else
            {
                settingsFragment.passcodePreference.setChecked(MainApplication.getBooleanPref(PreferenceKeys.Keys.PASSCODE_ENABLED));
            }
        }
    }

    @Override
    public void updateUi()
    {
        // Titles follow the fragment on top. Sub-screen titles are upper-cased, while the default
        // settings title keeps its resource casing.
        final Fragment fragment = getTopFragment();

        if(fragment instanceof NotificationFragment)
        {
            toolbarHelper.setTitle(resources.getColor(R.color.grey40), resources.getString(R.string.settings_option_notifications).toUpperCase());
        }
        else if(fragment instanceof SecurityFragment)
        {
            toolbarHelper.setTitle(resources.getColor(R.color.grey40), resources.getString(R.string.settings_option_security).toUpperCase());
        }
        else if(fragment instanceof PrivacyFragment)
        {
            toolbarHelper.setTitle(resources.getColor(R.color.grey40), resources.getString(R.string.settings_option_privacy).toUpperCase());
        }
        else if(fragment instanceof TimezoneFragment)
        {
            toolbarHelper.setTitle(resources.getColor(R.color.grey40), resources.getString(R.string.settings_option_time_zone).toUpperCase());
        }
        else
        {
            // default header
            toolbarHelper.setTitle(resources.getColor(R.color.grey40), resources.getString(R.string.menu_tray_option_settings));
        }

        // Shown for every fragment, including the root screen.
        toolbarHelper.showBackIcon(resources.getColor(R.color.sso_program_label_color));
    }
}
