package com.valbemex.client.activity.shop;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Spinner;
import app.data.Product;
import com.valbemex.client.R;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.view.ActionStateButton;
import java.util.List;
import testing.FromStart;

/** What a member does on the cart screen's rows (both homes open the same cart), and what it then shows. */
public final class CartSteps {

    private CartSteps() {
    }

    /** The row of the product of the name, the list scrolled to it as a finger would. */
    public static View row(ShoppingCartActivity cart, String product) {
        List<Product> items = cart.cartAdapter.cart.getCartItems();
        for (int i = 0; i < items.size(); i++) {
            if (product.equals(items.get(i).getName())) {
                cart.cartList.scrollToPosition(i);
                layOut(cart);
                return cart.cartList.getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError("no row of " + product + " in " + FromStart.texts(cart));
    }

    /** The view scrolled into the window, as a finger would, and the screen laid out. */
    private static <V extends View> V reach(ShoppingCartActivity cart, V view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        layOut(cart);
        return view;
    }

    /** The screen laid out at the device's size, as the host's next frame does. */
    private static void layOut(ShoppingCartActivity cart) {
        View root = cart.getWindow().getDecorView();
        DisplayMetrics device = cart.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(device.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(device.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, device.widthPixels, device.heightPixels);
    }

    /** The row's quantity spinner set to the quantity, as a choice in its drop-down sets it. */
    public static void pickQuantity(ShoppingCartActivity cart, String product, int quantity) {
        Spinner spinner = reach(cart, row(cart, product).<Spinner>findViewById(R.id.quantity_spinner));
        assertTrue("the quantity of " + product + " shown", shown(spinner) && spinner.isEnabled());
        spinner.setSelection(quantity - 1);
        // The spinner tells its choice when it is next laid out.
        layOut(cart);
    }

    /** The row's delete button, then Remove in the dialog that asks. */
    public static void remove(ShoppingCartActivity cart, String product) {
        View delete = reach(cart, row(cart, product).findViewById(R.id.image_button));
        assertTrue("the delete button of " + product + " shown", shown(delete));
        delete.performClick();
        BaseFragmentDialog[] dialog = new BaseFragmentDialog[1];
        FromStart.idleUntil("the removal dialog", () -> (dialog[0] = (BaseFragmentDialog) cart.getSupportFragmentManager()
                .findFragmentByTag(BaseFragmentDialog.class.getName())) != null && dialog[0].getDialog() != null);
        FromStart.tap(dialog[0].getDialog().getWindow().getDecorView(), cart.getString(R.string.dialog_action_remove));
    }

    /** Waits until the cart shows the total and the balance left, with checkout in the state. */
    public static void shows(ShoppingCartActivity cart, int total, int left, ActionStateButton.ButtonState checkout) {
        List<String> texts = List.of("Cart total: " + total + " points", "Balance left: " + left + " points");
        FromStart.idleUntil(texts + " and checkout " + checkout, () -> FromStart.texts(cart).containsAll(texts)
                && cart.actionButton.getState() == checkout);
    }

    private static boolean shown(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
