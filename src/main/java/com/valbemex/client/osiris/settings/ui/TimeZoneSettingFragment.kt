/*
 * Shows time zones as a list of radio-button preferences, preselects the one passed in navigation
 * arguments, and sends the chosen zone to MenuViewModel. onCreate reads the preselected value from
 * the arguments. onCreatePreferences installs an empty screen. onViewCreated starts the fetch and
 * fills that screen when memberList emits. A click unchecks every other radio row. If the clicked
 * title matches the description already stored in the settings, the fragment just navigates up;
 * otherwise it calls updateTimezone. The isLoading observer then closes the screen at once on
 * true, or after an error alert on false.
 */
package com.valbemex.client.osiris.settings.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.analytics.DialogFactory
import app.analytics.Logger
import app.di2.MainApplication
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import app.portal.ProgramDescription as Timezone
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel
import com.valbemex.client.osiris.uicomponents.RadioButtonPreference
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.DialogButtons as CartAdapter
import settings.ui.TimeZoneSettingFragmentArgs

@AndroidEntryPoint
class TimeZoneSettingFragment : Hilt_TimeZoneSettingFragment() {

    /**
     * Rebuilt from the latest emitted list each time memberList changes.
     */
    private var preferences: MutableList<RadioButtonPreference>? = null
    private var timeZones =mutableListOf<Timezone>()
    private val menuViewModel: MenuViewModel by viewModels()
    private val args : TimeZoneSettingFragmentArgs by navArgs()
    /**
     * Overwritten in onCreate only when the arguments carry a non-null selected value; it is
     * matched against row titles.
     */
    private var selectedTimeZone= ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val timeZone = args.timeZoneData?.selectedTimeZoneData
        timeZone?.let {
            selectedTimeZone = it
        }
    }
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        val context = preferenceManager.context
        val screen = preferenceManager.createPreferenceScreen(context)
        // Rows are added later, when the time zone list arrives.
        preferenceScreen = screen
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume so the title and its color are applied again each time the fragment
        // comes back to the foreground.
        OsirisUiUtils.updateAppBar(this){
            title = getString(R.string.settings_option_time_zone)
            setTitleColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.odstTextColor2
                )
            )

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuViewModel.fetchProgramLanguages()
        menuViewModel.memberList.observe(viewLifecycleOwner) {
            // Each emission replaces the stored list.
            timeZones = it as MutableList<Timezone>
            // Title is the zone's description and key its name; preselection compares against the
            // title, while the key is what gets sent on click.
            preferences = timeZones.map { tz ->
                val languagePreference = RadioButtonPreference(requireContext(), null)
                languagePreference.title = tz.description
                // Falls back to an empty key when the zone has no name.
                languagePreference.key = tz.getStringOrEmpty("name")

                // Compared with the title (the description), not the key, so the navigation
                // argument must hold a description to be preselected.
                if(selectedTimeZone == languagePreference.title){
                    languagePreference.isChecked = true
                }
                languagePreference
            }.toMutableList()
            preferences?.forEach {
                preferenceManager.preferenceScreen.addPreference(it)
            }
            OsirisUiUtils.resetPreferenceTree(preferenceManager.preferenceScreen)
        }

        // True navigates straight up; any other value shows an alert with the unknown-error text,
        // and its OK button also navigates up.
        menuViewModel.isLoading.observe(viewLifecycleOwner){ success ->
            if(success){
                findNavController().navigateUp()
            }
            else{
                DialogFactory.createSimpleAlertDialog(
                    requireContext(),
                    app.di2.MainApplication.instance.getString(R.string.SYSTEM_UNKNOWN_ERROR),
                    CartAdapter(app.di2.MainApplication.instance.getString(R.string.alert_ok)),
                    false
                ) { _, _ ->
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        Logger.logInfo(preference.key)
        val key = preference.key
        // The string template turns a null title into "null", so a row without a title never
        // equals the stored description.
        val title = "${preference.title}"
        val description = preference.key
        preferenceManager.preferenceScreen.apply {
            // Walks every top-level preference by index and unchecks each RadioButtonPreference
            // whose key differs, leaving only the clicked row's state as it was.
            repeat(preferenceCount) {
                val pref = getPreference(it)
                if (pref.key != key) {
                    if (pref is RadioButtonPreference) {
                        pref.isChecked = false
                    }
                }
            }
        }
        // If the stored description equals the clicked title, the selection is already current, so
        // the click is marked handled and no update is sent.
        val corrDescription = MainApplication.settings.getString("description", false, true)
        if (corrDescription != null && corrDescription == title) {
            findNavController().navigateUp()
            return true
        }
        // Sends the row key, which holds the zone's name, then lets the base class finish handling
        // the click.
        menuViewModel.updateTimezone(description)
        return super.onPreferenceTreeClick(preference)
    }


}
