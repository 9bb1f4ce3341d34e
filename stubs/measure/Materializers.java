package measure;

import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.layout.LayoutKt under a fourth invented name: materialize is materializerOf. */
public final class Materializers {
    private Materializers() {
    }

    /** materializerOf */
    public static x0.a_2 materialize(Modifier modifier) {
        return u1.r_2.b(modifier);
    }
}
