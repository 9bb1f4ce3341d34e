package u1;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.layout.LayoutKt under its minified name. */
public final class r_2 {
    private r_2() {
    }

    /** materializerOf: the modifier's materializer, to be called with the node's SkippableUpdater */
    public static x0.a_2 b(Modifier modifier) {
        return new x0.FnRef(LayoutKt.materializerOf((Modifier) q0.AdapterRef.unwrap(modifier)));
    }
}
