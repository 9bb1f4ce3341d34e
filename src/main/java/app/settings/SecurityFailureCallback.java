/*
 * Error handler for a failed persistent-login change on the security screen. It shows the
 * persistent-login error toast and resets the switch to the value still stored in preferences.
 */
package app.settings;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.settings.SecurityFragment;

import com.android.volley.VolleyError;

import app.analytics.DialogHelper;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.network.ErrorHandler;

public final class SecurityFailureCallback extends ErrorHandler {
    public final SecurityFragment fragment;

    public SecurityFailureCallback(SecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(VolleyError requestError) {
        BaseActivity activity = (BaseActivity) fragment.getActivity();
        DialogHelper.runIfActivityActive(activity);
        // Nothing happens if the activity is gone or not alive, though runIfActivityActive has
        // already been called with it.
        if (activity == null || !activity.isActivityAlive()) {
            return;
        }
        ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);
        toastHelper.showResText(R.string.login_persistent_error_message, 1);
        // The stored flag is changed by SecurityToggleCallback only on success, so re-reading it
        // returns the switch to its value before the failed request.
        fragment.persistentLoginPreference.setChecked(MainApplication.getBooleanPref(PreferenceKeys.Keys.PERSISTENT_LOGIN));
    }
}
