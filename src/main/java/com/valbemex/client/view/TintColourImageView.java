package com.valbemex.client.view;

import app.analytics.ColorUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class TintColourImageView extends AppCompatImageView
{
    public TintColourImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs, 0);
    }

    /**
     * Sets the drawable while tinting the colour to the one specified
     *
     * @param drawable the drawable to tint
     * @param colour   the colour to tint
     */
    public final void setTintedImage(Drawable drawable, int colour)
    {
        // The image set is the value returned by ColorUtils.tintDrawable, not the argument itself.
        setImageDrawable(ColorUtils.tintDrawable(drawable, colour));
    }

}
