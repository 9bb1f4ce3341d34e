package foundation;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import c1.f_2;
import z.b2_2;

/**
 * Adapter: androidx.compose.foundation.layout.SizeKt under an invented name, with the minified
 * members of {@link b2_2} (sizes in dp).
 */
public final class SizeKt {
    private SizeKt() {
    }

    /** height */
    public static f_2 k(Modifier modifier, float height) {
        return b2_2.k(modifier, height);
    }

    /** size */
    public static f_2 m(Modifier modifier, float size) {
        return b2_2.m(modifier, size);
    }

    /** size(width, height) */
    public static f_2 n(Modifier modifier, float width, float height) {
        return b2_2.n(modifier, width, height);
    }

    /** wrapContentSize$default */
    public static f_2 s(Modifier modifier, Alignment align, int defaults) {
        return b2_2.s(modifier, align, defaults);
    }

    /** fillMaxWidth(fraction) */
    public static f_2 i(Modifier modifier, float fraction) {
        return b2_2.i(modifier, fraction);
    }

    /** fillMaxWidth() */
    public static f_2 j(Modifier modifier) {
        return b2_2.j(modifier);
    }
}
