package imageselection;

import android.content.Context;

import c.b_2;

public final class ActivityContextListener implements b_2 {
    public final ImageSelectionBaseActivity activity;

    public ActivityContextListener(final ImageSelectionBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        // Injection waits until the activity's context exists; the activity ignores repeated
        // calls.
        activity.inject();
    }
}
