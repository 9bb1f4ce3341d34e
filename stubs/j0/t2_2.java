package j0;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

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
    private static Method scaffold;

    private t2_2() {
    }

    public static void a(Modifier modifier, Object scaffoldState, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked,
            Object drawerContent, boolean drawerGesturesEnabled, Object drawerShape, float drawerElevation,
            long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor,
            long contentColor, Object content, Composer composer, int changed, int changed1, int defaults) {
        try {
            if (scaffold == null) {
                scaffold = ScaffoldKt.class.getMethod("Scaffold-27mzLpw", Modifier.class, ScaffoldState.class,
                        Function2.class, Function2.class, Function3.class, Function2.class, int.class, boolean.class,
                        Function3.class, boolean.class, Shape.class, float.class, long.class, long.class, long.class,
                        long.class, long.class, Function3.class, Composer.class, int.class, int.class, int.class);
            }
            scaffold.invoke(null, unwrap(modifier), unwrap(scaffoldState), topBar, bottomBar, snackbarHost,
                    floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent,
                    drawerGesturesEnabled, unwrap(drawerShape), drawerElevation, drawerBackgroundColor,
                    drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content, composer, changed,
                    changed1, defaults);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
