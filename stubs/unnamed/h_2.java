package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under its minified name: {@link #e} closes the four groups of an inlined
 * layout (as {@link g_2#d}), then the composable's restart group, and gives back its update scope.
 */
public final class h_2 {
    private h_2() {
    }

    public static q0.b2_2 e(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        g_2.d(composer, first, second, third, fourth);
        return q0.j_2.of(composer).X();
    }
}
