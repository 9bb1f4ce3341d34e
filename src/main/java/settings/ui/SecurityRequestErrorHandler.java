/*
 * Handles a failed request to change persistent login. It commits the fragment's pending child
 * fragments, shows an error toast, and resets the persistent login switch to the value stored in
 * preferences. The switch then matches the stored setting rather than the rejected toggle.
 */
package settings.ui;

import app.analytics.DialogHelper;

import androidx.preference.TwoStatePreference;

import app.api.ServiceLocator;
import app.api.ToastHelper;

import com.valbemex.client.R;
import com.valbemex.client.osiris.settings.ui.SecurityFragment;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import app.network.ErrorHandler;

import com.android.volley.VolleyError;

/**
 * Handles errors if any occurs during the call to the backend to update the Persistent Login value
 */
public final class SecurityRequestErrorHandler extends ErrorHandler {
    public final SecurityFragment fragment;

    public SecurityRequestErrorHandler(SecurityFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onError(VolleyError error) {
        SecurityFragment fragment = this.fragment;
        // Pending child fragments are committed before the toast and the switch update.
        DialogHelper.commitPendingFragments(fragment.getChildFragmentManager());
        // The message resource is shown through the ToastHelper from ServiceLocator, with 1 passed
        // as given.
        ServiceLocator.getService(ToastHelper.class).showResText(R.string.login_persistent_error_message, 1);
        TwoStatePreference preference = fragment.persistentLoginPref;
        if (preference != null) {
            // The switch takes the stored persistentLoginKey value; it is skipped when the
            // fragment has no preference yet.
            preference.setChecked(MainApplication.getBooleanPref(PreferenceKeys.persistentLoginKey));
        }
    }
}
