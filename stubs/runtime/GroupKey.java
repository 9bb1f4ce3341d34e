package runtime;

import androidx.compose.runtime.OpaqueKey;

/** Adapter: Compose runtime's OpaqueKey under an invented name (a group key). */
public final class GroupKey {
    public final OpaqueKey key;

    public GroupKey(OpaqueKey key) {
        this.key = key;
    }
}
