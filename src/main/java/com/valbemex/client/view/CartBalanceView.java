package com.valbemex.client.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbemex.client.R;

import app.ui.widgets.FontLoader;

import app.shop3.Cart;

/**
 * View for shopping cart balance data. This view wraps two text views which show information about
 * a shopping cart's total value and the user's subsequent balance left. Its text is updated from
 * a shopping cart instance.
 */
public class CartBalanceView extends LinearLayout {

    public final TextView totalValueView;
    public final TextView remainingBalanceView;

    /**
     * Constructs a new CartBalanceView using the specified context and attributes.
     *
     * @param context the context of this view
     * @param attrs the attributes for this view
     */
    public CartBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // set orientation to be vertical
        setOrientation(VERTICAL);

        // inflate the layout of this component
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated children become children of this layout. That is
        // why findViewById on this view finds them.
        inflater.inflate(R.layout.cart_balance_view, this, true);

        totalValueView = (TextView) findViewById(R.id.cart_total_value);
        remainingBalanceView = (TextView) findViewById(R.id.remaining_balance_value);

        Resources resources = getResources();
        FontLoader.applyTypeface(totalValueView, 7,
                resources.getAssets());
        FontLoader.applyTypeface(remainingBalanceView, 7,
                resources.getAssets());
        // The total's colour is fixed here. The remaining balance colour is set per cart in
        // setShoppingCart.
        totalValueView.setTextColor(resources.getColor(R.color.grey74));
    }


    /**
     * Sets the shopping cart instance that this shopping cart balance view represents.
     *
     * @param cart the shopping cart
     */
    public void setShoppingCart(Cart cart) {
        Resources resources = getResources();
        // The label is a format pattern formatted with the configuration locale, and the result is
        // parsed as HTML, so the label may carry markup.
        String shoppingCartTotal = String.format(resources.getConfiguration().locale,
                resources.getString(R.string.cart_total_label), cart.getInt("total_price"));
        totalValueView.setText(Html.fromHtml(shoppingCartTotal));

        Spanned remainingBalance = Html.fromHtml(String.format(resources.getConfiguration().locale,
                resources.getString(R.string.remaining_balance_label),
                cart.getRemainingBalance()));
        remainingBalanceView.setText(remainingBalance);
        // A negative balance is shown in red. Zero or positive is shown in grey.
        remainingBalanceView.setTextColor(cart.getRemainingBalance() < 0 ?
                getResources().getColor(R.color.valbemexDarkRed) :
                getResources().getColor(R.color.valbemexSolidGrey));

        invalidate();
    }
}
