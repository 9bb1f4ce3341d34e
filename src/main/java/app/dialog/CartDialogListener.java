package app.dialog;

import app.data.Product;

import com.valbemex.client.R;
import com.valbemex.client.activity.shop.ShoppingCartActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

/**
 * The buttons of the cart's "remove this item?" dialog (kind 1, the only kind the cart makes):
 * every button closes the dialog, and Remove sets the product's quantity to 0 through the cart's
 * view model, which takes it out of the cart.
 */
public final class CartDialogListener implements BaseFragmentDialog.ButtonClickListener {
    public final ShoppingCartActivity activity;
    public final int kind;
    public final Product product;

    public CartDialogListener(ShoppingCartActivity activity, int kind, Product product) {
        this.activity = activity;
        this.kind = kind;
        this.product = product;
    }

    @Override
    public void onButtonClicked(BaseFragmentDialog dialog, int buttonTextId, String tag) {
        dialog.dismissDialog(false, false);
        if (buttonTextId == R.string.dialog_action_remove) {
            activity.viewModel.updateQuantity(product, 0, product.getPk());
        }
    }
}
