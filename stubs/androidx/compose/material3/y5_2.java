package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import j0.MangledCall;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: material3's TabRowDefaults under its minified name: {@link #a} the object, whose
 * {@link #a(int, int, float, long, Composer, c1.f_2)} is Indicator(modifier, height, color) with its
 * arguments in the order the code passes them (default mask, changed flags, height as a raw Dp
 * float, colour as a raw long, composer, modifier). The library's own compiled function, whose name
 * Java cannot write, applies the defaults for the bits set in the mask.
 */
public final class y5_2 {
    public static final y5_2 a = new y5_2();

    // (modifier, height, color, the composer, the changed flags, the default mask)
    private static final MangledCall indicator = new MangledCall(TabRowDefaults.class, "Indicator", 6);

    private y5_2() {
    }

    public final void a(int defaults, int changed, float height, long color, Composer composer, c1.f_2 modifier) {
        indicator.call(TabRowDefaults.INSTANCE, modifier == null ? Modifier.Companion : unwrap(modifier), height, color,
                composer, changed, defaults);
    }
}
