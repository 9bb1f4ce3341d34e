/*
 * Volley error handler for PhysicalAddressActivity requests: on any error it calls
 * DialogHelper.runIfActivityActive with the activity, then asks the activity to show its error
 * dialog with the generic network error string.
 */
package app.shop3;

import com.valbemex.client.R;
import com.valbemex.client.activity.shop.PhysicalAddressActivity;

import app.analytics.DialogHelper;
import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class PhysicalAddressNetworkErrorCallback
        extends ErrorHandler {

    //region Variables
    public final PhysicalAddressActivity activity;
    //endregion

    //region Initialization
    public PhysicalAddressNetworkErrorCallback(PhysicalAddressActivity activity) {
        this.activity = activity;
    }
    //endregion

    //region ErrorHandler
    @Override
    public void onError(VolleyError error) {
        // The error argument is never read, so every failure kind gets the same dialog.
        DialogHelper.runIfActivityActive(activity);
        activity.showErrorDialog(R.string.SYSTEM_NETWORK_ERROR, 0);
    }
    //endregion
}
