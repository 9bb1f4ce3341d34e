/*
 * Forwards the context-available event to its activity's inject method; ImageSelectionBaseActivity
 * registers one in its constructor, so injection runs once a context exists.
 */
package imageselection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
    public final ImageSelectionBaseActivity activity;

    public ActivityContextListener(final ImageSelectionBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.inject();
    }
}
