package com.valbemex.client.osiris.settings.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import app.analytics.AppLogger
import app.analytics.DialogHelper
import app.api.UserApi as MemberService
import app.api.ServiceLocator
import app.api.SessionManager
import app.api.ToastHelper
import app.core.Event
import app.core.Success
import app.di2.MainApplication
import app.locale.LocaleManager as LocaleHelper
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import com.valbemex.client.components.dialog.ProgressDialog
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import dagger.hilt.android.AndroidEntryPoint
import settings.ui.LanguageAppBarUpdater
import settings.ui.LanguageSettingsArgs

/**
 * Shows the languages from the navigation arguments as radio-styled checkbox rows. Tapping a row
 * sends the new code through the member service and applies it locally at once. The list is
 * rebuilt only after the menu view model has emitted twice.
 */
@AndroidEntryPoint
class LanguageSettingsFragment : Hilt_LanguageSettingsFragment(
) {

    private val _menuViewModel: MenuViewModel by activityViewModels()

    private val _containerViewModel: OsirisContainerViewModel by activityViewModels()

    /**
     * Insertion order is kept, so rows appear in the order the map was filled. It stays empty when
     * the navigation arguments carry no language data, which leaves the screen empty.
     */
    var languageMap: Map<String, String> = LinkedHashMap()

    /**
     * Counts isEnabled and isReady emissions since the last row tap. It is reset to zero on each
     * tap.
     */
    private var _pendingCount = 0

    /**
     * Set on a tap and cleared after the rebuild, so emissions outside a language change leave the
     * list alone.
     */
    private var _awaitingLanguageChange = false

    companion object {
        const val DEFAULT_INDEX = 0

        // Rebuilds the list once both pending updates have arrived after a language change
        private fun onLanguageChangeComplete(fragment: LanguageSettingsFragment) {
            // Either observer increments the counter, so two emissions from any mix of the two
            // trigger the rebuild. For example, after a tap the count is 0; isEnabled fires and it
            // becomes 1, then isReady fires and it becomes 2, so the screen is rebuilt.
            if ((fragment._awaitingLanguageChange) && (++fragment._pendingCount) >= 2) {
                fragment._awaitingLanguageChange = false
                ServiceLocator.getService(ToastHelper::class.java)
                    .showResText(R.string.set_language_success_message, 0)
                fragment.preferenceScreen = null
                fragment.preferenceScreen = fragment.preferenceManager.createPreferenceScreen(
                    fragment.preferenceManager.context
                )
                // Rows are built again because buildRadioPreferences reads the language code
                // currently held in settings, so the selected layout moves to the newly stored
                // language.
                fragment.listOfRadioBoxPreference = fragment.buildRadioPreferences()
                for (pref in fragment.listOfRadioBoxPreference) {
                    fragment.preferenceScreen.addPreference(pref!!)
                }
                OsirisUiUtils.resetPreferenceTree(fragment.preferenceScreen)
                DialogHelper.commitPendingFragments (fragment.childFragmentManager)
            }
        }
    }

    val languageDataHolder by navArgs<LanguageSettingsArgs>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        preferenceScreen = preferenceManager.createPreferenceScreen(
            preferenceManager.context
        )
    }

    /**
     * Produces one row per map entry, with the entry's key as the preference key and its value as
     * the title. Selection is shown only through the layout resource, and the checked state is
     * never set. The key comparison ignores case, so key "EN" is marked selected when settings
     * hold "en".
     */
    fun buildRadioPreferences(): ArrayList<CheckBoxPreference?> {
        val preferences = ArrayList<CheckBoxPreference?>()
        for ((key, value) in languageMap) {
            val radioButtonPref = CheckBoxPreference(requireContext())
            radioButtonPref.key = key
            radioButtonPref.layoutResource = if ( key.equals(
                    MainApplication.settings.languageCode,
                    ignoreCase = true,
                )
            ) R.layout.preference_widget_radiobutton_selected else R.layout.preference_widget_radiobutton_un_selected
            radioButtonPref.title = value
            preferences.add(radioButtonPref)
        }
        return preferences
    }

    /**
     * Assigned in onCreate and read in onViewCreated. onCreate therefore has to run first, or the
     * lateinit access throws.
     */
    lateinit var listOfRadioBoxPreference: ArrayList<CheckBoxPreference?>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        languageDataHolder.languageData?.let {
            languageMap = it.languageMap
            it.selectedLanguageKey
        }
        listOfRadioBoxPreference = buildRadioPreferences()
        var userApi = ServiceLocator.getService(MemberService::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so the app bar reflects this screen each time it returns to
        // the foreground.
        OsirisUiUtils.applyAppBarUpdater(this, LanguageAppBarUpdater(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (pref in listOfRadioBoxPreference) {
            preferenceScreen.addPreference(pref!!)
        }
        OsirisUiUtils.resetPreferenceTree(preferenceScreen)
        _menuViewModel.isEnabled.observe(viewLifecycleOwner) { onLanguageChangeComplete(this) }
        _menuViewModel.isReady.observe(viewLifecycleOwner) { onLanguageChangeComplete(this) }
        // On Success, the returned code is stored under "language_code", the app bar is refreshed,
        // the theme package and user info are requested, and a confirm event is posted to the
        // container. Any other result commits pending child fragments and shows an error snackbar.
        _menuViewModel.customResourceResult.observe(viewLifecycleOwner) { result ->
            if (result is Success) {
                MainApplication.settings.put("language_code", result.data as String?)
                OsirisUiUtils.applyAppBarUpdater(this, LanguageAppBarUpdater(this))
                ServiceLocator.getService(SessionManager::class.java).getThemePackage(
                    MainApplication.dataStore,
                    _menuViewModel.onTaskComplete(),
                    _menuViewModel.onTaskError()   )
                _menuViewModel.memberService.fetchUserInfo(
                    _menuViewModel.onErrorComplete(),
                    MainApplication.dataStore,
                    _menuViewModel.dispatchResponse(result.data as String),
                )
                _containerViewModel.confirmRequests.value = Event(true)
            } else {
                DialogHelper.commitPendingFragments (childFragmentManager)
                OsirisUiUtils.makeSnackbar (
                    view = requireView(),
                    textRes = R.string.set_language_error_message
                )
            }
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val language = preference.key
        val currentLanguage = AppLogger.nullToEmpty(LocaleHelper.getCurrentUserLanguageCode())
        // The comparison here is exact, unlike the case-insensitive check in
        // buildRadioPreferences. Tapping the row whose key equals the current code starts nothing.
        if (!TextUtils.isEmpty(language) && currentLanguage != language) {
            // The counter is reset before the request so that emissions from an earlier change
            // cannot complete this one early.
            _awaitingLanguageChange = true
            _pendingCount = 0
            val progressDialog = ProgressDialog()
            progressDialog.isCancelable = true
            progressDialog.show(childFragmentManager, "com.valbemex.client.components.dialog.ProgressDialog")
            _menuViewModel.memberService.setLanguage (
                success = _menuViewModel.onTaskSuccess(language),
                error = _menuViewModel.onLanguageError(),
                languageCode = language,
                dataStore = MainApplication.dataStore,
            )
            // The locale is applied on the device right away, without waiting for setLanguage to
            // report success or failure.
            LocaleHelper.applyLanguage(requireContext(), language)
        }
        return super.onPreferenceTreeClick(preference)
    }
}
