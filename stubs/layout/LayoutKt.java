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

    /** MultiMeasureLayout(modifier, content, measurePolicy), each the real value behind its adapter */
    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    public static void MultiMeasureLayout(Modifier modifier, kotlin.jvm.functions.Function2 content,
            androidx.compose.ui.layout.MeasurePolicy measurePolicy, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        androidx.compose.ui.layout.LayoutKt.MultiMeasureLayout((Modifier) q0.AdapterRef.unwrap(modifier), content,
                (androidx.compose.ui.layout.MeasurePolicy) q0.AdapterRef.unwrap(measurePolicy), composer, changed,
                defaults);
    }

    /** materializerOf under its minified name */
    public static x0.a_2 b(Modifier modifier) {
        return u1.r_2.b(modifier);
    }
}
