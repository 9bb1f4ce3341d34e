/*
 * Builds the top-level settings screen from a preference XML resource, removes or hides entries
 * whose features are unavailable, fills in titles and summaries, and routes taps to sub-screens or
 * deep links. onCreatePreferences resolves every preference key, prunes the tree, and starts the
 * language and user-detail fetches. onStart and onViewCreated then keep the rows in sync from
 * shared application settings and from the activity-scoped menuViewModel. The fields languageMap,
 * selectedLanguageTag and selectedTimeZone hold the current choices, and onPreferenceTreeClick
 * passes them as arguments when opening the language and time zone screens.
 */
package com.valbemex.client.osiris.settings.ui

import menuscreen.actions.ClearQueryAction
import app.analytics.DialogHelper
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import app.api.IntentNavigator
import app.api.UserApi as MemberService
import app.api.QuickLoginManager
import app.api.ServiceLocator
import app.api.ToastHelper
import app.approvals.FeedResponseCallback
import com.valbemex.client.R
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.settings.dto.LanguageData
import com.valbemex.client.osiris.settings.dto.TimeZoneData
import dagger.hilt.android.AndroidEntryPoint
import app.di2.MainApplication
import app.di2.PreferenceKeys
import featureflag.service.FeatureFlags
import app.locale.LocaleManager
import app.member2.ProfileFeatures
import app.osiris.OsirisUiUtils
import app.portal.Language
import settings.ui.ToLanguageSettingsAction as LanguageAction
import settings.ui.LanguageErrorCallback
import settings.ui.SettingsUpdateCallback
import settings.ui.ToTimeZoneSettingsAction as TimeZoneAction

/**
 * Handles displaying top level settings options. Follow through to sub screens for all actual
 * settings modification.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * The keys below are read from string resources in onCreatePreferences, so onStart and
     * onPreferenceTreeClick depend on that call having run first; reading a lateinit before
     * assignment throws.
     */
    lateinit var languagePreferenceKey: String
    lateinit var notificationPreferenceKey: String
    lateinit var securityPreferenceKey: String
    lateinit var privacyPreferenceKey: String
    lateinit var timezonePreferenceKey: String
    lateinit var privacyPolicyPreferenceKey: String
    lateinit var termsOfUsePreferenceKey: String
    lateinit var versionNumberPreferenceKey: String
    lateinit var pfaSwitchKey: String
    lateinit var contactUsKey: String
    lateinit var memberService: MemberService
    /**
     * Maps a language tag to its display name; it stays empty until refreshLanguagePreference
     * rebuilds it from the languages held by MainApplication.apiClient.
     */
    var languageMap = HashMap<String, String>()
    val osirisViewModel: OsirisContainerViewModel by activityViewModels()
    val menuViewModel: MenuViewModel by activityViewModels()
    /**
     * Rewritten by every updateLanguageSummary call and sent to the language screen on tap.
     */
    var selectedLanguageTag = ""
    /**
     * Stays empty until menuViewModel.pkLiveData delivers a non-empty value; while it is empty,
     * updateTimeZoneSummary keeps the time zone row hidden.
     */
    var selectedTimeZone = ""

    override fun onCreatePreferences(savedInstanceState: Bundle?, key: String?) {
        setPreferencesFromResource(R.xml.osiris_preferences, key)
        // Runs right after the XML is inflated, so the reset acts on the freshly loaded preference
        // tree.
        OsirisUiUtils.resetPreferenceTree(preferenceScreen)
        languagePreferenceKey = getString(R.string.language_shared_preferences_key)
        notificationPreferenceKey = getString(R.string.notification_shared_preferences_key)
        securityPreferenceKey = getString(R.string.security_shared_preferences_key)
        privacyPreferenceKey = getString(R.string.privacy_shared_preferences_key)
        timezonePreferenceKey = getString(R.string.time_zone_shared_preferences_key)
        privacyPolicyPreferenceKey = getString(R.string.privacy_policy_shared_preferences_key)
        termsOfUsePreferenceKey = getString(R.string.terms_of_use_shared_preferences_key)
        versionNumberPreferenceKey = getString(R.string.version_preference_key)
        pfaSwitchKey = getString(R.string.pfa_preference_key)
        contactUsKey = getString(R.string.contact_us_shared_preferences_key)
        memberService = ServiceLocator.getService(MemberService::class.java)

        // The time zone row starts hidden and only becomes visible once updateTimeZoneSummary
        // receives a non-empty string.
        findPreference<Preference>(timezonePreferenceKey)?.apply {
            isVisible = false
        }

        // The PFA row is removed unless the feature flag is on; after removal findPreference
        // returns null, so the later null-safe calls in onStart and onPreferenceTreeClick do
        // nothing for it.
        if (!FeatureFlags.areAllEnabled("mobile-android-aexp-pfa-switch")) {
            findPreference<Preference>(pfaSwitchKey)?.let {
                preferenceScreen.removePreference(it)
            }
        }

        val qlManager = ServiceLocator.getService(QuickLoginManager::class.java)

        // The security row stays only when at least one of persistent login, available fingerprint
        // or PIN is enabled; it is removed when all three are off.
        if (!QuickLoginManager.isPersistentEnabled() &&
            !qlManager.isFingerprintEnabledAndAvailable(parentFragmentManager) &&
            !QuickLoginManager.isPinEnabled()
        ) {
            findPreference<Preference>(securityPreferenceKey)?.let {
                preferenceScreen.removePreference(it)
            }
        }
        // A default ProfileFeatures is used when settings hold none.
        val profileFeatures = MainApplication.settings.profileFeatures ?: ProfileFeatures()

        // Privacy is removed only when neither birthday nor service anniversary is available.
        if (!profileFeatures.isBirthdayAvailable && !profileFeatures.isServiceAnniversaryAvailable) {
            findPreference<Preference>(privacyPreferenceKey)?.let {
                preferenceScreen.removePreference(it)
            }
        }

        // fetch user details and languages
        if (MainApplication.apiClient.languages.isEmpty()) {
            // Languages are fetched only when the apiClient cache is empty; otherwise the row is
            // rebuilt at once from the cached list.
            MemberService.fetchLanguages(MainApplication.dataStore, SettingsUpdateCallback(this), LanguageErrorCallback())
        } else {
            refreshLanguagePreference()
        }
        // User details are requested on every creation, with the callbacks bound to menuViewModel.
        MemberService.fetchUserDetails(
            MainApplication.dataStore,
            FeedResponseCallback(4, menuViewModel), ClearQueryAction(menuViewModel)
        )
    }

    /**
     * Resolves the language tag in order: settings.languageCode, then
     * LocaleManager.getCurrentLanguageTag(), then settings.language. If all three are empty, the
     * summary becomes "English (United States)" and the tag "en-US". For example, an empty
     * languageCode with a current tag "fr-FR" makes languageMap["fr-FR"] the summary.
     */
    fun updateLanguageSummary() {
        findPreference<Preference>(languagePreferenceKey)?.title = getString(R.string.settings_option_language)
        val settings = MainApplication.settings
        var languageTag =
            if (!TextUtils.isEmpty(settings.languageCode)) {
                settings.languageCode
            } else {
                LocaleManager.getCurrentLanguageTag()
            }

        if (TextUtils.isEmpty(languageTag)) {
            if (TextUtils.isEmpty(MainApplication.settings.language)) {
                findPreference<Preference>(languagePreferenceKey)?.summary = "English (United States)"
                selectedLanguageTag = "en-US"
                return
            } else {
                languageTag = MainApplication.settings.language
            }
        }

        // When the resolved tag is missing from languageMap, the lookup gives null and the row
        // shows no summary, but selectedLanguageTag is still set to that tag.
        findPreference<Preference>(languagePreferenceKey)?.summary = languageMap[languageTag]
        selectedLanguageTag = languageTag
    }

    /**
     * An empty language map shows a long toast and hides the row; a non-empty map makes the row
     * visible again. Both paths then refresh the summary and selectedLanguageTag.
     */
    fun refreshLanguagePreference() {
        languageMap = Language.toLanguageMap(MainApplication.apiClient.languages)
        if (languageMap.isEmpty()) {
            // no languages supported, so don't show this option.
            ServiceLocator.getService(ToastHelper::class.java).showResText(R.string.error_message_no_supported_languages, Toast.LENGTH_LONG)
            findPreference<Preference>(languagePreferenceKey)?.isVisible = false
        } else {
            findPreference<Preference>(languagePreferenceKey)?.isVisible = true
        }
        updateLanguageSummary()
    }

    /**
     * The passed string becomes the summary, and the row is shown only when it is non-empty, so
     * calling with "" hides the time zone option.
     */
    fun updateTimeZoneSummary(title: String) {
        findPreference<Preference>(timezonePreferenceKey)?.run {
            this.title = getString(R.string.settings_option_time_zone)
            summary = title
            isVisible = title.isNotEmpty()
        }
    }

    override fun onStart() {
        super.onStart()
        // The footer is made visible only when this fragment is hosted inside a
        // SettingsFragmentContainer.
        if (parentFragment != null && parentFragment is SettingsFragmentContainer) {
            (parentFragment as SettingsFragmentContainer).binding?.footerView?.visibility = View.VISIBLE
        }
        // Titles are re-applied on each start, so the labels follow the current locale resources
        // after a language change.
        OsirisUiUtils.updateAppBar(this) {
            title = getString(R.string.osiris_settings_label)
            titleColor = ContextCompat.getColor(requireContext(), R.color.odstTextColor2)
            isSeamVisible = true
        }
        findPreference<Preference>(securityPreferenceKey)?.title = getString(R.string.settings_option_security_osiris)
        findPreference<Preference>(privacyPreferenceKey)?.title = getString(R.string.settings_option_privacy_osiris)
        findPreference<Preference>(notificationPreferenceKey)?.title = getString(R.string.settings_option_notifications_osiris)
        updateLanguageSummary()
        // Re-applies the last time zone received, which keeps the row's visibility unchanged
        // across stop and start.
        updateTimeZoneSummary(selectedTimeZone)
        findPreference<Preference>(privacyPolicyPreferenceKey)?.title = getString(R.string.settings_option_privacy_title)
        findPreference<Preference>(contactUsKey)?.title = getString(R.string.settings_option_contact_us_osiris)
        findPreference<Preference>(termsOfUsePreferenceKey)?.title = getString(R.string.settings_option_terms_of_use_title_osiris)
        // The version summary comes from the installed package's versionName.
        val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        val version = pInfo.versionName
        findPreference<Preference>(versionNumberPreferenceKey)?.run {
            title = getString(R.string.settings_option_version)
            summary = version
        }
        findPreference<Preference>(pfaSwitchKey)?.title = getString(R.string.settings_option_pfa)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty time zone string shows an OK-only unknown-error dialog and leaves
        // selectedTimeZone untouched; any other value is stored and shown.
        menuViewModel.pkLiveData.observe(viewLifecycleOwner) { timeZoneString ->
            if (timeZoneString.isEmpty()) {
                val actions = intArrayOf(R.string.dialog_action_ok)
                DialogHelper.showItemsDialog(parentFragmentManager, MainApplication.instance.getString(R.string.SYSTEM_UNKNOWN_ERROR), actions)
            } else {
                selectedTimeZone = timeZoneString
                updateTimeZoneSummary(timeZoneString)
            }
        }

        // Each time visibilityState emits true, user details are fetched again, with the same
        // callbacks as in onCreatePreferences.
        osirisViewModel.visibilityState.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                MemberService.fetchUserDetails(
                    MainApplication.dataStore,
                    FeedResponseCallback(
                        4,
                        menuViewModel
                    ), ClearQueryAction(menuViewModel)
                )
            }
        }
    }

    /**
     * The five sub-screen branches return true. The privacy policy, contact us, terms of use and
     * PFA branches fall through to the final return false.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val key = preference.key

        when {
            key == notificationPreferenceKey -> {
                OsirisUiUtils.removeMenuItem(
                    findNavController(),
                    ActionOnlyNavDirections(R.id.action_settingsFragmentContainer_to_notificationSettingsFragment)
                )
                return true
            }
            key == securityPreferenceKey -> {
                OsirisUiUtils.removeMenuItem(
                    findNavController(),
                    ActionOnlyNavDirections(R.id.action_settingsFragmentContainer_to_securitySettingsFragment)
                )
                return true
            }
            key == privacyPreferenceKey -> {
                OsirisUiUtils.removeMenuItem(
                    findNavController(),
                    ActionOnlyNavDirections(R.id.action_settingsFragmentContainer_to_privacySettingsFragment)
                )
                return true
            }
            key == languagePreferenceKey -> {
                OsirisUiUtils.removeMenuItem(
                    findNavController(),
                    LanguageAction().also {
                        // The language screen receives the current map and tag under
                        // "languageData".
                        it.arguments.put("languageData", LanguageData(languageMap, selectedLanguageTag))
                    }
                )
                return true
            }
            key == timezonePreferenceKey -> {
                OsirisUiUtils.removeMenuItem(
                    findNavController(),
                    TimeZoneAction().also {
                        // The time zone screen receives the last received time zone under
                        // "timeZoneData", which may still be empty.
                        it.arguments.put("timeZoneData", TimeZoneData(selectedTimeZone))
                    }
                )
                return true
            }
            key == privacyPolicyPreferenceKey -> {
                // The deep-link paths are turned into URIs by OsirisUiUtils.parseUri before
                // navigation.
                findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(OsirisUiUtils.parseUri("/ilr_privacy_policy")).build())
            }
            key == contactUsKey -> {
                findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(OsirisUiUtils.parseUri("/contact_us")).build())
            }
            key == termsOfUsePreferenceKey -> {
                findNavController().navigate(NavDeepLinkRequest.Builder.fromUri(OsirisUiUtils.parseUri("/ilr_terms_of_use")).build())
            }
            key == pfaSwitchKey -> {
                // The PFA switch preference is stored as "AEXP_OFF" before the splash screen is
                // started with the current activity intent, so the restart sees the new value.
                MainApplication.setStringPref(
                    PreferenceKeys.Keys.PREF_KEY_AEXP_PFA_SWITCH,
                    "AEXP_OFF"
                )
                IntentNavigator.startSplash(activity, requireActivity().intent)
            }
        }

        return false
    }
}
