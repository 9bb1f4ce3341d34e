/*
 * Builds the root settings screen and routes its taps. onCreatePreferences caches the preference
 * keys, wires click listeners, hides options the user or program does not qualify for, and starts
 * the language list and privacy requests. Taps on notification, security, privacy and time zone
 * open sub-screens. Logout and the AXP switch show confirmation dialogs, and contact, privacy
 * policy and terms go through IntentNavigator. A language change is sent to the server, and once
 * two steps are counted, onLanguageSwitchStep restarts the host activity so the new locale takes
 * effect.
 */
package com.valbemex.client.activity.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.compose.ui.platform.r2_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.fingerprintAuth.FingerprintAuthenticator;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.settings.LanguageErrorCallback;
import app.settings.LanguageFetchErrorCallback;
import app.settings.MultiModeCallback;
import app.settings.PrivacyFetchErrorCallback;
import app.settings.FragmentResultCallback;
import app.settings.UnknownErrorDialogCallback;
import color.AxpDialogListener;
import color.LogoutDialogListener;
import featureflag.service.FeatureFlags;
import app.celebration.ui.ActionResponseDispatcher;
import app.celebration.ui.MultiCallback;
import app.locale.LocaleManager;
import app.portal.Language;
import app.api.IntentNavigator;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.api.UserApi;
import app.analytics.DialogHelper;
import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.HashSet;

public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

    // Preferences
    public HashMap languageMap = new HashMap();
    /**
     * Maps a language value to its display name; it stays empty until loadLanguages fills it.
     */
    public String languageKey;
    public String notificationKey;
    public String securityKey;
    public String privacyKey;
    public String logoutKey;
    public String timeZoneKey;
    public String contactUsKey;
    public String privacyPolicyKey;
    public String termsKey;
    /**
     * Each key string is read once in onCreatePreferences and matched against the tapped
     * preference in onPreferenceClick.
     */
    public String axpKey;

    // UI elements
    public PreferenceScreen preferenceScreen;
    public ListPreference languagePreference;
    public Preference privacyPreference;
    public Preference timeZonePreference;
    public Preference axpPreference;

    // Listeners
    public final LogoutDialogListener logoutDialogListener;
    /**
     * Built once in the constructor with this fragment, so every dialog shown from this instance
     * reuses the same listener.
     */
    public final AxpDialogListener axpDialogListener;

    // Services
    public UserApi languageService;

    // Constants
    public final static String[] EMPTY_STRINGS = new String[0];

    // Counters
    public int languageStepCount;

    // Constructor
    public SettingsFragment() {
        super();
        logoutDialogListener = new LogoutDialogListener(this);
        axpDialogListener = new AxpDialogListener(2, this);
    }

    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        preferenceScreen = getPreferenceScreen();
        preferenceScreen.setShouldUseGeneratedIds(true);
        languageService = ServiceLocator.getService(UserApi.class);

        languageKey = getString(R.string.language_shared_preferences_key);
        notificationKey = getString(R.string.notification_shared_preferences_key);
        securityKey = getString(R.string.security_shared_preferences_key);
        privacyKey = getString(R.string.privacy_shared_preferences_key);
        logoutKey = getString(R.string.logout_preference_key);
        timeZoneKey = getString(R.string.time_zone_shared_preferences_key);
        contactUsKey = getString(R.string.contact_us_shared_preferences_key);
        privacyPolicyKey = getString(R.string.privacy_policy_shared_preferences_key);
        termsKey = getString(R.string.terms_of_use_shared_preferences_key);
        axpKey = getString(R.string.axp_preference_key);
        String versionPreferenceKey = getString(R.string.version_preference_key);

        (preferenceScreen.findPreference(versionPreferenceKey)).setSummary("1.14.47");
        (findPreference(logoutKey)).setOnPreferenceClickListener(this);
        (findPreference(notificationKey)).setOnPreferenceClickListener(this);
        Preference securityPreference = (findPreference(securityKey));
        securityPreference.setOnPreferenceClickListener(this);

        // We hide the Security Preference if no Security options are available
        QuickLoginManager quickLoginManager = ServiceLocator.getService(QuickLoginManager.class);
        // Security stays visible if any one of persistent login, the program config's
        // isFingerprintEnabled flag or PIN login is on. If all three are off, it is removed.
        boolean isSecurityEnabled = quickLoginManager.isPersistentEnabled() || MainApplication.settings.getProgramConfigHolder().getJson().getBoolean("isFingerprintEnabled") || quickLoginManager.isPinEnabled();
        if(!isSecurityEnabled)
        {
            preferenceScreen.removePreference(securityPreference);
        }

        timeZonePreference = findPreference(timeZoneKey);
        timeZonePreference.setOnPreferenceClickListener(this);
        (findPreference(contactUsKey)).setOnPreferenceClickListener(this);
        (findPreference(privacyPolicyKey)).setOnPreferenceClickListener(this);
        (findPreference(termsKey)).setOnPreferenceClickListener(this);
        axpPreference = findPreference(axpKey);
        axpPreference.setOnPreferenceClickListener(this);

        languagePreference = (ListPreference) findPreference(languageKey);
        // The list starts empty and disabled, so it cannot be opened before loadLanguages supplies
        // entries and enables it.
        languagePreference.setEntries(EMPTY_STRINGS);
        languagePreference.setEntryValues(EMPTY_STRINGS);
        languagePreference.setEnabled(false);

        privacyPreference = findPreference(privacyKey);
        privacyPreference.setOnPreferenceClickListener(this);
        // The privacy option starts hidden; the object kept in privacyPreference still carries its
        // click listener.
        preferenceScreen.removePreference(privacyPreference);

        // Check for a list of User Ids that can view the Axp Option
        final HashSet<String> userIds = new HashSet<>();
        userIds.add("13616242");
        userIds.add("13616523");
        userIds.add("13615882");
        // The AXP option stays for user keys in the set. Any other user loses it unless the
        // feature flag is on. Example: a key outside the set with the flag off removes it.
        if (!userIds.contains(MainApplication.settings.getUserPk()) && axpPreference != null) {
            if (!FeatureFlags.areAllEnabled("mobile-android-aexp-pfa-switch")) {
                preferenceScreen.removePreference(axpPreference);
            }
        }

        // Determine which language approach we should use
        if (MainApplication.apiClient.languages.isEmpty()) {
            languageService.fetchLanguages(MainApplication.dataStore, new ActionResponseDispatcher(2, this), new LanguageFetchErrorCallback());
        } else {
            loadLanguages();
        }

        // Retrieve the privacy settings of the member
        String userPk = MainApplication.settings.getUserPk();
        // Sent on every creation, keyed by the current user key read just above.
        languageService.fetchPrivacy(MainApplication.dataStore, new FragmentResultCallback(this, 0), new PrivacyFetchErrorCallback(), userPk);
    }

    @Override
    public void onResume() {
        super.onResume();
        // User details are fetched on every resume, before the change listener is registered.
        languageService.fetchUserDetails(MainApplication.dataStore, new MultiCallback(5, this), new UnknownErrorDialogCallback(this));
        // Paired with onPause, so language changes are handled only while this screen is resumed.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, final String key) {
        if (languageKey.equals(key)) {
            final String newLanguage = Strings.nullToEmpty(sharedPreferences.getString(key, ""));

            // Remember the original language before we change it to know whether we actually need to update the language
            final String oldLanguage = Strings.nullToEmpty(LocaleManager.getStoredLanguage());
            // Applied before the early return, so an empty or unchanged value still reaches
            // applyLanguage.
            LocaleManager.applyLanguage(getContext(), newLanguage);

            // Only update the language if it has been set and has actually changed
            if (TextUtils.isEmpty(newLanguage) || oldLanguage.equals(newLanguage)) {
                return;
            }

            // Go ahead and update the language on the server
            DialogHelper.showProgressDialog(getBaseActivity(), true);
            // Reset right before the request, so the two steps counted later belong to this
            // change.
            languageStepCount = 0;
            languageService.setLanguage(MainApplication.dataStore, new MultiModeCallback(this, 0, newLanguage), new LanguageErrorCallback(this), newLanguage);
        }
    }

    public void onLanguageSwitchStep() {
        // We have to wait for two updates to finish no matter what so count them before restarting the Activity
        languageStepCount++;

        // Example: the first call takes the count from 0 to 1 and returns; the second reaches 2
        // and goes on. Any later call also passes, because the count is only reset when a request
        // is sent.
        if (languageStepCount < 2) {
            return;
        }

        // Skips the toast and restart once the fragment has left its activity.
        if (getBaseActivity() == null || !isAdded()) {
            return;
        }

        ServiceLocator.getService(ToastHelper.class).showResText(R.string.set_language_success_message, Toast.LENGTH_SHORT);

        // Restart the Activity to apply the new language
        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        Activity activity = getActivity();
        if (activity != null) {
            // Relaunching with the current intent and finishing the old instance rebuilds the
            // screens in the new language.
            intentNavigator.startActivitySafely(activity, activity.getIntent());
            activity.finish();
        }
    }

    public void loadLanguages() {
        // build language preference entries and values from supported languages
        languageMap = Language.toLanguageMap(MainApplication.apiClient.languages);

        String[] selectableLanguages;
        String[] selectableLanguageValues;
        // Languages failed to load, display toast and leave the preference without entries
        if (languageMap.isEmpty()) {
            ServiceLocator.getService(ToastHelper.class).showResText(R.string.error_message_no_supported_languages, Toast.LENGTH_LONG);
            // Both arrays share EMPTY_STRINGS, so the list has no choices, yet it is still enabled
            // at the end.
            selectableLanguages = selectableLanguageValues = EMPTY_STRINGS;
        } else {
            // Display names come from values() and stored values from keySet() of the same
            // unchanged map, so index i of each array belongs to one pair.
            selectableLanguages = (String[]) languageMap.values().toArray(new String[languageMap.values().size()]);
            selectableLanguageValues = (String[]) languageMap.keySet().toArray(new String[languageMap.keySet().size()]);
        }
        languagePreference.setEntries(selectableLanguages);
        languagePreference.setEntryValues(selectableLanguageValues);

        // attempt to set preference to current user language, or the stored preference
        String language;
        // Order of choice: the language from settings, then the saved preference value, then the
        // tenant default, then en-US.
        if (!TextUtils.isEmpty(MainApplication.settings.getLanguage())) {
            language = MainApplication.settings.getLanguage();
        } else {
            language = getPreferenceScreen().getSharedPreferences().getString(languageKey, "");
        }

        // If the Language is found, use it.. otherwise grab the locale from Tenant,
        // and settle for a hardcoded English in the last case
        if (TextUtils.isEmpty(language)) {
            String tenantLanguage = MainApplication.apiClient.getTenant().getDefaultLanguage();
            if (TextUtils.isEmpty(tenantLanguage)) {
                // This last fallback sets the summary and value directly, without consulting
                // languageMap.
                languagePreference.setSummary("English (United States)");
                languagePreference.setValue("en-US");
            } else {
                language = tenantLanguage;
                languagePreference.setSummary((CharSequence) languageMap.get(language));
                languagePreference.setValue(language);
            }
        } else {
            languagePreference.setSummary((CharSequence) languageMap.get(language));
            languagePreference.setValue(language);
        }

        // Enabled on every path, including when no languages loaded.
        languagePreference.setEnabled(true);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // logout dialog
        if (preference.getKey().equals(logoutKey)) {
            // Discover the current offline state
            boolean isPersistentAvailable = MainApplication.getBooleanPref(PreferenceKeys.Keys.PERSISTENT_LOGIN_ENABLED);
            // Any one of the three stored login methods selects the reset wording of the
            // confirmation message.
            boolean isFingerprintAvailable = new FingerprintAuthenticator(getFragmentManager()).hasStoredCredentials();
            boolean isPasscodeAvailable = MainApplication.getBooleanPref(PreferenceKeys.Keys.PASSCODE_ENABLED);
            boolean isAnyOfflineAvailable = isPersistentAvailable || isFingerprintAvailable || isPasscodeAvailable;

            int message = isAnyOfflineAvailable ? R.string.logout_confirmation_message_reset : R.string.logout_confirmation_message;
            // Button ids in order: cancel, then logout. logoutDialogListener receives the choice.
            int[] choices = new int[] {R.string.dialog_action_cancel, R.string.logout_confirmation_dialog_option_logout};
            DialogHelper.showDialogWithListener(getBaseActivity(), message, choices, logoutDialogListener);
            return true;
        }

        // notification
        else if (preference.getKey().equals(notificationKey)) {
            NotificationFragment notificationFragment = new NotificationFragment();
            // Each sub-screen is passed with its class name as tag; SettingsActivity uses this tag
            // to find NotificationFragment again after recreation.
            r2_2.v(getFragmentManager(), notificationFragment, NotificationFragment.class.getName(), true, new int[] {R.animator.frag_slide_in_from_right, R.animator.frag_slide_out_to_left});
            return true;
        }

        // Security option
        else if(preference.getKey().equals(securityKey))
        {
            SecurityFragment securityFragment = new SecurityFragment();
            // Uses the same tag form. Once it is on top, SettingsActivity.onBackStackChanged hides
            // or sets its switches.
            r2_2.v(getFragmentManager(), securityFragment, SecurityFragment.class.getName(), true, new int[] {R.animator.frag_slide_in_from_right, R.animator.frag_slide_out_to_left});
            return true;
        }

        //privacy
        else if(preference.getKey().equals(privacyKey))
        {
            PrivacyFragment privacyFragment = new PrivacyFragment();
            r2_2.v(getFragmentManager(), privacyFragment, PrivacyFragment.class.getName(), true, new int[] {R.animator.frag_slide_in_from_right, R.animator.frag_slide_out_to_left});
            return true;
        }

        // timezone
        else if(preference.getKey().equals(timeZoneKey))
        {
            TimezoneFragment timezoneFragment = new TimezoneFragment();
            r2_2.v(getFragmentManager(), timezoneFragment, TimezoneFragment.class.getName(), true, new int[] {R.animator.frag_slide_in_from_right, R.animator.frag_slide_out_to_left});
            return true;
        }

        // contact us
        else if(preference.getKey().equals(contactUsKey))
        {
            ServiceLocator.getService(IntentNavigator.class).startContactUs(getBaseActivity());
            // Applied right after starting the contact screen, so it slides in like the
            // sub-screens.
            getBaseActivity().overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
            return true;
        }
        else if(preference.getKey().equals(privacyPolicyKey))
        {
            ServiceLocator.getService(IntentNavigator.class).startPrivacyTerms(getBaseActivity(), "samplereadmes://hostname.example/ilr_privacy_policy");
        }
        else if(preference.getKey().equals(termsKey))
        {
            ServiceLocator.getService(IntentNavigator.class).startPrivacyTerms(getBaseActivity(), getString(R.string.terms_url));
        }
        else if(preference.getKey().equals(axpKey))
        {
            int[] choices = new int[] {R.string.dialog_action_cancel, R.string.dialog_action_ok};
            // The choice is handled by axpDialogListener, created once in the constructor.
            DialogHelper.showDialogWithListener(getBaseActivity(), R.string.axp_switch_confirmation, choices, axpDialogListener);
            return true;
        }
        // Reached for keys that match no branch and after the privacy policy and terms branches.
        return false;
    }

    public BaseActivity getBaseActivity() {
        // Null once detached; callers such as the dialog helpers receive that value as is.
        return (BaseActivity) getActivity();
    }
}
