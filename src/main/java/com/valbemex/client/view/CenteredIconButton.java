package com.valbemex.client.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button derivative which centers the compound button icons horizontally. This button will apply
 * padding to the left or right icons such that the entire content is horizontally centered. The
 * icons are assumed to be vertically centered already.
 *
 * When centering the left icon, the text width is widened by 20dp as an estimate.
 */
public class CenteredIconButton extends AppCompatButton {

    /** Bounds of the button text */
    public final Rect textBounds = new Rect();

    /** Bounds for the compound icon */
    public final Rect iconBounds = new Rect();


    public CenteredIconButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.buttonStyle);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are recalculated only when the layout changed. Changing the text without a layout
        // change keeps the old icon position.
        if (!changed) {
            return;
        }

        final CharSequence btnText = getText();

        if (!TextUtils.isEmpty(btnText)) {
            getPaint().getTextBounds(btnText.toString(), 0, btnText.length(), textBounds);
        } else {
            // With no text the text width is 0, so only the icon itself is centred.
            textBounds.setEmpty();
        }

        /*
         * Width available inside the horizontal padding.
         * The left drawable is at index 0 in the array and
         * the right is at index 2.
         */
        int iconWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        Drawable[] drawables = getCompoundDrawables();

        // center icon on the left
        if (drawables[0] != null) {
            drawables[0].copyBounds(iconBounds);

            // text width plus a 20dp allowance
            int itemWidthTotal = (int) (textBounds.width() + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
            // Example with content width 300, icon 24, text 100, 20dp = 20px, no padding offset
            // and drawable padding 8: itemWidthTotal is 120, and iconLeft is (300 - 144) / 2 - 8 =
            // 70.
            int iconLeft = (iconWidth - (iconBounds.width() + itemWidthTotal) + getRightPaddingOffset())
                    / 2 - getCompoundDrawablePadding();
            iconBounds.set(iconLeft, iconBounds.top, iconBounds.width() + iconLeft, iconBounds.bottom);
            drawables[0].setBounds(iconBounds);
        }

        // center icon on the right
        if (drawables[2] != null) {
            drawables[2].copyBounds(iconBounds);
            int itemWidthTotal = textBounds.width() + iconBounds.width();
            // This is negative when content is narrower than the button, which shifts the icon
            // left. Example: text 100 plus icon 24 in width 300 gives (124 - 300) / 2 = -88, and
            // -80 after adding drawable padding 8.
            int iconLeft = (itemWidthTotal - iconWidth + getLeftPaddingOffset()) / 2;
            iconLeft += getCompoundDrawablePadding();
            iconBounds.offset(iconLeft, 0);
            iconBounds.set(iconLeft, iconBounds.top, iconBounds.width() + iconLeft, iconBounds.bottom);
            drawables[2].setBounds(iconBounds);
        }
    }
}
