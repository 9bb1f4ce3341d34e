/*
 * Volley error handler for enabling persistent login: if the fragment is still active, it
 * re-enables the action button and shows the failure message as a toast; otherwise nothing
 * happens.
 */
package app.session;

import com.valbemex.client.R;
import com.valbemex.client.activity.login.PersistentLoginFragment;
import com.valbemex.client.view.ActionStateButton;
import com.android.volley.VolleyError;

import app.api.ServiceLocator;
import app.api.ToastHelper;

import app.network.ErrorHandler;

public final class PersistentLoginErrorCallback extends ErrorHandler {

    public final PersistentLoginFragment fragment;

    public PersistentLoginErrorCallback(PersistentLoginFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onError(VolleyError error) {
        PersistentLoginFragment fragment = this.fragment;
        // The isActive check keeps a response that arrives after the fragment has gone from
        // touching its views.
        if (fragment.isActive()) {
            fragment.executeButton.setState(ActionStateButton.ButtonState.enabled);
            ServiceLocator.getService(ToastHelper.class).showResText(R.string.login_persistent_error_message, 1);
        }
    }
}
