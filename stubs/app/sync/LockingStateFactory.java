// Stand-in for kotlin-reflect's LockBasedStorageManager (its classes are private there) as the copied storage
// pieces in app.sync name it: lazy values computed once under the manager's lock, a recursion hook, and the
// pending computation of a keyed value.
package app.sync;

import kotlin.jvm.functions.Function0;

public class LockingStateFactory {
    public final Lockable lock = new LockWrapper(0);

    public interface FactoryState {
    }

    public interface JoinFunction {
    }

    public interface StateCollector {
    }

    public interface FilterFunction {
    }

    public interface CacheMap {
    }

    public static final class RecursionResult<T> {
        public final T value;
        public final boolean fallThrough;

        public RecursionResult(T value, boolean fallThrough) {
            this.value = value;
            this.fallThrough = fallThrough;
        }
    }

    public static final class PendingComputation {
        public final Object key;
        public final Function0 computation;

        public PendingComputation(Object key, Function0 computation) {
            this.key = key;
            this.computation = computation;
        }
    }

    public static class LazyLookup<T> implements Function0<T> {
        private static final Object NOT_COMPUTED = new Object();
        private static final Object COMPUTING = new Object();
        public final LockingStateFactory parent;
        public final Function0 computable;
        private volatile Object value = NOT_COMPUTED;

        public LazyLookup(LockingStateFactory parent, Function0 computable) {
            this.parent = parent;
            this.computable = computable;
        }

        public RecursionResult<T> onRecursion(boolean forSelfOnly) {
            throw new IllegalStateException("Recursion detected in a lazy value");
        }

        @Override
        @SuppressWarnings("unchecked")
        public T invoke() {
            Object current = this.value;
            if (current != NOT_COMPUTED && current != COMPUTING) {
                return (T) current;
            }
            this.parent.lock.lock();
            try {
                current = this.value;
                if (current == COMPUTING) {
                    return onRecursion(true).value;
                }
                if (current != NOT_COMPUTED) {
                    return (T) current;
                }
                this.value = COMPUTING;
                try {
                    T computed = (T) this.computable.invoke();
                    this.value = computed;
                    return computed;
                } catch (RuntimeException | Error e) {
                    // A failed computation is reset here, so a later call runs it again, unlike
                    // kotlin-reflect, which stores the throwable and rethrows it on every later
                    // call.
                    this.value = NOT_COMPUTED;
                    throw e;
                }
            } finally {
                this.parent.lock.unlock();
            }
        }
    }
}
