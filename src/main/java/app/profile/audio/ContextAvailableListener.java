/*
 * Bridges the activity's context-available event to injection: once a context exists,
 * onContextAvailable calls inject on the owning activity.
 */
package app.profile.audio;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableProfileActivity owner;

    public ContextAvailableListener(InjectableProfileActivity injectableProfileActivity) {
        this.owner = injectableProfileActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.owner.inject();
    }
}
