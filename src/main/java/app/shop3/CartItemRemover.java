/*
 * Routes cart actions for an activity. The stored cart info's has_custom_fields flag decides
 * whether removal needs a confirmation dialog, whose clicks go to the supplied listener. Without
 * that flag, the user is sent straight to the shopping cart. Cart updates are forwarded to an
 * optional badge.
 */
package app.shop3;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import app.analytics.DialogHelper;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.ui.widgets.CartBadgeView;

/**
 * Asks for confirmation before removing a cart item when the cart has custom fields,
 * otherwise opens the shopping cart; forwards cart changes to the badge callback.
 **/
public final class CartItemRemover {

    public final BaseActivity activity;
    public final CartBadgeView cartCallback;
    public final BaseFragmentDialog.ButtonClickListener dialogListener;

    public CartItemRemover(BaseActivity activity, BaseFragmentDialog.ButtonClickListener dialogListener, CartBadgeView cartCallback) {
        this.activity = activity;
        this.dialogListener = dialogListener;
        this.cartCallback = cartCallback;
    }

    public final void showRemoveConfirmation() {

        if (MainApplication.settings.getCartInfo().getBoolean("has_custom_fields")) {

            final int[] buttons = new int[]{R.string.dialog_action_cancel, R.string.dialog_action_remove};

            // Nothing is removed here; the supplied listener decides what the remove button does.
            DialogHelper.showDialogWithListener(activity, R.string.cart_item_removal_message, buttons, dialogListener);
        } else {
            ServiceLocator.getService(IntentNavigator.class);
            IntentNavigator.startShoppingCart(activity);
        }
    }

    /**
     * With no badge callback this does nothing. Otherwise the cart must be non-null, because its
     * total quantity is read.
     */
    public final void notifyCartChanged(Cart cart, boolean purge) {
        if (this.cartCallback != null) {
            this.cartCallback.updateBadge(cart.getTotalQuantity(), purge);
        }
    }
}
