/*
 * Success listener for the persistent-login toggle. When the server reports success it stores the
 * new flag. Enabling also records the current timestamp as the persistent-login time, and
 * disabling removes that time. An unsuccessful response leaves both preferences untouched.
 */
package app.settings;

import com.valbemex.client.activity.settings.SecurityFragment;

import app.analytics.DialogHelper;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.packages.TimeUtils;
import net.sydalor.ApiResponse;

import com.android.volley.Response;

public final class SecurityToggleCallback implements Response.Listener {
    public final SecurityFragment fragment;
    /**
     * The value the user asked for; it reaches preferences only on a successful response.
     */
    public final boolean enabled;

    public SecurityToggleCallback(SecurityFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void onResponse(Object arg) {
        ApiResponse response = (ApiResponse) arg;
        DialogHelper.runIfActivityActive(fragment.getBaseActivity());
        if (response.isSuccess()) {
            MainApplication.setBooleanPref(PreferenceKeys.Keys.PERSISTENT_LOGIN, enabled);
            if (enabled) {
                MainApplication.setStringPref(PreferenceKeys.Keys.PERSISTENT_LOGIN_TIME, TimeUtils.getCurrentTimestamp());
            } else {
                MainApplication.removePref(PreferenceKeys.Keys.PERSISTENT_LOGIN_TIME);
            }
        }
    }
}
