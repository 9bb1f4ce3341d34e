/*
 * Declares a single no-argument refresh callback that returns nothing.
 */
package app.recognition;

public interface Refreshable {
   void refresh();
}
