/*
 * Forwards the activity's context-available callback to inject on the BottomNavigationInjectable
 * passed in, so injection runs as soon as the context is ready.
 */
package app.newsfeed3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BottomContextListener implements OnContextAvailableListener {
    public final BottomNavigationInjectable activity;

    public BottomContextListener(BottomNavigationInjectable injectable) {
        this.activity = injectable;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
