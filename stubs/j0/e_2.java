package j0;

import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: compose material's AppBarKt under its minified name: {@link #b} is TopAppBar(title,
 * modifier, navigationIcon, actions, backgroundColor, contentColor, elevation), colours as raw longs
 * and the elevation as a raw Dp float, with the compiled changed and default masks. The library's
 * own compiled function, whose name Java cannot write (TopAppBar-xWeB9-s; its other ten-argument
 * TopAppBar takes window insets first), applies the defaults for the bits set in the mask.
 */
public final class e_2 {
    private static final MangledCall topAppBar = new MangledCall(AppBarKt.class, "TopAppBar-xWeB9", 10);

    private e_2() {
    }

    public static void b(Object title, c1.f_2 modifier, Object navigationIcon, Object actions, long backgroundColor,
            long contentColor, float elevation, Composer composer, int changed, int defaults) {
        topAppBar.call(null, title, unwrap(modifier), navigationIcon, actions, backgroundColor, contentColor, elevation,
                composer, changed, defaults);
    }
}
