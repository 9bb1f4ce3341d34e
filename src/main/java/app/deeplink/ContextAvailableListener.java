package app.deeplink;

import android.content.Context;

/**
 * Starts the owner's one-time injection when the activity's context becomes available.
 */
public final class ContextAvailableListener implements c.b_2 {
    public final InjectableActivity owner;

    public ContextAvailableListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Context context) {
        owner.inject();
    }
}
