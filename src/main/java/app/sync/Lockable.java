package app.sync;

/**
 * Minimal lock contract. Each successful lock must be paired with exactly one unlock, usually in a
 * finally block.
 */
public interface Lockable {
    /**
     * Lock this instance.
     *
     * Details see {@link java.util.concurrent.locks.Lock#lock}.
     */
    void lock();

    /**
     * Unlock this instance.
     * <p>
     * Details see {@link java.util.concurrent.locks.Lock#unlock}.
     */
    void unlock();
}
