package z1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Adapter: androidx.compose.ui.res.PainterResources_androidKt under its minified name. */
public final class d_2 {
    private d_2() {
    }

    /** painterResource */
    public static k1.c_2 a(int id, Composer composer) {
        // Changed mask fixed at 0.
        return k1.c_2.of(PainterResources_androidKt.painterResource(id, composer, 0));
    }
}
