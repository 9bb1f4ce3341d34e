package base;

import com.android.volley.VolleyError;
import com.valbemex.client.R;
import com.valbemex.client.activity.login.LoginActivity;
import com.valbemex.client.view.ActionStateButton;

import app.network.ErrorHandler;

/**
 * The login screen's error listener for its login request, under the name R8 gave it. The screen
 * counts the submits left (remainingAttempts, set to 2 on each submit and counted down as each is
 * sent): while one is left the same login is sent again; after that the button is enabled again and
 * the login failure dialog is shown.
 */
public final class i_2 extends ErrorHandler {
    public final LoginActivity activity;

    public i_2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError volleyError) {
        if (activity.remainingAttempts > 0) {
            activity.submitLogin();
            return;
        }
        activity.actionButton.setState(ActionStateButton.ButtonState.enabled);
        activity.showErrorDialog(R.string.login_failure_dialog_try_again);
    }
}
