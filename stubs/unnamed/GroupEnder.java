package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: endGroups is {@link g_2#d} (four group ends); endWithScope {@link h_2#e} (then the restart group). */
@SuppressWarnings("unused")
public final class GroupEnder {
    private GroupEnder() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        g_2.d(composer, first, second, third, fourth);
    }

    public static q0.b2_2 endWithScope(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        return h_2.e(composer, first, second, third, fourth);
    }
}
