package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Provides a mechanism for custom deep links.
 */
public abstract class BaseRedirect {
    /**
     * The current Activity. When a task stack is launched, this activity is finished afterwards.
     * Nothing is launched if it is null, finishing or destroyed.
     */
    public final Activity activity;

    /**
     * True if this Link should build an entire task stack on launch; otherwise only the intent
     * from {@link #createIntent()} is started.
     */
    public final boolean useTaskStack;

    /**
     * Creates a new redirect.
     *
     * @param baseActivity the base activity
     * @param startActivities whether a whole task stack is started, or only a single intent
     */
    public BaseRedirect(Activity baseActivity, boolean startActivities) {
        activity = baseActivity;
        useTaskStack = startActivities;
    }

    /**
     * Creates the intent used to start the redirect activity.
     *
     * @return The intent used to start the Activity used with this Link, or null.
     * @see BaseRedirect#useTaskStack
     */
    public abstract Intent createIntent();

    /**
     * Use this to navigate when in a regular Activity of the app.
     */
    public void launch() {
        if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if(useTaskStack) {
                final TaskStackBuilder builder = buildTaskStack();

                ServiceLocator.get(IntentNavigator.class);
                builder.startActivities();
                activity.finish();
            } else {
                Intent intent = createIntent();

                if(intent != null) {
                    activity.startActivity(intent);
                }
            }
        }
    }

    /**
     * Creates an explicitly defined back stack for the destination.
     *
     * @return The back stack to use when navigating.
     * @see BaseRedirect#useTaskStack
     */
    public abstract TaskStackBuilder buildTaskStack();

}
