package measure;

import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.layout.LayoutKt under a third invented name ({@link layout.LayoutKt}). */
public final class Layouts {
    private Layouts() {
    }

    /** materializerOf */
    public static x0.a_2 materializerOf(Modifier modifier) {
        return u1.r_2.b(modifier);
    }
}
