package app.sync;

import functions.NoArgFunction;

/**
 * Function without arguments which provides a single value.
 *
 * @param <T> the type of the provided value
 */
public interface Supplier<T> extends NoArgFunction<T> {
}
