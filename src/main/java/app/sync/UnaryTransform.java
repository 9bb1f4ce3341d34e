package app.sync;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function type.
 *
 * @param <P> the argument type
 * @param <R> the result type
 */
public interface UnaryTransform<P, R> extends Function1<P, R> {
}
