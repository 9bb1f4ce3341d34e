/*
 * Single-method callback interface with no arguments and no result.
 */
package app.profile.callbacks;

public interface ProfileAction {
    void run();
}
