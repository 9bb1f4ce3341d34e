package xq;

/**
 * Adapter for kotlin.jvm.functions.Function1 under its minified name: {@code O} is invoke.
 * The real invoke hands on to it, so an implementation is a Function1 for Kotlin and the library.
 */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R O(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return O(p1);
    }
}
