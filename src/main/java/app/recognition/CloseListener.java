/*
 * Single-method callback with no arguments and no result, invoked through onClosed.
 */
package app.recognition;

public interface CloseListener {
    void onClosed();
}
