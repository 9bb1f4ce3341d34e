package app.profile.audio;

import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.osiris.notifications.ui.PlatformNotificationFragment;

import app.update.AppUtils;
import uo.k0_2;
import yq.Intrinsics;

/**
 * Runnable whose behaviour is picked by kind. target must be the type that kind expects, or the
 * cast throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ProfileActivity activity = (ProfileActivity) target;

                Intrinsics.checkNotNullParameter(activity, "$activity");
                if (activity.snackbar.isShown()) {
                    activity.snackbar.dismiss();
                }
                activity.startRecording();
                break;
            }
            case 1: {
                PlatformNotificationFragment fragment = (PlatformNotificationFragment) target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.clearAndReload();
                break;
            }
            default: {
                k0_2.a_2 entry = (k0_2.a_2) target;

                // Every kind other than 0 and 1 lands here. A wrong kind therefore fails on the
                // cast instead of being ignored.
                AppUtils.logWarning("FirebaseMessaging", "Service took too long to process intent: " + entry.a.getAction() + " Releasing WakeLock.");
                entry.b.c(null);
                break;
            }
        }

    }
}
