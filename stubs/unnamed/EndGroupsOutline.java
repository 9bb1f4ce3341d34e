package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under an invented name (the minified {@link g_2#d}): four groups are closed
 * in turn, each a node when its flag is true.
 */
public final class EndGroupsOutline {
    private EndGroupsOutline() {
    }

    public static void end(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        g_2.d(composer, first, second, third, fourth);
    }

    /** the same, under the other name the code calls it by */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first, second, third, fourth);
    }
}
