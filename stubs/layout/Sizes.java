package layout;

import androidx.compose.ui.Modifier;

import c1.f_2;

/** Adapter: Compose foundation's size modifiers under a second invented name ({@link SizeModifiers}), sizes as raw Dp floats. */
public final class Sizes {
    private Sizes() {
    }

    /** fillMaxWidth(fraction) */
    public static f_2 fillMaxWidth(Modifier modifier, float fraction) {
        return z.b2_2.i(modifier, fraction);
    }

    /** height */
    public static f_2 height(Modifier modifier, float height) {
        return z.b2_2.k(modifier, height);
    }
}
