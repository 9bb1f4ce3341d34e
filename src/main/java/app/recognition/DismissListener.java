package app.recognition;

/**
 * Single-method callback with no arguments and no result, invoked through onDismissed.
 */
public interface DismissListener {
    void onDismissed();
}
