/*
 * Single-method callback that receives an operation's result as a string.
 */
package app.media.upload;

@FunctionalInterface
public interface ResultCallback<T> {
    void onResult(String result);
}
