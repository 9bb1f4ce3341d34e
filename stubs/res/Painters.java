package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Adapter: androidx.compose.ui.res's painterResource under an invented name. */
public final class Painters {
    private Painters() {
    }

    /** painterResource(id) */
    public static painting.ImagePainter fromDrawable(int id, Composer composer) {
        return new painting.ImagePainter(PainterResources_androidKt.painterResource(id, composer, 0));
    }
}
