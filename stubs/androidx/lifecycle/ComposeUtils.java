package androidx.lifecycle;

/**
 * Adapter: Compose runtime functions under an invented name in this package: invalidApplier
 * (ComposablesKt's, as {@link ComposablesKt}) and createSnapshotState (mutableStateOf with the
 * structural equality policy).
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
}
