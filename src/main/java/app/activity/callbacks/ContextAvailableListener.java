/*
 * Bridges the activity's context-available event to InjectedBaseActivity.inject. ComponentActivity
 * calls such listeners at the start of its onCreate, so injection happens then.
 */
package app.activity.callbacks;

import android.content.Context;

public final class ContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectedBaseActivity activity;

    public ContextAvailableListener(InjectedBaseActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
