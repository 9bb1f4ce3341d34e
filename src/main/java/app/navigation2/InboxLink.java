/*
 * Opens InboxMessageActivity, launching only through GuardedLink's alive-and-valid-Uri check.
 * While the member's session is active the task stack is OsirisLink's home intent followed by a
 * freshly built inbox intent, so backing out of the inbox returns home. Otherwise the stack is
 * OsirisLink's fallback.
 */
package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.notification.InboxMessageActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

// =========================== InboxLink ===========================
// Navigates to the inbox message screen.

public final class InboxLink extends GuardedLink {

    public InboxLink(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public final Intent createIntent() {
        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        Activity activity = this.activity;
        Intent originalIntent = activity.getIntent();
        Intent intent = new Intent(activity, InboxMessageActivity.class);
        intentNavigator.copyIntentFields(intent, originalIntent);
        return intent;
    }

    @Override
    public final TaskStackBuilder buildTaskStack() {
        TaskStackBuilder builder = super.buildTaskStack();
        // The stacked intent repeats createIntent's construction instead of calling it, so a
        // change to the target screen has to be made in both places.
        if (DeepLinkRouter.isFeatureEnabled()) {
            IntentNavigator intentNavigator;
            intentNavigator = ServiceLocator.getService(IntentNavigator.class);
            Activity activity = this.activity;
            Intent originalIntent = activity.getIntent();
            Intent intent = new Intent(activity, InboxMessageActivity.class);
            intentNavigator.copyIntentFields(intent, originalIntent);
            builder.addNextIntent(intent);
        }
        return builder;
    }
}
