package app.profile.audio;

import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.osiris.notifications.ui.PlatformNotificationFragment;

import app.update.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable whose behaviour is picked by kind. target must be the type that kind expects, or the
 * cast throws ClassCastException. R8 had merged a Firebase Messaging wake-lock release into the
 * other kinds; nothing in the app builds it for that, so it is not kept.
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
                fragment.onRefresh();
                break;
            }
        }

    }
}
