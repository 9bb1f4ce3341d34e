package androidx.compose.material3;

/**
 * Adapter: material3's ScaffoldKt under its minified name: {@link #a} is Scaffold(modifier, topBar, bottomBar,
 * snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor,
 * contentWindowInsets, content), which Kotlin mangled (FabPosition and Color as raw int and longs); called
 * through {@link j0.MangledCall} with the code's default mask, so that the library gives its own defaults.
 */
public final class q3_2 {
    private static final j0.MangledCall SCAFFOLD = new j0.MangledCall(ScaffoldKt.class, "Scaffold", 13);

    private q3_2() {
    }

    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            Object contentWindowInsets, Object content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        SCAFFOLD.call(null, q0.AdapterRef.unwrap(modifier), topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, q0.AdapterRef.unwrap(contentWindowInsets),
                content, composer, changed, defaults);
    }
}
