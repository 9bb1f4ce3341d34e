/*
 * On a failed request for the virtual address screen, calls runIfActivityActive with the activity
 * and then shows its system network error; the error itself is not inspected.
 */
package app.shop3;

import com.valbemex.client.activity.shop.VirtualAddressActivity;
import app.analytics.DialogHelper;
import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class VirtualAddressObserver extends ErrorHandler {

    public final VirtualAddressActivity activity;

    public VirtualAddressObserver(VirtualAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(VolleyError error) {
        DialogHelper.runIfActivityActive(activity);
        activity.showSystemNetworkError();
    }
}
