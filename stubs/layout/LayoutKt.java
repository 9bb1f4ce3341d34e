package layout;

import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.layout.LayoutKt under an invented name (the minified {@link u1.r_2}). */
public final class LayoutKt {
    private LayoutKt() {
    }

    /** materializerOf: the modifier's materializer, to be called with the node's SkippableUpdater */
    public static x0.a_2 materializerOf(Modifier modifier) {
        return u1.r_2.b(modifier);
    }
}
