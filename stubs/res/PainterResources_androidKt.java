package res;

import androidx.compose.runtime.Composer;

/** Adapter: androidx.compose.ui.res.PainterResources_androidKt under an invented name (the minified {@link z1.d_2}). */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static k1.c_2 painterResource(int id, Composer composer) {
        return z1.d_2.a(id, composer);
    }

    /** painterResource under its minified name */
    public static k1.c_2 a(int id, Composer composer) {
        return z1.d_2.a(id, composer);
    }
}
