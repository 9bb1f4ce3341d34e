/*
 * Error handler for address actions: on a failed request it calls the dialog helper with the
 * helper's activity, then notifies the action listener through onRequestFailed if one is set.
 */
package app.shop3;

import com.valbemex.client.activity.shop.AddressActionHelper;

import app.analytics.DialogHelper;
import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class ShopErrorCallback extends ErrorHandler {
    public final AddressActionHelper shop;

    public ShopErrorCallback(AddressActionHelper manager) {
        super();
        this.shop = manager;
    }

    @Override
    public final void onError(VolleyError error) {
        AddressActionHelper shop = this.shop;
        DialogHelper.runIfActivityActive(shop.activity);
        AddressActionHelper.AddressActionCallback listener = shop.listener;
        if (listener != null) {
            listener.onRequestFailed();
        }
    }
}
