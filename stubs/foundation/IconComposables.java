package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * Adapter: androidx.compose.foundation.ImageKt under an invented name: Icon is Image(painter,
 * contentDescription, modifier, alignment, contentScale, alpha, colorFilter) (its seven arguments),
 * as the minified {@link v.x1_2}.
 */
public final class IconComposables {
    private IconComposables() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, Object alignment,
            Object contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        v.x1_2.a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }
}
