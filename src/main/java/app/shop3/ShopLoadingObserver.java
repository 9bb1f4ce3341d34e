/*
 * On a failed cart request, resets the badge visibility as CartResultCallback does and tells the
 * badge listener, if set, that the cart has no items, matching that callback's failure branch.
 */
package app.shop3;

import android.view.View;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;
import com.valbemex.client.activity.shop.CartBadgeController;

public final class ShopLoadingObserver extends ErrorHandler {

    public final CartBadgeController loadingView;

    public ShopLoadingObserver(CartBadgeController loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public final void onError(VolleyError error) {
        loadingView.updateBadgeVisibility(View.VISIBLE, View.GONE);

        CartBadgeController.CartBadgeCallback callback =
            (CartBadgeController.CartBadgeCallback) loadingView.listener;
        if (callback != null) {
            callback.setHasItems(false);
        }
    }
}
