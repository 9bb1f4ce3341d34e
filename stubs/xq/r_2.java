package xq;

/**
 * Adapter for kotlin.jvm.functions.Function4 under its minified name: {@code W} is invoke.
 * The real invoke hands on to it, so an implementation is a Function4 for Kotlin and the library.
 */
public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R W(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return W(p1, p2, p3, p4);
    }
}
