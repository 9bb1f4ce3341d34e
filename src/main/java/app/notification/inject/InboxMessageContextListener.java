package app.notification.inject;

import android.content.Context;

/**
 * The supplied context is ignored; any context arriving triggers the one-time injection.
 */
public final class InboxMessageContextListener implements c.b_2 {
    public final InboxMessageActivityBase activity;

    public InboxMessageContextListener(InboxMessageActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
