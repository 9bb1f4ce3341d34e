/*
 * Handles the server's answer to a request from the bottom-navigation activity. It hides the
 * progress dialog, and on success stores the enabled flag and updates its timestamp in
 * preferences. Whatever the outcome, it then sets the service-reset flag and restarts the session.
 */
package app.activity.callbacks;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.BottomNavigationActivity;

import app.di2.PreferenceKeys;
import app.di2.MainApplication;
import com.android.volley.Response;
import net.sydalor.ApiResponse;
import app.packages.TimeUtils;
import app.analytics.DialogHelper;

public final class LoginResultCallback implements Response.Listener {
    public final BottomNavigationActivity activity;
    public final boolean enabled;

    public LoginResultCallback(BottomNavigationActivity activity) {
        this.activity = activity;
        // Set to false by this constructor, so a successful response writes false and clears the
        // enabled timestamp.
        this.enabled = false;
    }

    @Override // Response.Listener
    public final void onResponse(Object result) {
        // Response.Listener is used raw, so the result arrives as Object and must be an
        // ApiResponse.
        ApiResponse response = (ApiResponse) result;
        boolean defaultFlag = BottomNavigationActivity.DEFAULT_FLAG;
        BaseActivity activity = this.activity;
        DialogHelper.hideProgressDialog(activity);
        if (response.isSuccessful()) {
            String key = PreferenceKeys.ENABLED_KEY;
            boolean enabled = this.enabled;
            MainApplication.setBooleanPref(key, enabled);
            if (enabled) {
                MainApplication.setStringPref(PreferenceKeys.ENABLED_TIME_KEY, TimeUtils.now());
            } else {
                MainApplication.removePref(PreferenceKeys.ENABLED_TIME_KEY);
            }
        }
        // Runs on failures too, so the session restarts after every response.
        MainApplication.setBooleanPref(PreferenceKeys.SERVICE_RESET_KEY, true);
        activity.restartSession();
    }
}
