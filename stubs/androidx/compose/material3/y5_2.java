package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import j0.MangledCall;
import q0.AdapterRef;

/**
 * Adapter: material3's TabRowDefaults under its minified name: {@link #a} the object; its
 * {@link #a(float, int, int, long, Composer, Modifier)} is Indicator(modifier, height, color), the
 * height a raw Dp float and the colour a raw long, handed to the library's mangled function.
 */
public final class y5_2 {
    public static final y5_2 a = new y5_2();

    private static final MangledCall indicator = new MangledCall(TabRowDefaults.class, "Indicator", 6);

    private y5_2() {
    }

    public void a(float height, int changed, int defaults, long color, Composer composer, Object modifier) {
        indicator.call(TabRowDefaults.INSTANCE, AdapterRef.unwrap(modifier), height, color, composer, changed, defaults);
    }
}
