/*
 * Volley error handler for a language change that shows the language-error dialog on the settings
 * fragment's activity.
 */
package app.settings;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.settings.SettingsFragment;

import com.android.volley.VolleyError;

import app.analytics.DialogHelper;
import app.network.ErrorHandler;

public final class LanguageErrorCallback extends ErrorHandler {
    public final SettingsFragment fragment;

    public LanguageErrorCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(VolleyError requestError) {
        SettingsFragment settingsFragment = fragment;
        BaseActivity activity = settingsFragment.getBaseActivity();
        DialogHelper.runIfActivityActive(activity);
        // The dialog is shown only when the activity exists and the fragment is still attached.
        // runIfActivityActive is called first either way, even with a null activity.
        if (activity != null && settingsFragment.isAdded()) {
            activity.showErrorDialog(R.string.set_language_error_message, 0);
        }
    }
}
