package runtime;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Adapter: androidx.compose.runtime.StructuralEqualityPolicy under an invented name:
 * {@link #INSTANCE} hands on to the real structuralEqualityPolicy() (equal values are the same).
 */
public final class StructuralEqualityPolicy implements SnapshotMutationPolicy<Object> {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    private final androidx.compose.runtime.SnapshotMutationPolicy<Object> real = SnapshotStateKt.structuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        return real.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        return real.merge(previous, current, applied);
    }
}
