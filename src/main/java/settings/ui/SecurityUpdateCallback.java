package settings.ui;

import app.analytics.DialogHelper;

import androidx.fragment.app.Fragment;

import com.valbemex.client.osiris.settings.ui.SecurityFragment;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

import app.packages.TimeUtils;

/**
 * Handles updating the persistent login value upon successfully getting a response from the server about
 * the toggle change
 */
public final class SecurityUpdateCallback implements Response.Listener {
    public final SecurityFragment fragment;
    public final boolean enabled;

    @Override
    public final void onResponse(Object o) {
        ApiResponse response = (ApiResponse) o;
        Fragment fragment = this.fragment;
        // Runs before the success check, so pending child fragments are committed on failure too.
        DialogHelper.commitPendingFragments(fragment.getChildFragmentManager());
        // On failure the stored preferences stay unchanged.
        if (response.isSuccess()) {
            // persist the security value for future check
            String persistentLoginKey = PreferenceKeys.persistentLoginKey;
            boolean enabled = this.enabled;
            // The flag is written first; the timestamp below follows the same value.
            MainApplication.setBooleanPref(persistentLoginKey, enabled);
            // persist the time of this security change
            if (enabled) {
                MainApplication.setStringPref(PreferenceKeys.lastLoginTimeKey, TimeUtils.currentTime());
            } else {
                // Disabling drops the timestamp, so no stale time remains from an earlier enable.
                MainApplication.removePref(PreferenceKeys.lastLoginTimeKey);
            }
        }
    }

    public SecurityUpdateCallback(SecurityFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }
}
