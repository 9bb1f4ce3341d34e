package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: endGroupsAndRestartGroup is {@link h_2#e} (the layout's group ends, then the restart group). */
@SuppressWarnings("unused")
public final class RestartGroupEndOutlines {
    private RestartGroupEndOutlines() {
    }

    public static q0.b2_2 endGroupsAndRestartGroup(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        return h_2.e(composer, first, second, third, fourth);
    }
}
