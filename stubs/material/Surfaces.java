package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: compose material's SurfaceKt under a second invented name ({@link SurfaceComposables}), with both colours. */
public final class Surfaces {
    private Surfaces() {
    }

    public static void surface(Modifier modifier, Object shape, long color, long contentColor, Object border,
            float elevation, Object content, Composer composer, int changed, int defaults) {
        SurfaceComposables.surface(modifier, shape, color, contentColor, border, elevation, content, composer, changed,
                defaults);
    }
}
