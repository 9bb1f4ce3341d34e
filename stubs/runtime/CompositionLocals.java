package runtime;

/** Adapter: androidx.compose.runtime.CompositionLocalKt under an invented name: provide is CompositionLocalProvider (the array form, {@link q0.m0_2}). */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static void provide(ProvidedValue[] values, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        q0.y1_2[] provided = new q0.y1_2[values.length];
        for (int i = 0; i < values.length; i++) {
            provided[i] = (q0.y1_2) values[i];
        }
        q0.m0_2.a(provided, content, composer, changed);
    }
}
