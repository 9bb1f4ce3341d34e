/*
 * Shows the security switches for persistent login, fingerprint and passcode, and turns each user
 * toggle into the matching action. onCreatePreferences inflates the screen and stores the three
 * switches and two services in public fields, which SettingsActivity.onBackStackChanged reads to
 * hide switches or set them from the real state. Toggle changes are handled only between onResume
 * and onPause, and each one is compared with the stored state; nothing happens when they already
 * agree. Fingerprint results come back through the FingerprintCallbacks methods, which turn the
 * switch back off after a cancel, a failure or cleared credentials.
 */
package com.valbemex.client.activity.settings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.compose.ui.platform.r2_2;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.components.fingerprintAuth.FingerprintAuthenticator;
import com.valbemex.client.components.fingerprintAuth.FingerprintDialogController;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.settings.SecurityFailureCallback;
import app.settings.SecurityToggleCallback;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.api.ToastHelper;
import app.analytics.DialogHelper;
import app.analytics.Logger;

public class SecurityFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener, FingerprintDialogController.FingerprintCallbacks
{
    public final static int NO_FLAGS = 0;

    // UI elements
    public SwitchPreferenceCompat persistentLoginPreference;
    public SwitchPreferenceCompat fingerprintPreference;
    public SwitchPreferenceCompat passcodePreference;
    public PreferenceScreen preferenceScreen;

    // Services and Helpers
    public QuickLoginManager authPreferenceService;
    public FingerprintAuthenticator fingerprintHelper;

    // Constructor
    public SecurityFragment()
    {
    }

    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey)
    {
        setPreferencesFromResource(R.xml.security_preferences, rootKey);
        preferenceScreen = getPreferenceScreen();
        authPreferenceService = ServiceLocator.getService(QuickLoginManager.class);
        // Built with this fragment's fragment manager; this fragment is attached as its callbacks
        // just before an enrollment starts.
        fingerprintHelper = new FingerprintAuthenticator(getFragmentManager());

        // Each lookup uses the key from a string resource. The casts expect the XML to declare
        // these keys as SwitchPreferenceCompat, and a key that is not found leaves its field null.
        persistentLoginPreference = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.persistent_login_shared_preferences_key));
        fingerprintPreference = (SwitchPreferenceCompat) getPreferenceScreen().findPreference(getString(R.string.fingerprint_shared_preferences_key));
        passcodePreference = (SwitchPreferenceCompat)getPreferenceScreen().findPreference(getString(R.string.passcode_shared_preferences_key));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registered here and removed in onPause, so toggles are handled only while this screen is
        // resumed.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key)
    {
        if(getString(R.string.persistent_login_shared_preferences_key).equals(key))
        {
            boolean allowPersistentLogin = sharedPreferences.getBoolean(key, false);
            Logger.logInfo("persistent_login_shared_preferences_key = " + allowPersistentLogin);
            // The switch value is compared with authPreferenceService.isFingerprintLoginAllowed().
            // When SettingsActivity sets the switch from that same call, the two agree and no
            // request is sent.
            boolean isCurrentlyAllowed = authPreferenceService.isFingerprintLoginAllowed();

            if(allowPersistentLogin != isCurrentlyAllowed)
            {
                // The progress dialog is shown first. persistSession then gets the requested
                // value, which is also handed to SecurityToggleCallback.
                DialogHelper.showProgressDialog(getBaseActivity(), true);
                ServiceLocator.getService(SessionManager.class).persistSession(MainApplication.dataStore, new SecurityToggleCallback(this, allowPersistentLogin), new SecurityFailureCallback(this), allowPersistentLogin);
            }
        }
        else if(getString(R.string.fingerprint_shared_preferences_key).equals(key))
        {
            boolean fingerprintEnabled = sharedPreferences.getBoolean(key, false);
            Logger.logInfo("fingerprint_shared_preferences_key = " + fingerprintEnabled);
            // Action is taken only when the switch disagrees with whether fingerprint credentials
            // are stored. On with none stored starts authentication; off with some stored clears
            // the token.
            boolean isFingerprintConfigured = FingerprintAuthenticator.hasStoredCredentials();

            if(fingerprintEnabled != isFingerprintConfigured)
            {
                if(fingerprintEnabled)
                {
                    fingerprintHelper.setCallbacks(this);
                    // A false result from authenticate(1) means no prompt was started, so the
                    // callbacks are detached and the switch is turned back off.
                    if(!fingerprintHelper.authenticate(1))
                    {
                        fingerprintHelper.setCallbacks(null);
                        View rootView = getView();
                        if(rootView != null)
                        {
                            // Posted to the view's queue so the reset runs after this listener
                            // returns rather than re-entering it. With no view, the switch stays
                            // on.
                            rootView.post(() -> fingerprintPreference.setChecked(false));
                        }
                    }
                }
                else
                {
                    // Storing a null token is how fingerprint login is turned off.
                    ServiceLocator.getService(QuickLoginManager.class).storeFingerprintToken(null);
                }
            }
        }
        else if(getString(R.string.passcode_shared_preferences_key).equals(key))
        {
            boolean enablePasscode = sharedPreferences.getBoolean(key, false);
            Logger.logInfo("passcode_shared_preferences_key = " + enablePasscode);
            // Compared with the PASSCODE_ENABLED flag, so a switch that already matches the stored
            // state starts nothing.
            boolean isPinStored = MainApplication.getBooleanPref(PreferenceKeys.Keys.PASSCODE_ENABLED);

            if(enablePasscode != isPinStored)
            {
                // Turning the switch on does not set the flag here; it opens a PasscodeFragment
                // instead. Turning it off removes PASSCODE_ENABLED directly.
                if(enablePasscode)
                {
                    PasscodeFragment passcodeFragment = new PasscodeFragment();
                    passcodeFragment.mode = 2;

                    r2_2.h(getFragmentManager(), passcodeFragment, PasscodeFragment.class.getName(), true, new int[]{R.animator.slide_in_up, R.animator.slide_out_down, 0, 0});
                }
                else
                {
                    MainApplication.removePref(PreferenceKeys.Keys.PASSCODE_ENABLED);
                }
            }
        }
    }

    @Override
    public void onAuthenticated()
    {
    }

    @Override
    public void onCredentialsCleared()
    {
        // Unchecking writes false, which the listener compares with hasStoredCredentials(). It
        // acts only if credentials still exist.
        fingerprintPreference.setChecked(false);
    }

    @Override
    public void onCancel()
    {
        // Cancel and failure differ only in the toast text; both leave the switch off.
        ServiceLocator.getService(ToastHelper.class).showResText(R.string.fingerprint_setup_error, Toast.LENGTH_LONG);
        fingerprintPreference.setChecked(false);
    }

    @Override
    public void onFailure()
    {
        ServiceLocator.getService(ToastHelper.class).showResText(R.string.generic_fingerprint_error, Toast.LENGTH_LONG);
        fingerprintPreference.setChecked(false);
    }

    @Override
    public BaseActivity getBaseActivity()
    {
        // Returns null once the fragment is detached; the cast expects the host to be a
        // BaseActivity.
        return (BaseActivity) getActivity();
    }
}
