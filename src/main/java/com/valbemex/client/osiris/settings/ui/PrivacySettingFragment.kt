/*
 * Keeps three privacy switches in step with the member's profile features. onCreatePreferences
 * builds the switches, and updateSwitchStates sets each one from profile or removes it. While the
 * screen is resumed, a switch change reaches onSharedPreferenceChanged, which posts a
 * SettingSpecification to the shared setting view model only when the new value differs from
 * profile. The view model's outcome then either replaces profile or, on failure, applies the old
 * one again, and that restored value is filtered out by the same comparison.
 */
package com.valbemex.client.osiris.settings.ui

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.preference.SwitchPreferenceCompat
import app.core.GenericFailure
import app.core.Success
import app.di2.MainApplication
import app.member2.ProfileFeatures
import app.notifications.SettingSpecification
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import com.valbemex.client.osiris.settings.viewmodel.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The container's privacy settings: whether others see the member's birthday, work anniversary
 * and received recognitions. A switch shows only when its feature is available; a change is saved
 * through the setting view model, and a failed save puts the switch back.
 */
@AndroidEntryPoint
class PrivacySettingFragment : Hilt_PrivacySettingFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Scoped to the activity, so the specs posted here and the outcomes observed below go through
     * the activity-scoped instance.
     */
    private val settingViewModel: SettingViewModel by activityViewModels()
    /**
     * The features the switches are compared against. It is null until onCreatePreferences reads
     * them, and while it is null no switch is updated and no change is sent.
     */
    private var profile: ProfileFeatures? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.privacy_preferences, rootKey)
        profile = MainApplication.settings.profileFeatures
        // switchFor returns null for a key the XML lacks, so a title and summary are set only on
        // switches that are present.
        switchFor(R.string.birthday_shared_preferences_key)?.apply {
            title = getString(R.string.privacy_birthday_title)
            summary = getString(R.string.privacy_birthday_message)
        }
        switchFor(R.string.yos_shared_preferences_key)?.apply {
            title = getString(R.string.privacy_yos_title)
            summary = getString(R.string.privacy_yos_message)
        }
        switchFor(R.string.recognition_privacy_shared_preferences_key)?.apply {
            title = getString(R.string.privacy_recognition_title)
            summary = getString(R.string.privacy_recognition_message)
        }
        updateSwitchStates()
    }

    /**
     * Without profile features every switch stays, with its stored value.
     */
    private fun updateSwitchStates() {
        val features = profile ?: return
        showOrRemove(R.string.birthday_shared_preferences_key, features.isBirthdayAvailable, features.isBirthdayEnabled)
        showOrRemove(
            R.string.yos_shared_preferences_key,
            features.isServiceAnniversaryAvailable,
            features.isServiceAnniversaryEnabled
        )
        // Besides being available, the recognition switch is checked only when features.settings
        // holds true under RECOGNITION_NEWSFEED.
        val recognitionAvailable = features.isRecognitionNewsFeedAvailable
        showOrRemove(
            R.string.recognition_privacy_shared_preferences_key,
            recognitionAvailable,
            recognitionAvailable && features.settings.getBoolean(RECOGNITION_NEWSFEED)
        )
    }

    private fun showOrRemove(key: Int, available: Boolean, enabled: Boolean) {
        // A switch removed earlier is no longer found, so a later call skips it. A removed switch
        // is never added back, even if a later outcome makes its feature available.
        val switch = switchFor(key) ?: return
        if (available) {
            // Setting isChecked stores the value in the shared preferences, which calls
            // onSharedPreferenceChanged while the listener is registered.
            switch.isChecked = enabled
        } else {
            preferenceScreen.removePreference(switch)
        }
    }

    private fun switchFor(key: Int): SwitchPreferenceCompat? = findPreference(getString(key))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViewModel.privacySettingObservable.observe(viewLifecycleOwner) { outcome ->
            when (outcome) {
                is Success<*> -> {
                    // A null result makes profile null, after which updateSwitchStates does
                    // nothing and changes are no longer sent.
                    profile = outcome.data as ProfileFeatures?
                    updateSwitchStates()
                }
                // The switches go back to the saved state.
                is GenericFailure<*> -> updateSwitchStates()
                else -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Changes are compared and posted only between onResume and onPause; a change made while
        // paused is not sent.
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        OsirisUiUtils.updateAppBar(this) {
            title = getString(R.string.settings_option_privacy_osiris)
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.odstTextColor2))
            isSeamVisible = true
        }
    }

    override fun onPause() {
        super.onPause()
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * A change that matches the saved value (as when a switch is put back) sends nothing.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        val features = profile ?: return
        // Example: birthday is saved as true and the member turns it off. The key maps to
        // BIRTHDAY, enabled is false and saved is true, so SettingSpecification(userPk,
        // "birthday", false) is posted. If that save fails, the switch is set back to true and
        // this runs again, but now enabled equals saved, so nothing is posted.
        val setting = when (key) {
            getString(R.string.birthday_shared_preferences_key) -> BIRTHDAY
            getString(R.string.yos_shared_preferences_key) -> SERVICE_ANNIVERSARY
            getString(R.string.recognition_privacy_shared_preferences_key) -> RECOGNITION_NEWSFEED
            else -> return
        }
        // A null preferences object returns without posting; a missing value reads as false.
        val enabled = sharedPreferences?.getBoolean(key, false) ?: return
        val saved = when (setting) {
            BIRTHDAY -> features.isBirthdayEnabled
            SERVICE_ANNIVERSARY -> features.isServiceAnniversaryEnabled
            else -> features.isRecognitionNewsFeedAvailable && features.settings.getBoolean(RECOGNITION_NEWSFEED)
        }
        if (saved != enabled) {
            settingViewModel.privacySettingSpecs.postValue(
                SettingSpecification(MainApplication.settings.userPk, setting, enabled)
            )
        }
    }

    /**
     * These are the setting names sent in a SettingSpecification. RECOGNITION_NEWSFEED is also the
     * key read from features.settings.
     */
    companion object {
        const val BIRTHDAY = "birthday"
        const val SERVICE_ANNIVERSARY = "serviceAnniversary"
        const val RECOGNITION_NEWSFEED = "recognitionNewsFeed"
    }
}
