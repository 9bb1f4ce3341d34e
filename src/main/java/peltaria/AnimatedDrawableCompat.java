/*
 * Static helpers that each make a single platform call: one sets an AnimatedImageDrawable to loop
 * without end, and the other clears a view's autofill id.
 */
package peltaria;

import android.graphics.drawable.AnimatedImageDrawable;
import android.view.View;

public final class AnimatedDrawableCompat {
    public static void repeatForever(AnimatedImageDrawable drawable) {
        drawable.setRepeatCount(AnimatedImageDrawable.REPEAT_INFINITE);
    }

    public static void clearAutofillId(View view) {
        view.setAutofillId(null);
    }
}
