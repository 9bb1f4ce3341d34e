package u1;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.Modifier;

/** Adapter: androidx.compose.ui.layout.LayoutKt under its minified name. */
public final class r_2 {
    private r_2() {
    }

    /** materializerOf: the modifier's materializer, to be called with the node's SkippableUpdater */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static x0.a_2 b(Modifier modifier) {
        kotlin.jvm.functions.Function3 real = LayoutKt.materializerOf((Modifier) q0.AdapterRef.unwrap(modifier));
        // the code may hand the SkippableUpdater boxed as q0.o2_2: the library gets the real box
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> materializer =
                (updater, composer, changed) -> real.invoke(q0.AdapterRef.unwrap(updater), composer, changed);
        return new x0.FnRef(materializer);
    }
}
