package tp;

import dagger.internal.DoubleCheck;

/** Dagger's {@link DoubleCheck} under its minified name: {@code a} is {@code provider}. */
public final class a_2 {
    private a_2() {
    }

    public static <T> kq.a_2<T> a(kq.a_2<T> delegate) {
        if (delegate instanceof Scoped) {
            return delegate;
        }
        dagger.internal.Provider<T> provider = DoubleCheck.provider((dagger.internal.Provider<T>) delegate);
        return (Scoped<T>) provider::get;
    }

    /** A provider that {@link #a} already made scoped. */
    interface Scoped<T> extends kq.a_2<T> {
    }
}
