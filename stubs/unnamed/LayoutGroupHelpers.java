package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: endLayoutGroups is {@link g_2#d} (four group ends). */
@SuppressWarnings("unused")
public final class LayoutGroupHelpers {
    private LayoutGroupHelpers() {
    }

    public static void endLayoutGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        g_2.d(composer, first, second, third, fourth);
    }
}
