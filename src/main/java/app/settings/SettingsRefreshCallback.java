package app.settings;

import com.valbemex.client.activity.settings.SettingsFragment;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;

/*
        Error handler for the user info request made while switching languages; the language switch moves on to its next step.
    */
public final class SettingsRefreshCallback extends ErrorHandler {
    public final SettingsFragment fragment;

    public SettingsRefreshCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(VolleyError requestError) {
        // The error itself is ignored: no dialog is shown and no retry is made.
        fragment.onLanguageSwitchStep();
    }
}
