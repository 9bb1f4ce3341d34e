/*
 * Volley error handler for PhysicalAddressActivity that calls DialogHelper.runIfActivityActive on
 * the activity and then showSystemNetworkError.
 */
package app.shop3;

import com.valbemex.client.activity.shop.PhysicalAddressActivity;

import app.analytics.DialogHelper;
import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class PhysicalAddressReloadCallback
        extends ErrorHandler {

    //region Variables
    public final PhysicalAddressActivity activity;
    //endregion

    //region Initialization
    public PhysicalAddressReloadCallback(PhysicalAddressActivity activity) {
        this.activity = activity;
    }
    //endregion

    //region ErrorHandler Members
    @Override
    public void onError(VolleyError error) {
        // The error argument is not read, so timeouts and server errors are reported alike.
        DialogHelper.runIfActivityActive(activity);
        activity.showSystemNetworkError();
    }
    //endregion
}
