/*
 * Small color helpers: brightening a color's RGB channels, a two-state tint list keyed on enabled,
 * and tinting a drawable in place.
 */
package app.analytics;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class ColorUtils {
    public static int brightenColor(double brightenRate, int originalColor) {
        int r = Color.red(originalColor);
        int g = Color.green(originalColor);
        int b = Color.blue(originalColor);
        double redValue = r;
        // Each channel becomes c + c*rate, truncated to int and capped at 255, and Color.rgb makes
        // the result opaque. For example, rate 0.5 on red 200 gives 300, capped to 255, and rate
        // 0.2 on 100 gives 120.
        int nr = Math.min((int) ((redValue * brightenRate) + redValue), 255);
        double greenValue = g;
        int ng = Math.min((int) ((greenValue * brightenRate) + greenValue), 255);
        double blueValue = b;
        return Color.rgb(nr, ng, Math.min((int) ((blueValue * brightenRate) + blueValue), 255));
    }

    public static ColorStateList createTintStateList(int colorEnabled, int colorDisabled) {
        // States are checked in order and the first match wins. The set requiring "not enabled"
        // gives colorDisabled, and the empty set matches every other state, giving colorEnabled.
        return new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[0]}, new int[]{colorDisabled, colorEnabled});
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate() keeps the color filter from changing other drawables that share the same
        // constant state.
        Drawable wrapped = drawable.mutate();
        wrapped.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
