package xq;

/**
 * Adapter for kotlin.jvm.functions.Function0 under its minified name: {@code D} is invoke.
 * The real invoke hands on to it, so an implementation is a Function0 for Kotlin and the library.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R D();

    @Override
    default R invoke() {
        return D();
    }
}
