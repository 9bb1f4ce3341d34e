/*
 * Takes sizes as raw floats where Compose's SizeKt takes Dp, and hands each call to the matching
 * b2_2 member.
 */
package foundationlayout;

import androidx.compose.ui.Modifier;

import c1.f_2;
import z.b2_2;

/**
 * Adapter: androidx.compose.foundation.layout.SizeKt under an invented name, by the real member
 * names (the minified {@link b2_2}; sizes in dp).
 */
public final class SizeKt {
    private SizeKt() {
    }

    public static f_2 size(Modifier modifier, float size) {
        return b2_2.m(modifier, size);
    }

    public static f_2 height(Modifier modifier, float height) {
        return b2_2.k(modifier, height);
    }

    public static f_2 fillMaxWidth(Modifier modifier) {
        return b2_2.j(modifier);
    }

    public static f_2 fillMaxWidth(Modifier modifier, float fraction) {
        return b2_2.i(modifier, fraction);
    }

    /** wrapContentSize() */
    public static f_2 wrapContentSize(Modifier modifier) {
        return b2_2.s(modifier, null, 1);
    }

    public static f_2 fillMaxHeight(Modifier modifier, float fraction) {
        return b2_2.f(modifier, fraction);
    }

    public static f_2 width(Modifier modifier, float width) {
        return b2_2.p(modifier, width);
    }

    public static f_2 fillMaxSize(Modifier modifier) {
        return b2_2.h(modifier);
    }
}
