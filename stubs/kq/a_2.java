package kq;

/** Dagger's {@link dagger.internal.Provider} under its minified name. */
public interface a_2<T> extends Provider<T>, dagger.internal.Provider<T> {
}
