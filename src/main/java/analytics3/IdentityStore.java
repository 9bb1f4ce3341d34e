/*
 * Holds the current Identity behind a fair read-write lock and tells registered listeners when
 * setIdentity replaces it with a value that is not equal. The old value is read under the read
 * lock and the new one is written under the write lock. Listeners are called afterwards, outside
 * both locks.
 */
package analytics3;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class IdentityStore {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);
    public Identity identity = new Identity(null, null, 7);
    public final Object listenersLock = new Object();
    public final LinkedHashSet<Function1<Identity, Unit>> listeners = new LinkedHashSet();

    public final void setIdentity(Identity newIdentity) {
        Identity oldIdentity;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            oldIdentity = identity;
        } finally {
            readLock.unlock();
        }

        ReentrantReadWriteLock lock = this.lock;

        // Release held read locks before taking the write lock, and restore them afterwards
        ReentrantReadWriteLock.ReadLock rl = lock.readLock();
        int relockCount = 0;
        // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so a thread that
        // still held read locks would block on wl.lock() forever. A thread that already holds the
        // write lock keeps its read holds. Example: two read holds give relockCount 2; both are
        // released now and taken back after the write.
        if (lock.getWriteHoldCount() == 0) {
            relockCount = lock.getReadHoldCount();
        }

        for (int i = 0; i < relockCount; i++) {
            rl.unlock();
        }

        ReentrantReadWriteLock.WriteLock wl = lock.writeLock();
        wl.lock();
        try {
            identity = newIdentity;
            Unit unit = Unit.INSTANCE;
        } finally {
            // Read holds are retaken before the write lock is released, which the lock allows as a
            // downgrade, so the caller leaves with the same read holds it came in with.
            for (int i = 0; i < relockCount; i++) {
                rl.lock();
            }
            wl.unlock();
        }

        if (!Intrinsics.areEqual(newIdentity, oldIdentity)) {
            Set safeListeners;
            synchronized (listenersLock) {
                // Listeners are copied under listenersLock and invoked from the copy, so a
                // listener can add or remove listeners without changing the set being iterated.
                safeListeners = CollectionsKt.toSet(listeners);
            }

            for (Function1<Identity, Unit> listener : (Set<Function1<Identity, Unit>>) safeListeners)
                listener.invoke(newIdentity);
        }
    }
}
