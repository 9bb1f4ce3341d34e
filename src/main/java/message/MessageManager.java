package message;

import com.google.android.material.snackbar.Snackbar;

import alerts.AlertDisplay;

/**
 * Shows the bars MessageBuilder builds; they share the one place on screen with the activities'
 * alerts, so a new one replaces the one shown.
 */
public final class MessageManager {
    private MessageManager() {
    }

    public static void show(Snackbar snackbar) {
        AlertDisplay.show(snackbar);
    }

    /** Dismisses the bar on screen, if any. */
    public static void clear() {
        AlertDisplay.dismissAll();
    }
}
