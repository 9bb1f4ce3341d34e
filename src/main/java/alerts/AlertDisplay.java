package alerts;

import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

/**
 * Shows the bars AlertBuilder builds, one at a time: a new one replaces the one on screen.
 */
public final class AlertDisplay {
    private static WeakReference<Snackbar> current;

    private AlertDisplay() {
    }

    public static void show(Snackbar snackbar) {
        dismissAll();
        current = new WeakReference<>(snackbar);
        snackbar.show();
    }

    /** Dismisses the bar on screen, if any. */
    public static void dismissAll() {
        Snackbar shown = current != null ? current.get() : null;
        current = null;
        if (shown != null) {
            shown.dismiss();
        }
    }
}
