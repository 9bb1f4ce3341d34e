/*
 * Builds a newsfeed landing intent that copies the incoming intent's fields and sets
 * show_push_notifications_permission when the incoming data is a push notifications link.
 * createIntent returns it directly. buildTaskStack pushes it onto GuardedLink's stack only when
 * DeepLinkRouter reports the feature enabled, and otherwise leaves that stack unchanged.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.newsfeed.NewsfeedLandingActivity;

import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Routes to the Newsfeed of the app, optionally asking for the push notifications permission.
 */
public final class NewsfeedRedirect extends GuardedLink {
    public NewsfeedRedirect(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public Intent createIntent() {
        return createNewsfeedIntent();
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        if(DeepLinkRouter.isFeatureEnabled()) {
            stack.addNextIntent(createNewsfeedIntent());
        }

        return stack;
    }

    public final Intent createNewsfeedIntent() {
        final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
        final Intent incoming = activity.getIntent();
        // The flag depends on the incoming data alone, so any other link opens the landing screen
        // with the flag false.
        final boolean pushNotifications = DeepLinkService.isPushNotificationsLink(activity.getIntent()
            .getData());

        final Intent intent = new Intent(activity, NewsfeedLandingActivity.class);
        intent.putExtra("show_push_notifications_permission", pushNotifications);
        navigator.copyIntentFields(intent, incoming);
        return intent;
    }
}
