package settings.ui;

/**
 * Implemented by screens that can be told to refresh their data.
 */
public interface Refreshable {

    /**
     * Called externally to tell the implementer to refresh its data.
     */
    void refresh();
}
