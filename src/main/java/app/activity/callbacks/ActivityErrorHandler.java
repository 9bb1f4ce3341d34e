/*
 * Handles a failed network request for the bottom-navigation activity by hiding its progress
 * dialog and then restarting the activity's session.
 */
package app.activity.callbacks;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.BottomNavigationActivity;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;
import app.analytics.DialogHelper;

public final class ActivityErrorHandler extends ErrorHandler {
    /**
     * Held for the handler's lifetime; every error acts on this same activity.
     */
    public final BottomNavigationActivity activity;

    public ActivityErrorHandler(BottomNavigationActivity activity) {
        this.activity = activity;
    }

    @Override // app.network.ErrorHandler
    public final void onError(VolleyError error) {
        BaseActivity activity = this.activity;
        DialogHelper.hideProgressDialog(activity);
        activity.restartSession();
    }
}
