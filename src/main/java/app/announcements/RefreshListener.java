/*
 * Declares a single callback, onRefresh2, for code that reacts to refreshes.
 */
package app.announcements;

public interface RefreshListener {
    void onRefresh2();
}
