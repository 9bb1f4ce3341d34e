/*
 * Callback that takes an Outcome and drives the notification fragment's view. A Loading outcome
 * shows the pagination spinner. A Success posts a DispatchRunnable for the fragment to the main
 * looper after a delay. Any other outcome shows the notification list at once. It always returns
 * Unit.
 */
package notificationui;

import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import android.os.Handler;
import android.os.Looper;

import com.valbemex.client.osiris.notifications.ui.PlatformNotificationFragment;

import app.profile.audio.DispatchRunnable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class NotificationEventDelayedHandler extends Lambda implements xq.l_2 {
    public final PlatformNotificationFragment fragment;

    public NotificationEventDelayedHandler(PlatformNotificationFragment platformNotificationFragment) {
        super(1);
        this.fragment = platformNotificationFragment;
    }

    @Override
    public final Object O(Object obj) {
        Outcome outcome = (Outcome) obj;
        PlatformNotificationFragment platformNotificationFragment = this.fragment;
        if (outcome instanceof Loading) {
            platformNotificationFragment.showPaginationSpinner();
        } else if (outcome instanceof Success) {
            // The delay is 3000 ms, and the Handler is bound to the main looper, so the runnable
            // runs on the UI thread whichever thread delivers the outcome.
            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(1, platformNotificationFragment), 3000L);
        } else {
            int index = PlatformNotificationFragment.$stable;
            platformNotificationFragment.showNotificationList();
        }
        return Unit.INSTANCE;
    }
}
