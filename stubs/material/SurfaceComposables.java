package material;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import static q0.AdapterRef.unwrap;

/**
 * Adapter: compose material's SurfaceKt under an invented name: surface is Surface(modifier, shape,
 * color, contentColor, border, elevation, content) (material's: the callers' changed flags put the
 * content seventh, where material3's Surface has its border), the elevation a raw Dp float; R8 kept
 * neither colour in the first form (the callers leave both at their defaults, which the default mask says); the
 * second takes both. The
 * library's own compiled function, whose name Java cannot write, applies the defaults.
 */
public final class SurfaceComposables {
    // (modifier, shape, two colours, border, elevation, content, the composer, changed, the default mask)
    private static final j0.MangledCall surface = new j0.MangledCall(SurfaceKt.class, "Surface", 10);

    private SurfaceComposables() {
    }

    public static void surface(Modifier modifier, Object shape, Object border, float elevation, Object content,
            Composer composer, int changed, int defaults) {
        surface.call(null, unwrap(modifier), unwrap(shape), 0L, 0L, unwrap(border), elevation, content, composer,
                changed, defaults | 0xc);
    }

    /** Surface with both colours as raw longs, which the default mask may take (bits 2 and 3) */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, Object border,
            float elevation, Object content, Composer composer, int changed, int defaults) {
        surface.call(null, unwrap(modifier), unwrap(shape), color, contentColor, unwrap(border), elevation, content,
                composer, changed, defaults);
    }
}
