/*
 * Volley error handler that, for any error, calls DialogHelper.runIfActivityActive with the
 * PhysicalAddressActivity and then has it show its system network error.
 */
package app.shop3;

import com.valbemex.client.activity.shop.PhysicalAddressActivity;

import app.analytics.DialogHelper;
import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class PhysicalAddressRefreshCallback
        extends ErrorHandler {

    public final PhysicalAddressActivity activity;

    public PhysicalAddressRefreshCallback(PhysicalAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        DialogHelper.runIfActivityActive(activity);
        activity.showSystemNetworkError();
    }
}
