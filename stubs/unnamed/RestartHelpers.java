package unnamed;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: endRestartGroups is {@link h_2#e}. */
public final class RestartHelpers {
    private RestartHelpers() {
    }

    public static q0.b2_2 endRestartGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        return h_2.e(composer, first, second, third, fourth);
    }
}
