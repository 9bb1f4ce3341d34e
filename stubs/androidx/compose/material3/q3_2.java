package androidx.compose.material3;

import androidx.compose.runtime.Composer;

import j0.MangledCall;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: material3's ScaffoldKt under its minified name: {@link #a} is Scaffold(modifier, topBar,
 * bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
 * contentColor, contentWindowInsets, content), colours as raw longs, with the compiled changed and
 * default masks. The library's own compiled function, whose name Java cannot write, applies the
 * defaults for the bits set in the mask.
 */
public final class q3_2 {
    // (10 arguments, the composer, the changed flags, the default mask)
    private static final MangledCall scaffold = new MangledCall(ScaffoldKt.class, "Scaffold", 13);

    private q3_2() {
    }

    public static void a(c1.f_2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets,
            Object content, Composer composer, int changed, int defaults) {
        scaffold.call(null, unwrap(modifier), topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, unwrap(contentWindowInsets), content, composer,
                changed, defaults);
    }
}
