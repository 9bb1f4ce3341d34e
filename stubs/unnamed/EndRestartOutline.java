package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: endGroupsAndRestart is {@link h_2#e} (the layout's group ends, then the restart group). */
@SuppressWarnings("unused")
public final class EndRestartOutline {
    private EndRestartOutline() {
    }

    public static q0.b2_2 endGroupsAndRestart(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        return h_2.e(composer, first, second, third, fourth);
    }
}
