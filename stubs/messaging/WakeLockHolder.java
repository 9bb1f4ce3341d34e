package messaging;

import android.content.Intent;

/**
 * Stand-in: Firebase messaging's WakeLockHolder (package-private in the library) under the name
 * the task listener R8 merged into color.LogoutDialogListener calls. The app starts no wakeful
 * service of its own, so there is no wake lock to release.
 */
public final class WakeLockHolder {
    private WakeLockHolder() {
    }

    public static void completeWakefulIntent(Intent intent) {
    }
}
