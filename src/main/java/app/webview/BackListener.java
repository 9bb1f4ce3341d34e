/*
 * Single-method callback with no arguments or result, usable as a lambda target.
 */
package app.webview;

public interface BackListener {
    void onBack();
}
