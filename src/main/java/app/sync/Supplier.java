package app.sync;

import kotlin.jvm.functions.Function0;

/**
 * Function without arguments which provides a single value.
 *
 * @param <T> the type of the provided value
 */
public interface Supplier<T> extends Function0<T> {
}
