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
}
