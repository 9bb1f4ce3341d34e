/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here foundation's scrolling: {@link #y} verticalScroll (enabled, the default fling, not reversed)
 * and {@link #v} rememberScrollState (from 0); and compose material's {@link #r} ContentAlpha.medium.
 */
package bj;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import c1.f_2;

public final class a_2 {
    private a_2() {
    }

    public static f_2 y(Modifier modifier, ScrollState state) {
        return f_2.of(ScrollKt.verticalScroll((Modifier) q0.AdapterRef.unwrap(modifier), state, true, null, false));
    }

    public static ScrollState v(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static float r(Composer composer, int changed) {
        return androidx.compose.material.ContentAlpha.INSTANCE.getMedium(composer, changed);
    }
}
