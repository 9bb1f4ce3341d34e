package app.notification.inject;

import android.content.Context;

/**
 * The supplied context is ignored; any context arriving triggers the one-time injection.
 */
public final class AnnouncementListContextListener implements c.b_2 {
    public final AnnouncementListActivityBase activity;

    public AnnouncementListContextListener(AnnouncementListActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void a(Context context) {
        this.activity.inject();
    }
}
