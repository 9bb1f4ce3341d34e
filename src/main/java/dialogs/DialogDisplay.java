package dialogs;

import com.google.android.material.snackbar.Snackbar;

import alerts.AlertDisplay;

/**
 * Shows the bars DialogBuilder builds; one bar is on screen at a time, shared with AlertDisplay.
 */
public final class DialogDisplay {
    private DialogDisplay() {
    }

    public static void show(Snackbar snackbar) {
        AlertDisplay.show(snackbar);
    }
}
