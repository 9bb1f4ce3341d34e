package androidx.appcompat.widget;

import androidx.compose.ui.Modifier;

/**
 * Adapter: Compose members of this R8 host under invented names: background(color) with the
 * rectangle shape and updateChangedFlags, as {@link l_2#h} and {@link l_2#I}.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static c1.f_2 background(Modifier modifier, long color) {
        return l_2.h(modifier, color);
    }

    public static int updateChangedFlags(int flags) {
        return l_2.I(flags);
    }
}
