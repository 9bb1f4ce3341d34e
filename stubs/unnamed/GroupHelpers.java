package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under an invented name: endGroups closes the four groups of an inlined
 * layout ({@link g_2#d}); e also closes the restart group after them ({@link h_2#e}).
 */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        g_2.d(composer, first, second, third, fourth);
    }

    public static q0.b2_2 e(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        return h_2.e(composer, first, second, third, fourth);
    }

    /** e under a second name */
    public static q0.b2_2 endRowGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        return h_2.e(composer, first, second, third, fourth);
    }
}
