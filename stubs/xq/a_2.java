package xq;

/**
 * Adapter for kotlin.jvm.functions.Function0 under its minified name: {@code D} is invoke.
 * The real invoke hands on to it, so an implementation is a Function0 for Kotlin and the library.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R D();

    /** a Function0 under this type (itself when it is one) */
    @SuppressWarnings("unchecked")
    static <R> a_2<R> of(kotlin.jvm.functions.Function0<?> f) {
        return f instanceof a_2 ? (a_2<R>) f : () -> (R) f.invoke();
    }

    @Override
    default R invoke() {
        return D();
    }
}
