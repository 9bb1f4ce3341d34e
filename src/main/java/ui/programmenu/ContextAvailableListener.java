/*
 * Bridges the activity's context-available callback to its inject method. ProgramMenuSelectorBase
 * registers it in its constructor, so injection runs once a context exists.
 */
package ui.programmenu;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final ProgramMenuSelectorBase activity;

    public ContextAvailableListener(final ProgramMenuSelectorBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        // The context argument is not used; the callback only triggers the activity's injection.
        this.activity.inject();
    }
}
