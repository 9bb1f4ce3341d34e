/*
 * Privacy settings screen with birthday, yos and recognition news feed switches, each set from the
 * ProfileFeatures in MainApplication.settings. Features the profile does not offer are removed
 * from the screen. When a switch's stored value changes while resumed, onSharedPreferenceChanged
 * compares it with the profile and, only if they differ, sends updatePrivacy behind a progress
 * dialog. On success the server's value is copied into the profile's settings; on failure the
 * switch is flipped back and an error toast is shown.
 */
package com.valbemex.client.activity.settings;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.di2.MainApplication;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;

import jsonmodel.JsonModel;

import app.member2.ProfileFeatures;
import app.member2.UserSettings;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;

import org.json.JSONException;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import net.sydalor.ApiResponse;

import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.api.UserApi;

import app.analytics.DialogHelper;
import app.analytics.Logger;

public class PrivacyFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The switches are kept as fields so the error callback can set them back.
     */
    public SwitchPreferenceCompat birthdaySwitch;
    public SwitchPreferenceCompat yosSwitch;
    public SwitchPreferenceCompat recognitionSwitch;

    public ProfileFeatures profile;

    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String s) {
        setPreferencesFromResource(R.xml.privacy_preferences, s);
        String keyString = getString(R.string.birthday_shared_preferences_key);

        // Each switch is found by its preference key and cast, so the XML must define all three
        // keys as SwitchPreferenceCompat entries.
        birthdaySwitch = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(keyString);
        birthdaySwitch.setTitle(birthdaySwitch.getContext().getString(R.string.privacy_birthday_title));
        birthdaySwitch.setSummary(birthdaySwitch.getContext().getString(R.string.privacy_birthday_message));

        keyString = getString(R.string.yos_shared_preferences_key);

        yosSwitch = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(keyString);
        yosSwitch.setTitle(yosSwitch.getContext().getString(R.string.privacy_yos_title));
        yosSwitch.setSummary(yosSwitch.getContext().getString(R.string.privacy_yos_message));

        keyString = getString(R.string.recognition_privacy_shared_preferences_key);
        recognitionSwitch = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(keyString);
        recognitionSwitch.setTitle(getString(R.string.privacy_recognition_title));
        recognitionSwitch.setSummary(getString(R.string.privacy_recognition_message));
        recognitionSwitch.setSingleLineTitle(false);

        profile = MainApplication.settings.features;
        // With no profile features, all three switches stay on screen in their stored state, and
        // onSharedPreferenceChanged ignores any change.
        if (profile == null) {
            return;
        }

        if (profile.isBirthdayAvailable()) {
            // Show birthday setting:
            birthdaySwitch.setChecked(profile.isBirthdayEnabled());
        } else {
            getPreferenceScreen().removePreference(birthdaySwitch);
        }

        if (profile.isServiceAnniversaryAvailable()) {
            // Show anniversary setting:
            yosSwitch.setChecked(profile.isServiceAnniversaryEnabled());
        } else {
            getPreferenceScreen().removePreference(yosSwitch);
        }

        if (profile.isRecognitionNewsFeedAvailable()) {
            // The recognition state comes from the "recognitionNewsFeed" flag in the profile's
            // settings JSON, the same source the change handler and the success callback use.
            recognitionSwitch.setChecked(profile.isRecognitionNewsFeedAvailable() ? profile.getSettings().getBoolean("recognitionNewsFeed") : false);
        } else {
            getPreferenceScreen().removePreference(recognitionSwitch);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String prefKey) {
        final String setting;
        final boolean enabled;
        final BaseActivity activity;
        if (profile == null) {
            return;
        }
        if (getString(R.string.birthday_shared_preferences_key).equals(prefKey)) {
            setting = "birthday";
            enabled = prefs.getBoolean(prefKey, false);
            // The early return when the profile already matches stops changes made by the code
            // itself from sending a request. For example, if birthday is true in the profile and
            // the user turns it off, enabled is false and a request goes out. If that request
            // fails, setChecked(true) fires this listener again, true equals the profile, and no
            // second request is sent.
            if (profile.isBirthdayEnabled() == enabled) {
                return;
            }

        } else if (getString(R.string.yos_shared_preferences_key).equals(prefKey)) {
            setting = "serviceAnniversary";
            enabled = prefs.getBoolean(prefKey, false);
            if (profile.isServiceAnniversaryEnabled() == enabled) {
                return;
            }
        } else if (getString(R.string.recognition_privacy_shared_preferences_key).equals(prefKey)) {
            setting = "recognitionNewsFeed";
            enabled = prefs.getBoolean(prefKey, false);
            boolean isRecognitionEnabled = profile.isRecognitionNewsFeedAvailable() ? profile.getSettings().getBoolean("recognitionNewsFeed") : false;
            if (isRecognitionEnabled == enabled) {
                return;
            }
        } else {
            // Any other key is ignored.
            return;
        }

        // The activity is captured once, so both callbacks use the same activity.
        activity = (BaseActivity) getActivity();
        DialogHelper.showProgressDialog(activity, true);

        // API request to update the changed privacy setting
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        String userPk = MainApplication.settings.getUserPk();

        // The request carries the user pk, the server-side setting name and the requested value,
        // and the two callbacks that follow handle its outcome.
        userApi.updatePrivacy(requestDispatcher,
                new Response.Listener() { // success
                    @Override
                    public void onResponse(Object result) {
                        ApiResponse apiResponse = (ApiResponse) result;
                        // The response is parsed as ProfileFeatures, and only the changed setting
                        // is copied into the local profile, and only if that feature is still
                        // available. A JSON error is printed and leaves the profile's value
                        // unchanged, while the switch keeps its new state.
                        JsonModel json = new ProfileFeatures(apiResponse).getSettings();
                        ProfileFeatures profile = PrivacyFragment.this.profile;
                        try {
                            if (setting.equals("birthday")) {
                                if (profile.isBirthdayAvailable()) {
                                    profile.getSettings().put(setting, json.getBoolean(setting));
                                }
                            } else if (setting.equals("recognitionNewsFeed")) {
                                if (profile.isRecognitionNewsFeedAvailable()) {
                                    profile.getSettings().put(setting, json.getBoolean(setting));
                                }
                            } else if (setting.equals("serviceAnniversary")) {
                                if (profile.isServiceAnniversaryAvailable()) {
                                    profile.getSettings().put(setting, json.getBoolean(setting));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The dialog helper and the toast are used only while the activity is
                        // still alive.
                        if (activity != null && activity.isActivityAlive()) {
                            DialogHelper.runIfActivityActive(activity);
                        }
                    }
                },
                new ErrorHandler() {
                    @Override
                    public void onError(VolleyError requestError) {
                        // The switch is set to the opposite of the requested value, and only the
                        // birthday error is logged. Because this matches the unchanged profile
                        // again, the resulting preference change sends no new request.
                        if (setting.equals("birthday")) {
                            Logger.logVolleyError(requestError, "k9.d");
                            birthdaySwitch.setChecked(!enabled);
                        } else if (setting.equals("recognitionNewsFeed")) {
                            recognitionSwitch.setChecked(!enabled);
                        } else if (setting.equals("serviceAnniversary")) {
                            yosSwitch.setChecked(!enabled);
                        }
                        if (activity != null && activity.isActivityAlive()) {
                            DialogHelper.runIfActivityActive(activity);
                            final ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);
                            toastHelper.showResText(R.string.quick_login_server_error, Toast.LENGTH_LONG);
                        }
                    }
                }, userPk, setting, enabled);
    }
}
