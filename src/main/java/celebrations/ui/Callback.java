/*
 * Callback with a single method, invoke, taking no arguments and returning nothing.
 */
package celebrations.ui;

public interface Callback {
    void invoke();
}
