package runtime;

/** Adapter: Compose's SnapshotThreadLocal under an invented name: a value for each thread. */
public final class SnapshotThreadLocal<T> {
    private final ThreadLocal<T> local = new ThreadLocal<>();

    public T get() {
        return local.get();
    }

    public void set(T value) {
        local.set(value);
    }
}
