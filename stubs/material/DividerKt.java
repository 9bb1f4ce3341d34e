package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Adapter: material3's DividerKt under an invented name (the minified {@link androidx.compose.material3.q0_2}), its arguments in that order. */
public final class DividerKt {
    private DividerKt() {
    }

    public static void HorizontalDivider(float thickness, int changed, int defaults, long color, Composer composer,
            Modifier modifier) {
        androidx.compose.material3.q0_2.a(thickness, changed, defaults, color, composer, modifier);
    }
}
