package androidx.lifecycle;

/** Lifecycle's {@link Observer} under its minified name: {@code a} is {@code onChanged}. */
public interface k0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
