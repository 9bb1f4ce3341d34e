// Stands in for WorkManager's futures.AbstractFuture (Guava's, copied; its internals are package-private there) as the
// copied SettableFuture uses them: the value slot and its compare-and-set, the stored null, failure, cancellation and
// delegation, completion, and the listeners run then.
package future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Holds all state in one volatile value slot: null while pending, a SetFuture while it follows
 * another future, then a result, NULL_VALUE, a Failure or a Cancellation. Guava's AbstractFuture
 * works without locks, using stacks of waiters and listeners, whereas this stub guards the slot
 * with the object's monitor and uses wait and notifyAll.
 */
public abstract class AbstractFuture<V> implements ListenableFuture<V> {
    static final Object NULL_VALUE = new Object();
    static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    volatile Object value;
    private final List<Object[]> listeners = new ArrayList<>();

    static final class AtomicHelper {
        boolean compareAndSet(AbstractFuture<?> future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    static final class Failure {
        static final Failure FALLBACK = new Failure(new Throwable("Failure occurred while trying to finish a future."));
        final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    static final class Cancellation {
        final boolean wasInterrupted;
        final Throwable cause;

        Cancellation(boolean wasInterrupted, Throwable cause) {
            this.wasInterrupted = wasInterrupted;
            this.cause = cause;
        }
    }

    static final class SetFuture<V> implements Runnable {
        final AbstractFuture<V> owner;
        final ListenableFuture<? extends V> future;

        SetFuture(AbstractFuture<V> owner, ListenableFuture<? extends V> future) {
            this.owner = owner;
            this.future = future;
        }

        @Override
        public void run() {
            if (this.owner.value != this) {
                return;
            }
            if (ATOMIC_HELPER.compareAndSet(this.owner, this, getFutureValue(this.future))) {
                complete(this.owner);
            }
        }
    }

    enum DirectExecutor implements Executor {
        INSTANCE;

        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }

    static Object getFutureValue(ListenableFuture<?> future) {
        if (future.isCancelled()) {
            return new Cancellation(false, null);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    Object v = future.get();
                    return v == null ? NULL_VALUE : v;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (ExecutionException e) {
            return new Failure(e.getCause());
        } catch (CancellationException e) {
            return new Cancellation(false, e);
        } catch (Throwable t) {
            return new Failure(t);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Unlike Guava's complete, this calls no afterDone hook, so cancel(true) does not interrupt
     * the running task.
     */
    static void complete(AbstractFuture<?> future) {
        List<Object[]> toRun;
        synchronized (future) {
            future.notifyAll();
            toRun = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        // An exception from an executor leaves this loop and skips the remaining listeners; Guava
        // catches and logs each RuntimeException.
        for (Object[] listener : toRun) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    private boolean completed(Object v) {
        return v != null && !(v instanceof SetFuture);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!completed(this.value)) {
                this.listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object current = this.value;
        if (completed(current)) {
            return false;
        }
        // If the compare-and-set loses, this returns false even when the slot now holds a
        // SetFuture; Guava's cancel tries again in that case.
        if (ATOMIC_HELPER.compareAndSet(this, current, new Cancellation(mayInterruptIfRunning, null))) {
            if (current instanceof SetFuture) {
                ((SetFuture<?>) current).future.cancel(mayInterruptIfRunning);
            }
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return completed(this.value);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (!completed(this.value)) {
                wait();
            }
        }
        return report(this.value);
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (!completed(this.value)) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(this.value);
    }

    @SuppressWarnings("unchecked")
    private V report(Object v) throws ExecutionException {
        if (v instanceof Cancellation) {
            CancellationException e = new CancellationException("Task was cancelled.");
            e.initCause(((Cancellation) v).cause);
            throw e;
        }
        if (v instanceof Failure) {
            throw new ExecutionException(((Failure) v).exception);
        }
        return v == NULL_VALUE ? null : (V) v;
    }
}
