package lq;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Adapter for kotlin.SynchronizedLazyImpl under its minified name: a synchronized lazy value. */
public final class k_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public k_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /** With the lock to synchronize on (null for the lazy value itself), as the real constructor. */
    public k_2(Function0<? extends T> initializer, Object lock) {
        this.lazy = lock == null ? LazyKt.lazy(initializer) : LazyKt.lazy(lock, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
