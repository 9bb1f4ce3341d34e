/*
 * Opens DeepLinkActivity for variant 0 or ReloadableCardWebActivity for any other variant, with
 * createIntent and the stack sharing buildCardIntent. Launch goes through GuardedLink's check.
 * Only variant 1 adds to OsirisLink's stack, appending the card screen when the session is active
 * and the member has a prepaid card.
 */
package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;
import com.valbemex.client.activity.shop.ReloadableCardWebActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;

// =========================== ReloadableCardLink ===========================
// Navigates to prepaid/reloadable card screens.
// Variants: 0=DeepLinkActivity, other=reloadable card web view

public final class ReloadableCardLink extends GuardedLink {
    public final int variant;

    public ReloadableCardLink(BaseActivity activity, int variant) {
        super(activity, true);
        this.variant = variant;
    }

    @Override
    public final Intent createIntent() {
        return buildCardIntent();
    }

    @Override
    public final TaskStackBuilder buildTaskStack() {
        // Switches on 1, not 0: variant 0 and values such as 2 share the default branch here,
        // while buildCardIntent groups 2 with 1, so variant 2 opens the card web view but stacks
        // nothing extra.
        switch (variant) {
            case 1:
                {
                    TaskStackBuilder builder = super.buildTaskStack();
                    if (DeepLinkRouter.isFeatureEnabled()
                            && MainApplication.currentMember.hasPrepaidCard()) {
                        builder.addNextIntent(buildCardIntent());
                    }
                    return builder;
                }
            default:
                return super.buildTaskStack();
        }
    }

    public final Intent buildCardIntent() {
        int variant = this.variant;
        Activity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    Intent originalIntent = activity.getIntent();
                    // Variant 0 comes from the router's card link, variant 1 from the prepaid-card
                    // path.
                    Intent intent = new Intent(activity, DeepLinkActivity.class);
                    intentNavigator.copyIntentFields(intent, originalIntent);
                    return intent;
                }
            default:
                {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    Intent originalIntent = activity.getIntent();
                    Intent intent = new Intent(activity,
                            ReloadableCardWebActivity.class);
                    intentNavigator.copyIntentFields(intent, originalIntent);
                    return intent;
                }
        }
    }
}
