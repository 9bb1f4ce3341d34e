package unnamed;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: endRestartGroup is {@link h_2#e} (the layout's group ends, then the restart group). */
public final class RestartScopes {
    private RestartScopes() {
    }

    public static q0.b2_2 endRestartGroup(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        return h_2.e(composer, first, second, third, fourth);
    }
}
