package androidx.lifecycle;

/**
 * Adapter: Compose runtime functions under an invented name in this package: invalidApplier
 * (ComposablesKt's, as {@link ComposablesKt}), createSnapshotState (mutableStateOf with the
 * structural equality policy) and collectStateFlowAsState (collectAsState, its context the default).
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static androidx.compose.runtime.MutableState<Object> createSnapshotState(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value,
                androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static <T> androidx.compose.runtime.State<T> collectStateFlowAsState(kotlinx.coroutines.flow.StateFlow<? extends T> flow,
            androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}
