/*
 * Forwards the context-available callback to the inbox message base's inject, which injects only
 * on its first call because of its injected flag.
 */
package app.notification.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InboxMessageContextListener implements OnContextAvailableListener {
    public final InboxMessageActivityBase activity;

    public InboxMessageContextListener(InboxMessageActivityBase activityBase) {
        activity = activityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
