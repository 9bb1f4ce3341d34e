package q0;

import androidx.compose.runtime.ProvidedValue;

/** Adapter: androidx.compose.runtime.CompositionLocalKt's CompositionLocalProvider (the array form) under its minified name. */
public final class m0_2 {
    private m0_2() {
    }

    public static void a(y1_2[] values, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            real[i] = values[i].real;
        }
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(real, content, composer, changed);
    }
}
