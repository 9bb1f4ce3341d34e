/*
 * Resolves celebration deep links to one of two screens chosen by variant: 0 targets
 * DeepLinkActivity and any other value targets UpcomingCelebrationsActivity. createIntent and
 * buildTaskStack both use buildCelebrationsIntent, so the launched screen and the top of the back
 * stack match. The stack starts from OsirisLink's, which begins with the home intent while the
 * member's session is active. The celebration intent is appended on top only while that session is
 * active, and for variant 0 only when the API config also has data.
 */
package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;

// =========================== CelebrationsLink ===========================
// Navigates to celebration screens.
// Variants: 0=DeepLinkActivity, other=upcoming celebrations screen

public final class CelebrationsLink extends GuardedLink {
    /**
     * Selects the target screen; DeepLinkRouter creates 0 for event links and 1 for
     * upcoming-celebration links.
     */
    public final int variant;

    public CelebrationsLink(BaseActivity activity, int variant) {
        super(activity, true);
        this.variant = variant;
    }

    @Override
    public final Intent createIntent() {
        return buildCelebrationsIntent();
    }

    @Override
    public final TaskStackBuilder buildTaskStack() {
        switch (variant) {
            case 0:
                {
                    TaskStackBuilder builder = super.buildTaskStack();
                    // Variant 0 appends only when the session is active and the config has data.
                    // Otherwise the stack is just the parent's.
                    boolean feature = DeepLinkRouter.isFeatureEnabled();
                    if (feature) {
                        // Read only after the session check passes, so the config is not consulted
                        // for a logged-out member.
                        boolean hasData = MainApplication.apiClient.getConfig().hasData();
                        if (hasData) {
                            builder.addNextIntent(buildCelebrationsIntent());
                        }
                    }
                    return builder;
                }
            default:
                {
                    // Same as variant 0 but without the config check: an active session alone is
                    // enough to append.
                    TaskStackBuilder builder = super.buildTaskStack();
                    if (DeepLinkRouter.isFeatureEnabled()) {
                        builder.addNextIntent(buildCelebrationsIntent());
                    }
                    return builder;
                }
        }
    }

    public final Intent buildCelebrationsIntent() {
        int variant = this.variant;
        Activity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    Intent originalIntent = activity.getIntent();
                    // Each call builds a new intent, so the one added to the stack is a separate
                    // object from the one createIntent returns.
                    Intent intent = new Intent(activity, DeepLinkActivity.class);
                    intentNavigator.copyIntentFields(intent, originalIntent);
                    return intent;
                }
            default:
                {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    Intent originalIntent = activity.getIntent();
                    Intent intent = new Intent(activity,
                            UpcomingCelebrationsActivity.class);
                    intentNavigator.copyIntentFields(intent, originalIntent);
                    return intent;
                }
        }
    }
}
