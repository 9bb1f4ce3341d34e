package app.settings;

import com.valbemex.client.activity.settings.SettingsFragment;

import com.android.volley.VolleyError;

import app.network.ErrorHandler;

/*
        Error handler for the theme package request made while switching languages; the language switch moves on to its next step.
    */
public final class SettingsRefreshFailureCallback extends ErrorHandler {
    public final SettingsFragment fragment;

    public SettingsRefreshFailureCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(VolleyError requestError) {
        // The error itself is ignored: no dialog is shown and no retry is made.
        fragment.onLanguageSwitchStep();
    }
}
