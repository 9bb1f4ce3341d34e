package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: material's CardKt under an invented name (the minified {@link j0.n_2}): Card(modifier, shape, border, elevation, content). */
public final class CardKt {
    private CardKt() {
    }

    public static void Card(Modifier modifier, Object shape, Object border, float elevation, Object content,
            Composer composer, int changed, int defaults) {
        j0.n_2.a(modifier, shape, border, elevation, content, composer, changed, defaults);
    }
}
