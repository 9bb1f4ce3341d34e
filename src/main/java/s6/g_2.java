package s6;

import com.android.volley.Response;
import com.valbemex.client.R;
import com.valbemex.client.activity.login.LoginActivity;
import com.valbemex.client.view.ActionStateButton;

import app.di2.MainApplication;
import net.sydalor.ApiResponse;

/**
 * A response listener R8 merged under this name, kind picking the caller. Only kind 3 is built:
 * the login screen's reply to its login request. A successful reply's data are the member's fields
 * (activation, require_new_password…), which the screen's next step reads from the current member;
 * any other reply enables the button again and shows the login failure dialog.
 */
public final class g_2 implements Response.Listener<ApiResponse> {
    public final int kind;
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        if (kind == 3) {
            LoginActivity activity = (LoginActivity) target;
            if (response.isSuccess()) {
                MainApplication.currentMember.setCurrentUser(response.getData());
                activity.onAuthenticated();
            } else {
                activity.actionButton.setState(ActionStateButton.ButtonState.enabled);
                activity.showErrorDialog(R.string.login_failure_dialog_try_again);
            }
        }
    }
}
