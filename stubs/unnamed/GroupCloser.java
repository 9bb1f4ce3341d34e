package unnamed;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: close is {@link g_2#d} (an inlined layout's four group ends). */
public final class GroupCloser {
    private GroupCloser() {
    }

    public static void close(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        g_2.d(composer, first, second, third, fourth);
    }
}
