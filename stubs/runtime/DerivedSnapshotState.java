package runtime;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** Adapter: Compose's DerivedSnapshotState (what derivedStateOf makes) under an invented name. */
public final class DerivedSnapshotState<T> implements q0.d3<T>, q0.AdapterRef {
    /**
     * Holds the library's derived state instead of being one itself.
     */
    private final androidx.compose.runtime.State<T> real;

    public DerivedSnapshotState(Function0<? extends T> calculation) {
        real = SnapshotStateKt.derivedStateOf(calculation);
    }

    @Override
    public T getValue() {
        return real.getValue();
    }

    @Override
    public Object real() {
        return real;
    }
}
