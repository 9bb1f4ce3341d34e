/*
 * Declares a single refresh callback for components whose content can be reloaded.
 */
package osiris.search.listeners;

public interface Refreshable {
    void refresh();
}
