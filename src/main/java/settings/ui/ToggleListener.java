package settings.ui;

/**
 * Contract of a Fragment that is notified of toggles
 */
public interface ToggleListener {
    /**
     * Carries no toggle state; implementers read the current state themselves.
     */
    void onToggle();
}
