package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter: material3's DividerKt under an invented name (the minified {@link androidx.compose.material3.q0_2}), its
 * arguments in that order; {@link #a} is material's Divider (the minified {@link j0.j0_2}).
 */
public final class DividerKt {
    private DividerKt() {
    }

    public static void HorizontalDivider(float thickness, int changed, int defaults, long color, Composer composer,
            Modifier modifier) {
        androidx.compose.material3.q0_2.a(thickness, changed, defaults, color, composer, modifier);
    }

    public static void a(Modifier modifier, long color, float thickness, float startIndent, Composer composer,
            int changed, int defaults) {
        j0.j0_2.a(modifier, color, thickness, startIndent, composer, changed, defaults);
    }
}
