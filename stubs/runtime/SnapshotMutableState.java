package runtime;

import androidx.compose.runtime.SnapshotMutableStateImpl;

/**
 * Adapter: androidx.compose.runtime.SnapshotMutableStateImpl (what mutableStateOf makes) under an
 * invented name: the real snapshot state, and a {@link MutableState} for the code.
 */
public class SnapshotMutableState<T> extends SnapshotMutableStateImpl<T> implements MutableState<T>, q0.q1_2<T> {
    @SuppressWarnings("unchecked")
    public SnapshotMutableState(T value, androidx.compose.runtime.SnapshotMutationPolicy<? super T> policy) {
        super(value, (androidx.compose.runtime.SnapshotMutationPolicy<T>) policy);
    }
}
