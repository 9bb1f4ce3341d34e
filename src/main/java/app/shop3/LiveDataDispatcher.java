/*
 * One observer class serving two targets, chosen by kind: kind 0 relays each value into a
 * CheckoutViewModel's resultSource, and any other kind drives a ShoppingCartActivity from the
 * result's type.
 */
package app.shop3;

import androidx.lifecycle.Observer;

import app.analytics.DialogHelper;
import app.network.Resource;
import com.valbemex.client.activity.shop.CheckoutViewModel;
import com.valbemex.client.activity.shop.ShoppingCartActivity;

public final class LiveDataDispatcher implements Observer {

    public final Object target;
    public final int kind;

    public LiveDataDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                ((CheckoutViewModel) target).resultSource.setValue((Resource) o);
                break;

            default: {
                // Every non-null result updates checkout state first; type 1 shows a progress
                // dialog, and types 2 and 3 call runIfActivityActive before refreshing the cart or
                // showing the network error. Other types only update checkout state.
                ShoppingCartActivity activity = (ShoppingCartActivity) target;
                Resource<?> result = (Resource<?>) o;
                if (result != null) {
                    int type = result.type;
                    activity.updateCheckoutState(type);
                    if (type == 1) {
                        DialogHelper.showProgressDialog(activity, false);
                    } else if (type == 2) {
                        DialogHelper.runIfActivityActive(activity);
                        activity.refreshCart();
                    } else if (type == 3) {
                        DialogHelper.runIfActivityActive(activity);
                        activity.showSystemNetworkError();
                    }
                }
                break;
            }
        }
    }
}
