/*
 * Callback that receives a single int value and returns nothing.
 */
package app.activity.callbacks;

public interface IntCallback {
    void accept(int i);
}
