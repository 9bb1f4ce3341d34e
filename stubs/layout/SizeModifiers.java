package layout;

import androidx.compose.ui.Modifier;

import c1.f_2;

/**
 * Adapter: Compose foundation's size modifiers (SizeKt) under invented names, sizes as raw Dp
 * floats; each hands on to {@link z.b2_2}.
 */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** fillMaxWidth(fraction) */
    public static f_2 fillWidth(Modifier modifier, float fraction) {
        return z.b2_2.i(modifier, fraction);
    }

    /** fillMaxWidth(fraction) */
    public static f_2 fillMaxWidth(Modifier modifier, float fraction) {
        return z.b2_2.i(modifier, fraction);
    }

    /** height */
    public static f_2 height(Modifier modifier, float height) {
        return z.b2_2.k(modifier, height);
    }

    /** size */
    public static f_2 size(Modifier modifier, float size) {
        return z.b2_2.m(modifier, size);
    }
}
