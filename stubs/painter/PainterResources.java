package painter;

import androidx.compose.runtime.Composer;

/** Adapter: Compose's painterResource under a second invented name (the minified {@link z1.d_2}). */
public final class PainterResources {
    private PainterResources() {
    }

    public static k1.c_2 painterResource(int id, Composer composer) {
        return z1.d_2.a(id, composer);
    }
}
