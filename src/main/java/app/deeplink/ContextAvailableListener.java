/*
 * Bridges the AndroidX context-available callback to the owner's inject, so injection runs as soon
 * as the activity's Context becomes available.
 */
package app.deeplink;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public ContextAvailableListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
