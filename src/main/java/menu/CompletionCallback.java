/*
 * Declares a no-argument callback that signals that some piece of work has finished.
 */
package menu;

public interface CompletionCallback {
    void onCompleted();
}
