package xq;

/**
 * Adapter for kotlin.jvm.functions.Function3 under its minified name: {@code N} is invoke.
 * The real invoke hands on to it, so an implementation is a Function3 for Kotlin and the library.
 */
public interface q<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R N(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return N(p1, p2, p3);
    }
}
