package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Adapter: material3's IconKt under an invented name (the minified {@link androidx.compose.material3.n1_2}): Icon(painter, contentDescription, modifier, tint). */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.n1_2.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
