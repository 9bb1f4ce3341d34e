/*
 * Callback that maps an Outcome onto the notification fragment's view. Loading shows the
 * pagination spinner, and every other outcome, Success included, shows the notification list
 * immediately, with nothing scheduled or stored. It always returns Unit.
 */
package notificationui;

import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import com.valbemex.client.osiris.notifications.ui.PlatformNotificationFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationEventHandler extends Lambda implements xq.l_2 {
    public final PlatformNotificationFragment fragment;

    public NotificationEventHandler(PlatformNotificationFragment platformNotificationFragment) {
        super(1);
        this.fragment = platformNotificationFragment;
    }

    @Override
    public final Object O(Object obj) {
        // A null argument throws here, and a value that is not an Outcome fails the cast.
        Intrinsics.checkNotNullParameter((Outcome) obj, "it");
        PlatformNotificationFragment platformNotificationFragment = this.fragment;
        if (obj instanceof Loading) {
            platformNotificationFragment.showPaginationSpinner();
        } else if (obj instanceof Success) {
            int index = PlatformNotificationFragment.$stable;
            platformNotificationFragment.showNotificationList();
        } else {
            int index = PlatformNotificationFragment.$stable;
            platformNotificationFragment.showNotificationList();
        }
        return Unit.INSTANCE;
    }
}
