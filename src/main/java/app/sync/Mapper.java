package app.sync;

import kotlin.jvm.functions.Function1;

/**
 * Mapping function type.
 *
 * @param <P> the argument type
 * @param <R> the result type
 */
public interface Mapper<P, R> extends Function1<P, R> {
}
