package q0;

import androidx.compose.runtime.ProvidedValue;

/** Adapter: androidx.compose.runtime.ProvidedValue under its minified name, holding the real one (also its invented name {@link runtime.ProvidedValue}). */
public final class y1_2 implements runtime.ProvidedValue {
    public final ProvidedValue<?> real;

    public y1_2(ProvidedValue<?> real) {
        this.real = real;
    }
}
