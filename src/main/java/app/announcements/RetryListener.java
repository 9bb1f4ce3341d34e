/*
 * Declares a single callback, onRetry, for code that reacts to retries.
 */
package app.announcements;

public interface RetryListener {
    void onRetry();
}
