package app.notification.inject;

import com.valbemex.client.activity.notification.AnnouncementListActivity;
import com.valbemex.client.activity.notification.NotificationActivity;

/**
 * base for AnnouncementListActivity that injects it once,
 * as soon as its context is available
 */
public abstract class AnnouncementListActivityBase extends NotificationActivity {
    public boolean injected = false;

    /**
     * The listener is registered in the constructor, so it exists before any context can become
     * available.
     */
    public AnnouncementListActivityBase() {
        addOnContextAvailableListener(new AnnouncementListContextListener(this));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so later calls do nothing even if injection throws.
        if (!this.injected) {
            this.injected = true;
            ((AnnouncementListInjector) componentManager()).inject((AnnouncementListActivity) this);
        }
    }
}
