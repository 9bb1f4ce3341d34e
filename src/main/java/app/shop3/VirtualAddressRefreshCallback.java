/*
 * Volley error handler for VirtualAddressActivity that ignores the error details, calls
 * DialogHelper.runIfActivityActive with the activity, then shows its system network error.
 */
package app.shop3;

import app.analytics.DialogHelper;
import app.network.ErrorHandler;

import com.valbemex.client.activity.shop.VirtualAddressActivity;

import com.android.volley.VolleyError;

public final class VirtualAddressRefreshCallback
        extends ErrorHandler {

    public final VirtualAddressActivity activity;

    public VirtualAddressRefreshCallback(VirtualAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        DialogHelper.runIfActivityActive(activity);
        activity.showSystemNetworkError();
    }
}
