/*
 * Opens the incoming intent's URL, decoded, through IntentNavigator's login-flow intent; in stack
 * mode it goes on top of GuardedLink's stack. No feature check applies here, so the URL intent is
 * always pushed.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import com.valbemex.client.activity.BaseActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Routes to the URL carried by the incoming intent.
 */
public final class UrlRedirect extends GuardedLink {
    public UrlRedirect(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public Intent createIntent() {
        return createUrlIntent();
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        // Only the last intent keeps the URL
        for(int i = 0; i < stack.getIntentCount(); i++) {
            stack.editIntentAt(i).setData(null);
        }

        stack.addNextIntent(createUrlIntent());

        return stack;
    }

    public final Intent createUrlIntent() {
        final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);

        // The incoming intent must carry data, because calling toString on a null Uri throws.
        // Uri.decode turns percent escapes back into characters before the URL is passed on.
        return navigator.createLoginFlowIntent(activity,
            Uri.decode(activity.getIntent().getData().toString()));
    }
}
