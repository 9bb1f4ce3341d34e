/*
 * Handles the delete-confirmation dialog on the address list and, in a second role, a check-in
 * callback for session retry. Both roles read the same two untyped fields under different casts,
 * so each instance must be built for one role only. On delete, the dialog is dismissed, a progress
 * dialog is shown, and a request carrying the address key and a virtual flag is queued. Success
 * and failure go to callbacks bound to the list's selection helper.
 */
package app.shop3;

import android.net.Uri;
import android.text.TextUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.shop.AddressActionHelper;
import com.valbemex.client.activity.shop.AddressListActivity;
import com.valbemex.client.activity.shop.RemoveAddressCallback;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import app.analytics.DialogHelper;
import app.api.AddressRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.data.BaseAddress;
import app.data.UserProfile;
import app.di2.MainApplication;
import app.media.upload.AllieCheckInManager;
import app.media.upload.SessionRetryManager;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;

import com.android.volley.VolleyError;

public final class AddressDeleteListener implements BaseFragmentDialog.ButtonClickListener, AllieCheckInManager.CheckInListener {
    /**
     * For the dialog role these hold an AddressListActivity and a BaseAddress; for the check-in
     * role, a SessionRetryManager and its SessionCallback. A pair that does not match the method
     * being called throws ClassCastException.
     */
    public final Object activity, address;

    public AddressDeleteListener(Object shapedAddress, Object address) {
        this.activity = shapedAddress;
        this.address = address;
    }

    @Override
    public final void onButtonClicked(BaseFragmentDialog dialog, int buttonTextId, String tag) {
        AddressListActivity view = (AddressListActivity) activity;
        BaseAddress address = (BaseAddress) this.address;

        // Buttons other than cancel and delete are ignored and leave the dialog open.
        if (buttonTextId == R.string.dialog_action_cancel) {

            dialog.dismiss();
        } else if (buttonTextId == R.string.dialog_action_delete) {

            dialog.dismiss();

            AddressActionHelper helper = view.itemSelectionHelper;
            DialogHelper.showProgressDialog(helper.activity, true);
            ServiceLocator.getService(AddressRequests.class);
            RequestDispatcher dispatcher = MainApplication.dataStore;
            RemoveAddressCallback callback = new RemoveAddressCallback(helper, address);
            ErrorHandler errorHandler = new ShopErrorCallback(helper);
            // When validation fails, nothing is sent from here.
            if (NetworkHelper.validateRequest(dispatcher, callback, errorHandler)) {
                if (address != null && !TextUtils.isEmpty(address.getPk())) {
                    // A UserProfile passed as the address is sent with is_virtual=true, and any
                    // other BaseAddress is sent with false.
                    boolean isVirtual = address instanceof UserProfile;
                    String encodedQuery = new Uri.Builder().appendQueryParameter("address_pk", address.getPk())
                            .appendQueryParameter("is_virtual", String.valueOf(isVirtual)).build().getEncodedQuery();
                    String url = NetworkHelper.buildUrl("/api/v2/address/delete");
                    dispatcher.enqueue(new ApiRequest(1, url, encodedQuery, callback, errorHandler));
                } else {
                    // A null address or a blank key goes to the same error handler a failed
                    // request would use, so the UI handles both through one failure path.
                    errorHandler.onErrorResponse(new VolleyError("null address to delete or empty address pk"));
                }
            }
        }
    }

    @Override
    public final void onCheckInReady() {
        SessionRetryManager manager = (SessionRetryManager) this.activity;
        SessionRetryManager.SessionCallback callback = (SessionRetryManager.SessionCallback) this.address;
        // Hands the stored callback to the manager's session-failure handler once check-in reports
        // that it is ready.
        manager.onSessionFailed(callback);
    }
}
