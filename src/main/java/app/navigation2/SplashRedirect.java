/*
 * Restarts the app at the splash screen. Both paths build the same intent: an explicit splash
 * intent with the incoming intent's fields copied and FLAG_ACTIVITY_NEW_TASK plus
 * FLAG_ACTIVITY_CLEAR_TASK set. The stack version holds only that one intent, on a fresh
 * TaskStackBuilder.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.splash.SplashActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Routes to the Splash screen of the app in a new, cleared task.
 */
@SuppressWarnings("WeakerAccess")
public final class SplashRedirect extends BaseRedirect {
    public SplashRedirect(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public Intent createIntent() {
        final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
        final Intent incoming = activity.getIntent();

        final Intent intent = new Intent(activity, SplashActivity.class);
        navigator.copyIntentFields(intent, incoming);
        // Clearing the task removes every activity already in it, so splash becomes the root and
        // back leaves the app instead of returning to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = TaskStackBuilder.create(activity);
        final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
        final Intent incoming = activity.getIntent();

        final Intent intent = new Intent(activity, SplashActivity.class);
        navigator.copyIntentFields(intent, incoming);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        stack.addNextIntent(intent);

        return stack;
    }
}
