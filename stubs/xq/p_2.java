package xq;

/**
 * Adapter for kotlin.jvm.functions.Function2 under its minified name: {@code r0} is invoke.
 * The real invoke hands on to it, so an implementation is a Function2 for Kotlin and the library.
 */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R r0(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return r0(p1, p2);
    }
}
