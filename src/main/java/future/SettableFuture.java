/*
 * A future whose result is supplied from outside. Whichever of set, setException or setFuture
 * first stores a value by compare-and-set wins, and later calls return false. A successful store
 * runs complete to release waiters and listeners.
 */
package future;

import java.util.Objects;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {
    public final boolean set(V value) {
        // A null result is stored as NULL_VALUE because a null slot means no value has been set
        // yet.
        Object valueToSet = value == null ? NULL_VALUE : value;
        if (ATOMIC_HELPER.compareAndSet(this, null, valueToSet)) {
            complete(this);
            return true;
        }
        return false;
    }

    public final boolean setException(Throwable throwable) {
        Object valueToSet = new Failure(Objects.requireNonNull(throwable));
        if (ATOMIC_HELPER.compareAndSet(this, null, valueToSet)) {
            complete(this);
            return true;
        }
        return false;
    }

    public final boolean setFuture(ListenableFuture<? extends V> future) {
        // A null future throws NullPointerException here, before any state changes.
        future.getClass();
        Object localValue = value;
        if (localValue == null) {
            // An input future that is already done has its value copied at once.
            if (future.isDone()) {
                Object valueToSet = getFutureValue(future);
                if (ATOMIC_HELPER.compareAndSet(this, null, valueToSet)) {
                    complete(this);
                    return true;
                }
                return false;
            }

            // Otherwise a SetFuture placeholder holds the slot and is registered on the input to
            // run on the completing thread.
            SetFuture<V> valueToSet = new SetFuture<>(this, future);
            if (ATOMIC_HELPER.compareAndSet(this, null, valueToSet)) {

                try {
                    future.addListener(valueToSet, DirectExecutor.INSTANCE);
                } catch (Throwable t) {
                    Failure failure;
                    try {
                        failure = new Failure(t);
                    } catch (Throwable oomMostLikely) {
                        failure = Failure.FALLBACK;
                    }
                    // If registration throws, the placeholder is swapped for a Failure, or for the
                    // shared fallback if building one throws, and true is still returned.
                    ATOMIC_HELPER.compareAndSet(this, valueToSet, failure);
                }
                return true;
            }
            localValue = value;
        }

        // If this future was already cancelled, the input is cancelled too with the same interrupt
        // flag; any other stored value leaves it untouched.
        if (localValue instanceof Cancellation) {
            future.cancel(((Cancellation) localValue).wasInterrupted);
        }
        return false;
    }
}
