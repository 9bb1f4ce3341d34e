package androidx.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Adapter: material3's Divider(modifier) under an invented name in this R8 host's package; R8 kept
 * only the modifier, so thickness and colour take their defaults. Material's Divider ({@link j0.j0_2})
 * and material3's HorizontalDivider ({@link androidx.compose.material3.q0_2}) keep all their
 * arguments, so this is material3's other horizontal divider, which draws the same line; it hands
 * on to {@link androidx.compose.material3.q0_2}.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(Modifier modifier, Composer composer, int changed) {
        androidx.compose.material3.q0_2.a(0F, changed, 6, 0L, composer, modifier);
    }
}
