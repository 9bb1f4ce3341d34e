package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter: compose material's CircularProgressIndicator under an invented name (the minified
 * {@link j0.p2_2}, the same arguments in the same order).
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circularProgressIndicator(float strokeWidth, int strokeCap, int changed, int defaults, long color,
            long trackColor, Composer composer, Modifier modifier) {
        j0.p2_2.a(strokeWidth, strokeCap, changed, defaults, color, trackColor, composer, modifier);
    }
}
