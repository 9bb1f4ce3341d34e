package runtime;

/**
 * Adapter: the thread-local state of Compose's derived states (SnapshotStateKt's
 * calculationBlockNestedLevel and derivedStateObservers) under invented names.
 */
public final class SnapshotStateKt {
    public static final SnapshotThreadLocal nestedLevel = new SnapshotThreadLocal();
    public static final SnapshotThreadLocal observers = new SnapshotThreadLocal();

    private SnapshotStateKt() {
    }

    /** mutableStateOf(value) with the structural equality policy */
    public static androidx.compose.runtime.MutableState<Object> mutableStateOf(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
