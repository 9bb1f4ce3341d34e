package app.sync;

import functions.OneArgFunction;

/**
 * Mapping function type.
 *
 * @param <P> the argument type
 * @param <R> the result type
 */
public interface Mapper<P, R> extends OneArgFunction<P, R> {
}
