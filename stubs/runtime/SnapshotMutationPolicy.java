package runtime;

/** Adapter: androidx.compose.runtime.SnapshotMutationPolicy under an invented name. */
public interface SnapshotMutationPolicy<T> extends androidx.compose.runtime.SnapshotMutationPolicy<T> {
}
