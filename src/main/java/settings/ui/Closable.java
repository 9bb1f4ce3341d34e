package settings.ui;

/**
 * Contract of a Fragment that can be closed by its parent
 */
public interface Closable {
    /**
     * Invoked by the parent; each implementer decides what closing involves.
     */
    void close();
}
