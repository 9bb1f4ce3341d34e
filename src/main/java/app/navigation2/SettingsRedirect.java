/*
 * Opens the settings screen with a bare explicit intent; the incoming intent's fields are not
 * copied to it. buildTaskStack adds the same screen on top of GuardedLink's stack only when
 * DeepLinkRouter reports the feature enabled, and otherwise returns that stack as it is.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.settings.SettingsActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Routes to the Settings UI of the app.
 */
public final class SettingsRedirect extends GuardedLink {
    public SettingsRedirect(BaseActivity baseActivity) {
        super(baseActivity, true);
    }

    @Override
    public Intent createIntent() {
        ServiceLocator.get(IntentNavigator.class);
        return new Intent(activity, SettingsActivity.class);
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        if(DeepLinkRouter.isFeatureEnabled()) {
            ServiceLocator.get(IntentNavigator.class);

            stack.addNextIntent(new Intent(activity, SettingsActivity.class));
        }

        return stack;
    }
}
