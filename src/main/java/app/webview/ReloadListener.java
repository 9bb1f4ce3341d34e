/*
 * Single-method callback with no arguments or result, usable as a lambda target.
 */
package app.webview;

public interface ReloadListener {
    void onReload();
}
