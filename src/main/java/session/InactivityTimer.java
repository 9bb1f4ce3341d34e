package session;

import android.os.SystemClock;

/**
 * The time of the member's last activity in the app; the login form resets it on every change of
 * its fields, so typing counts as activity.
 */
public final class InactivityTimer {
    /** SystemClock.elapsedRealtime() at the last reset; 0 before the first. */
    public static long lastActivityAt;

    private InactivityTimer() {
    }

    public static void reset() {
        lastActivityAt = SystemClock.elapsedRealtime();
    }
}
