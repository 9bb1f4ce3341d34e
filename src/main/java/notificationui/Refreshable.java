/*
 * Single-method contract for objects whose content can be reloaded on demand.
 */
package notificationui;

public interface Refreshable {
    void refresh();
}
