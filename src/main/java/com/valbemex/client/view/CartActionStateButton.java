package com.valbemex.client.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.valbemex.client.R;

import app.res.Styleables;

/**
 * An extended class of ActionStateButton which represents a Cart Action.
 */
public class CartActionStateButton extends ActionStateButton {

    // true if the button should be styled in the 'add to cart' state
    public boolean addCart;

    /**
     * Merged into the drawable state whenever addCart is true.
     */
    public static final int[] addCartStateAttrs = new int[] {R.attr.state_cart_add};

    /**
     * Creates a cart action state button.
     */
    public CartActionStateButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Determine add cart state
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.CART_ACTION_STATE_BUTTON, 0, 0);
        try {
            this.addCart = a.getBoolean(0, false);
        } finally {
            a.recycle();
        }
        refreshDrawableState();
    }

    /**
     * @inheritDoc
     */
    @Override
    public final int[] onCreateDrawableState(int extraSpace) {
        // One extra slot, on top of the two the base class reserves, for the add-cart state.
        extraSpace += 1;
        final int[] stateSet = super.onCreateDrawableState(extraSpace);
        if (addCart) mergeDrawableStates(stateSet, addCartStateAttrs);
        return stateSet;
    }

    /**
     * Sets the addCart state for the button.
     * If adding to cart, sets to true; otherwise, set to false.
     *
     * @param toAdd boolean to set the addCart state
     */
    public void setAddCartState(boolean toAdd) {
        // Stores the flag and refreshes the drawable state so the new look shows at once.
        this.addCart = toAdd;
        refreshDrawableState();
    }
}
