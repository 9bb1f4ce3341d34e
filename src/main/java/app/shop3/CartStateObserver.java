/*
 * Observes cart results for the shopping cart screen: every non-null result updates checkout
 * state, type 2 also refreshes the cart and type 3 shows the network error.
 */
package app.shop3;

import androidx.lifecycle.Observer;

import app.network.Resource;
import com.valbemex.client.activity.shop.ShoppingCartActivity;

public final class CartStateObserver implements Observer {

    public final ShoppingCartActivity activity;

    public CartStateObserver(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Resource<?> result = (Resource<?>) o;
        // Null values are ignored entirely.
        if (result != null) {
            int type = result.type;
            activity.updateCheckoutState(type);
            if (type == 2) {
                activity.refreshCart();
            } else if (type == 3) {
                activity.showSystemNetworkError();
            }
        }
    }
}
