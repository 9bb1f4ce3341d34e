package unnamed;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: endBox is {@link g_2#d} (four groups closed in turn, each a node when its flag is true). */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void endBox(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        g_2.d(composer, first, second, third, fourth);
    }
}
