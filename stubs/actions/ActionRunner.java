// Stand-in for the Iterable SDK's IterableActionRunner: in-app messaging is not rebuilt, so no action is run.
package actions;

import android.content.Context;

import app.inapp.InAppAction;

public final class ActionRunner {
    private ActionRunner() {
    }

    public static boolean execute(Context context, InAppAction action) {
        return false;
    }
}
