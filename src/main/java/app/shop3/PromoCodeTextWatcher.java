/*
 * Keeps the promo code form in step with the input: typing enables and recolors the apply button,
 * and clearing the field also hides the error view and resets the input's colors and border. Only
 * onTextChanged acts; the other two callbacks are empty.
 */
package app.shop3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valbemex.client.R;
import com.valbemex.client.activity.shop.ShoppingCartActivity;
import androidx.core.content.res.ResourcesCompat;

public final class PromoCodeTextWatcher implements TextWatcher {

    public final ShoppingCartActivity activity;

    public PromoCodeTextWatcher(ShoppingCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Checks the whole current text, not the edit, so any non-empty content counts, whitespace
        // included.
        if (s.length() > 0) {
            activity.applyPromoButton.setEnabled(true);
            activity.applyPromoButton.setBackgroundColor(ResourcesCompat.getColor(
                activity.resources, R.color.odstColorMisc4, null));
            activity.applyPromoButton.setTextColor(ResourcesCompat.getColor(
                activity.resources, R.color.odstColorMisc1, null));
        } else {
            // Emptying the field clears any earlier error state, so the error styling does not
            // stay on a blank input.
            activity.errorView.setVisibility(View.GONE);
            activity.promoCodeInput.setTextColor(
                ResourcesCompat.getColor(activity.resources, R.color.odstTextColor1, null));
            activity.promoCodeInput.setBackgroundResource(R.drawable.promo_code_text_view_border);
            activity.applyPromoButton.setEnabled(false);
            activity.applyPromoButton.setBackgroundColor(
                ResourcesCompat.getColor(activity.resources, R.color.odstBackgroundColor, null));
            activity.applyPromoButton.setTextColor(
                ResourcesCompat.getColor(activity.resources, R.color.odstTextColor6, null));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
