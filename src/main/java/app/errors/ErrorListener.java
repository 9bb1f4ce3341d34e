package app.errors;

import com.android.volley.VolleyError;
import com.valbemex.client.activity.program.AcceptTermsWebActivity;
import com.valbemex.client.view.ActionStateButton;

import app.network.ErrorHandler;

/**
 * The terms-of-use request's error side on AcceptTermsWebActivity: as the response handler does
 * on every outcome, the loading indicator goes and the accept button is enabled again.
 */
public final class ErrorListener extends ErrorHandler {
    public final AcceptTermsWebActivity activity;

    public ErrorListener(AcceptTermsWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
        activity.setLoadingVisible(false);
        activity.webViewButton.setState(ActionStateButton.ButtonState.enabled);
    }
}
