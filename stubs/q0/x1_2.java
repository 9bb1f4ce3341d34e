package q0;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Adapter: androidx.compose.runtime.ProvidableCompositionLocal under its minified name: b is provides. */
public final class x1_2<T> {
    public final ProvidableCompositionLocal<T> real;

    public x1_2(ProvidableCompositionLocal<T> real) {
        this.real = real;
    }

    public y1_2 b(T value) {
        return new y1_2(real.provides(value));
    }
}
