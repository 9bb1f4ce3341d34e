package res;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.ui.res.ColorResources_androidKt under an invented name (the minified {@link z1.b_2}): colorResource as the raw long. */
public final class ColorResources_androidKt {
    private ColorResources_androidKt() {
    }

    public static long colorResource(int id, Composer composer) {
        return z1.b_2.a(id, composer);
    }

    /** colorResource under its minified name */
    public static long a(int id, Composer composer) {
        return z1.b_2.a(id, composer);
    }
}
