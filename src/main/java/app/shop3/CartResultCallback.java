/*
 * Handles the cart response: the badge visibility is reset first, a failed response only tells the
 * badge listener there are no items, and a successful one merges the data into the shared cart,
 * shows its total quantity on the badge and opens the shopping cart screen.
 */
package app.shop3;

import android.view.View;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.shop.CartBadgeController;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import com.android.volley.Response;
import net.sydalor.ApiResponse;

public final class CartResultCallback implements Response.Listener<ApiResponse> {

    public final CartBadgeController cartView;
    public final BaseActivity activity;

    public CartResultCallback(CartBadgeController cartView, BaseActivity activity) {
        this.cartView = cartView;
        this.activity = activity;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        cartView.updateBadgeVisibility(View.VISIBLE, View.GONE);

        if (!response.isSuccess()) {
            // The listener may be unset, hence the null check before reporting.
            CartBadgeController.CartBadgeCallback callback =
                (CartBadgeController.CartBadgeCallback) cartView.listener;
            if(callback != null) {
                callback.setHasItems(false);
            }

            return;
        }

        // Merging must come before the badge update, which reads the total quantity from the
        // merged cart.
        MainApplication.settings.getCart().mergeFrom(response.getData());

        CartBadgeController.CartBadgeCallback callback =
            (CartBadgeController.CartBadgeCallback) cartView.listener;
        if(callback != null) {
            callback.setHasItems(true);
        }

        Cart cart = MainApplication.settings.getCart();
        cartView.badge.updateBadge(cart.getTotalQuantity(), false);

        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        intentNavigator.startShoppingCart(activity);
    }
}
