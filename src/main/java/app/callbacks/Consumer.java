/*
 * Callback that receives one value of type T and returns nothing.
 */
package app.callbacks;

@FunctionalInterface
public interface Consumer<T> {
    void accept(T object);
}
