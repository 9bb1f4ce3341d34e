package layout;

import androidx.compose.ui.Modifier;

import c1.f_2;

/**
 * Adapter: Compose foundation's size modifiers under a third invented name ({@link SizeModifiers}), sizes as raw Dp floats;
 * also Compose UI's alpha.
 */
public final class ModifierKt {
    private ModifierKt() {
    }

    /** fillMaxSize() */
    public static f_2 fillMaxSize(Modifier modifier) {
        return z.b2_2.h(modifier);
    }

    /** size */
    public static f_2 size(Modifier modifier, float size) {
        return z.b2_2.m(modifier, size);
    }

    /** fillMaxWidth() */
    public static f_2 fillMaxWidth(Modifier modifier) {
        return z.b2_2.j(modifier);
    }

    /** height */
    public static f_2 height(Modifier modifier, float height) {
        return z.b2_2.k(modifier, height);
    }

    /** alpha */
    public static f_2 alpha(Modifier modifier, float alpha) {
        return f_2.of(androidx.compose.ui.draw.AlphaKt.alpha(modifier, alpha));
    }
}
