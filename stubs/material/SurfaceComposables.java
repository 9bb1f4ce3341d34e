package material;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: compose material's SurfaceKt under an invented name: surface is Surface(modifier, shape,
 * color, contentColor, border, elevation, content) (material's: the callers' changed flags put the
 * content seventh, where material3's Surface has its border), the elevation a raw Dp float; R8 kept
 * neither colour (the callers leave both at their defaults, which the default mask says). The
 * library's own compiled function, whose name Java cannot write, applies the defaults.
 */
public final class SurfaceComposables {
    private static Method surface;

    private SurfaceComposables() {
    }

    public static void surface(Modifier modifier, Object shape, Object border, float elevation, Object content,
            Composer composer, int changed, int defaults) {
        try {
            if (surface == null) {
                surface = SurfaceKt.class.getMethod("Surface-F-jzlyU", Modifier.class, Shape.class, long.class,
                        long.class, BorderStroke.class, float.class, Function2.class, Composer.class, int.class,
                        int.class);
            }
            surface.invoke(null, unwrap(modifier), unwrap(shape), 0L, 0L, unwrap(border), elevation, content,
                    composer, changed, defaults | 0xc);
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
