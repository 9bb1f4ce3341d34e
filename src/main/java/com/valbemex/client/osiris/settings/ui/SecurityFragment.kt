package com.valbemex.client.osiris.settings.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Vibrator
import android.widget.Toast
import androidx.compose.ui.platform.FragmentTransactions
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.valbemex.client.R
import com.valbemex.client.activity.BaseActivity
import com.valbemex.client.activity.login.PasscodeFragment
import com.valbemex.client.components.dialog.ProgressDialog
import com.valbemex.client.components.fingerprintAuth.FingerprintAuthenticator
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogController
import com.valbemex.client.osiris.uicomponents.CustomSwitchPreferences
import app.analytics.Logger
import app.api.QuickLoginManager
import app.api.ServiceLocator
import app.api.SessionManager
import app.api.ToastHelper
import app.di2.MainApplication
import app.di2.PreferenceKeys
import app.osiris.OsirisUiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.ui.BackStackChangeListener
import settings.ui.SecurityRequestErrorHandler
import settings.ui.SecurityUpdateCallback

class SecurityFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener,
    FingerprintDialogController.FingerprintCallbacks {

    /**
     * No synchronization; these are read only from fragment lifecycle and preference callbacks.
     */
    private val quickLoginService: QuickLoginManager by lazy(mode = LazyThreadSafetyMode.NONE) {
        ServiceLocator.getService(QuickLoginManager::class.java)
    }

    /**
     * Built on first use because childFragmentManager can only be read once the fragment is
     * attached.
     */
    private val fingerprintAuthLazy = lazy(mode = LazyThreadSafetyMode.NONE) {
        FingerprintAuthenticator(childFragmentManager)
    }

    @JvmField
    var persistentLoginPref: CustomSwitchPreferences? = null
    private var passcodePref: CustomSwitchPreferences? = null
    private var fingerprintPref: CustomSwitchPreferences? = null
    private val backStackListener = BackStackChangeListener(this)
    /**
     * Uses the application context, so it can be read at construction, before the fragment is
     * attached.
     */
    private val vibrator =
        MainApplication.appContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    override fun getBaseActivity(): BaseActivity? {
        return null
    }

    // Inflates the security preferences and looks up the switches:
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.osiris_security_preferences, rootKey);

        /* Need to reset Preference Tree: */
        OsirisUiUtils.resetPreferenceTree(getPreferenceScreen())

        /* Retrieving Preference Keys for Preference Switch: */
        persistentLoginPref = preferenceScreen.findPreference<CustomSwitchPreferences>(getString(R.string.persistent_login_shared_preferences_key))
        // findPreference may return null, so these fields stay nullable and every use goes through
        // ?.
        passcodePref = preferenceScreen.findPreference<CustomSwitchPreferences>(getString(R.string.passcode_shared_preferences_key))
        fingerprintPref = preferenceScreen.findPreference<CustomSwitchPreferences>(getString(R.string.fingerprint_shared_preferences_key))

    }// Method Ends Here

    override fun onResume() {
        super.onResume()

        /* Registering OnSharedPreferences Change Listener: */
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)

        updateSwitchStates()

        // Added in onResume and removed in onPause, so repeated resumes never register it twice.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)

        /* Updating App Bar: */
        OsirisUiUtils.updateAppBar(this) {
            title = getString(R.string.osiris_security_settings_label)
            // Title Color:
            setTitleColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.odstTextColor2
                )
            )
            isSeamVisible = true
        }
    }// Method Ends Here

    /**
     * Settings whose feature is off are removed from the screen. The others are set from the
     * stored state, which overrides whatever the shared preference holds.
     */
    fun updateSwitchStates() {
        // Showing of Setting Based on whether the app feature allows or disallows to show it:
        if (!QuickLoginManager.isPersistentEnabled()) {
            persistentLoginPref?.let {
                preferenceScreen.removePreference(it)
            }
        } else {
            persistentLoginPref?.setChecked(QuickLoginManager.isFingerprintLoginAllowed())
        }

        if (!quickLoginService.isFingerprintEnabledAndAvailable(parentFragmentManager)) {
            fingerprintPref?.let {
                preferenceScreen.removePreference(it)
            }
        } else {
            val hasFingerprintCredentials =
            // Updating Fingerprint Switch State:
            // Accessing the stored fingerprint credentials before proceeding further:
                FingerprintAuthenticator.hasStoredCredentials()
            fingerprintPref?.setChecked(hasFingerprintCredentials)
        }

        // Showing of Setting Based on whether the app feature allows or disallows to show it:
        if (!QuickLoginManager.isPinEnabled()) {
            passcodePref?.let {
                preferenceScreen.removePreference(it)
            }
        } else {
            // Update Switch State:
            passcodePref?.setChecked(MainApplication.hasPref(PreferenceKeys.Keys.passcode))
        }

    }// Method Ends Here

    override fun onPause() {
        super.onPause()

        /* UnRegistering OnSharedPreferences Change Listener: */
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)

        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }// Method Ends Here

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {

        /* If Condition to check whether "Persistent Login" Switch has been toggled or not: */
        if (key == getString(R.string.persistent_login_shared_preferences_key)) {

            /* Retrieving State from the Persistent Login Preference Switch: */
            var persistentLoginPreference =
                sharedPreferences!!.getBoolean(key, false)

            /* Displaying Logger for Persistent Login Preference State: */
            Logger.logInfo("persistent_login_shared_preferences_key = $persistentLoginPreference")

            // Only act when the switch differs from the current state:
            if (persistentLoginPreference != QuickLoginManager.isFingerprintLoginAllowed()) {
                // The progress dialog is shown under the child fragment manager, so it is tied to
                // this fragment. The request gets the requested value through
                // SecurityUpdateCallback.
                val dialogManager = childFragmentManager
                val progressDialog: DialogFragment = ProgressDialog()
                progressDialog.isCancelable = true
                progressDialog.show(dialogManager, ProgressDialog::class.java.name)
                SessionManager.persistSession(
                    MainApplication.requestQueue,
                    SecurityUpdateCallback(this, persistentLoginPreference),
                    SecurityRequestErrorHandler(this),
                    persistentLoginPreference
                )
            }

        }// If Ends Here
        // If Condition to check whether "Fingerprint" Switch has been toggled or not for fingerprint setting ON/OFF.
        else if (key == getString(R.string.fingerprint_shared_preferences_key)) {
            val isChecked = sharedPreferences!!.getBoolean(key, false)
            Logger.logInfo("fingerprint_shared_preferences_key = $isChecked")

            val hasFingerprintCredentials = FingerprintAuthenticator.hasStoredCredentials()

            // Acts only on a real mismatch: switched on without stored credentials starts setup,
            // switched off with credentials clears them. A setChecked that brings the switch back
            // in line with the stored state does nothing here.
            if (hasFingerprintCredentials != isChecked) {
                if (isChecked) {
                    fingerprintAuthLazy.value.setCallbacks(this)
                    // Fingerprint setup could not be started:
                    if (!fingerprintAuthLazy.value.authenticate(1)) {
                        // Detaches this fragment so no fingerprint callbacks arrive for a setup
                        // that never started.
                        fingerprintAuthLazy.value.setCallbacks(null)
                        // Launched rather than called directly, so the switch is reset only after
                        // this change callback has returned instead of inside it.
                        lifecycleScope.launch(Dispatchers.Main) {
                            fingerprintPref?.setChecked(false)
                        }
                    }
                } else {
                    QuickLoginManager.storeFingerprintToken(null)
                }
            }
        } else if (key == getString(R.string.passcode_shared_preferences_key)) {
            /* Retrieving state from Passcode switch */
            val isChecked = sharedPreferences!!.getBoolean(key, false)
            Logger.logInfo("passcode_shared_preferences_key = $isChecked")

            /* If passcode setting is turned ON show the passcode setup screen, if turned OFF clear the stored passcode */
            if (isChecked != MainApplication.hasPref(PreferenceKeys.Keys.passcode)) {
                if (isChecked) {
                    // Show Passcode:
                    val passcodeFragment = PasscodeFragment().also {
                        it.mode = 2
                    }
                    // Setup happens on another screen, in place of the navigation host (whose own
                    // manager takes only its destinations); on return, onResume calls
                    // updateSwitchStates, which sets the switch from isPasscodeSet again.
                    FragmentTransactions.replaceInContainer(
                        requireActivity().supportFragmentManager,
                        passcodeFragment,
                        PasscodeFragment::class.java.name,
                        R.id.navHostContainer,
                        true,
                        *intArrayOf(
                            R.animator.slide_in_up,
                            R.animator.slide_out_down,
                            0,
                            0
                        )
                    )
                } else {
                    MainApplication.removePref(PreferenceKeys.Keys.passcode)
                }

            }
        }

    }// Method Ends Here

    override fun onAuthenticated() {
    }

    override fun onFailure() {

        // Display Toast Message if fingerprint error occurred:
        ServiceLocator.getService(ToastHelper::class.java)
            .showResText(R.string.generic_fingerprint_error, Toast.LENGTH_LONG)

        // Turning the switch off fires onSharedPreferenceChanged again. With no credentials stored
        // that event matches and does nothing.
        fingerprintPref?.setChecked(false)
    }

    override fun onCancel() {

        // Display Toast Message if fingerprint setup error occurred:
        ServiceLocator.getService(ToastHelper::class.java)
            .showResText(R.string.fingerprint_setup_error, Toast.LENGTH_LONG)

        fingerprintPref?.setChecked(false)
    }

    /**
     * Same reset as the error paths, for callers outside this fragment.
     */
    override fun onCredentialsCleared() {
        fingerprintPref?.setChecked(false)
    }

    // Vibrate on preference tap:
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Returning false leaves the click to the default handling; this only adds haptic
        // feedback.
        OsirisUiUtils.vibrateShort(vibrator)
        return false
    }// Method Ends Here


}
