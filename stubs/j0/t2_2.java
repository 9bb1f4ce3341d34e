package j0;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: compose material's ScaffoldKt under its minified name: {@link #a} is Scaffold(modifier,
 * scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
 * isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape, drawerElevation,
 * drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content)
 * (material's, whose content gets the inner padding), colours as raw longs and the elevation as a raw
 * Dp float, with the compiled changed and default masks. The library's own compiled function, whose
 * name Java cannot write, applies the defaults for the bits set in the mask.
 */
public final class t2_2 {
    // (18 arguments, the composer, two changed flags, the default mask)
    private static final MangledCall scaffold = new MangledCall(ScaffoldKt.class, "Scaffold", 22);

    private t2_2() {
    }

    public static void a(Modifier modifier, Object scaffoldState, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
            Object drawerContent, boolean drawerGesturesEnabled, Object drawerShape, float drawerElevation,
            long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor,
            long contentColor, Object content, Composer composer, int changed, int changed1, int defaults) {
        scaffold.call(null, unwrap(modifier), unwrap(scaffoldState), topBar, bottomBar, snackbarHost,
                floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent,
                drawerGesturesEnabled, unwrap(drawerShape), drawerElevation, drawerBackgroundColor,
                drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer, changed,
                changed1, defaults);
    }
}
