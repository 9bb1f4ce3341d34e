package app.sync;

import functions.OneArgFunction;

/**
 * One-argument function type.
 *
 * @param <P> the argument type
 * @param <R> the result type
 */
public interface UnaryTransform<P, R> extends OneArgFunction<P, R> {
}
