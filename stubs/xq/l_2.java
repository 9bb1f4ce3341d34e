package xq;

/**
 * Adapter for kotlin.jvm.functions.Function1 under its minified name: {@code O} is invoke.
 * The real invoke hands on to it, so an implementation is a Function1 for Kotlin and the library.
 */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R O(P1 p1);

    /** a Function1 under this type (itself when it is one) */
    @SuppressWarnings("unchecked")
    static <P1, R> l_2<P1, R> of(kotlin.jvm.functions.Function1<? super P1, ?> f) {
        return f instanceof l_2 ? (l_2<P1, R>) f : p1 -> (R) f.invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return O(p1);
    }
}
