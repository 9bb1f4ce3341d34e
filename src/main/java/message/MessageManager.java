package message;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import alerts.AlertDisplay;

/**
 * Shows the bars MessageBuilder builds; they share the one place on screen with the activities'
 * alerts, so a new one replaces the one shown.
 */
public final class MessageManager {
    /** The last bar shown here, and the screen that showed it. */
    private static WeakReference<Snackbar> shown;
    private static WeakReference<Object> shownBy;

    private MessageManager() {
    }

    public static void show(Snackbar snackbar, Object screen) {
        shown = new WeakReference<>(snackbar);
        shownBy = new WeakReference<>(screen);
        AlertDisplay.show(snackbar);
    }

    /**
     * Dismisses the bar the screen showed, if it is still on screen. A bar another screen showed
     * since stays (a closing screen's view goes after its exit animation).
     */
    public static void clear(Object screen) {
        Snackbar bar = shown != null && shownBy.get() == screen ? shown.get() : null;
        if (bar != null) {
            bar.dismiss();
        }
    }
}
