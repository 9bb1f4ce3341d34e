package app.sync;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LockWrapper implements Lockable {
    public final Lock lock;

    // The argument is not used; a new ReentrantLock is always created.
    public LockWrapper(int ignored) {
        this(new ReentrantLock());
    }

    /**
     * The given lock is used as is, so it may be shared with other holders.
     */
    public LockWrapper(Lock lock) {
        this.lock = lock;
    }

    @Override
    public void lock() {
        // With the default ReentrantLock the same thread may lock again, and every lock needs a
        // matching unlock.
        lock.lock();
    }

    @Override
    public final void unlock() {
        // Unlocking a ReentrantLock from a thread that does not hold it throws
        // IllegalMonitorStateException.
        lock.unlock();
    }
}
