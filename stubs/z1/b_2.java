package z1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/** Adapter: androidx.compose.ui.res.ColorResources_androidKt under its minified name. */
public final class b_2 {
    private b_2() {
    }

    /** colorResource: the colour as a raw Color long */
    public static long a(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
