package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Outlined layout code under an invented name: endLayout is {@link g_2#d} (four group ends). */
@SuppressWarnings("unused")
public final class GroupOutlines {
    private GroupOutlines() {
    }

    public static void endLayout(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        g_2.d(composer, first, second, third, fourth);
    }
}
