/*
 * Opens DeepLinkActivity for variant 0, the email message links, or TeyosProductListActivity for
 * other variants, the redeem links, launching through GuardedLink's check. The two variants gate
 * their stacks differently. Variant 0 appends a DeepLinkActivity intent whenever the API config
 * has data, without a session check, while other variants append the product list only while the
 * session is active. In both cases the base stack comes from OsirisLink.
 */
package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;
import com.valbemex.client.activity.shop.TeyosProductListActivity;

import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;

// =========================== TeyosProductLink ===========================
// Navigates to Teyos product screens.
// Variants: 0=DeepLinkActivity
//           other=Teyos product list with the redeem id as token PK

public final class TeyosProductLink extends GuardedLink {
    public final int variant;

    public TeyosProductLink(BaseActivity activity, int variant) {
        super(activity, true);
        this.variant = variant;
    }

    @Override
    public final Intent createIntent() {
        switch (variant) {
            case 0:
                {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    Activity activity = this.activity;
                    Intent currentIntent = activity.getIntent();
                    Intent intent = new Intent(activity, DeepLinkActivity.class);
                    intentNavigator.copyIntentFields(intent, currentIntent);
                    return intent;
                }
            default:
                return buildTeyosIntent();
        }
    }

    @Override
    public final TaskStackBuilder buildTaskStack() {
        switch (variant) {
            case 0:
                {
                    TaskStackBuilder builder = super.buildTaskStack();
                    // Unlike CelebrationsLink variant 0, this branch checks only config data, with
                    // no isFeatureEnabled call; OsirisLink's base stack still makes its own
                    // session check.
                    if (MainApplication.apiClient.getConfig().hasData()) {
                        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                        Activity activity = this.activity;
                        Intent currentIntent = activity.getIntent();
                        // Built inline rather than by calling createIntent, using the same
                        // construction as case 0 there.
                        Intent intent = new Intent(activity, DeepLinkActivity.class);
                        intentNavigator.copyIntentFields(intent, currentIntent);
                        builder.addNextIntent(intent);
                    }
                    return builder;
                }
            default:
                {
                    TaskStackBuilder builder = super.buildTaskStack();
                    if (DeepLinkRouter.isFeatureEnabled()) {
                        Intent intent = buildTeyosIntent();
                        builder.addNextIntent(intent);
                    }
                    return builder;
                }
        }
    }

    public final Intent buildTeyosIntent() {
        Activity activity = this.activity;
        Intent currentIntent = activity.getIntent();
        final Uri uri = currentIntent.getData();
        // String.valueOf makes the extra a String whatever type getRedeemId returns, so a numeric
        // id such as 42 is stored as "42".
        String tokenPk = String.valueOf(DeepLinkService.getRedeemId(uri));

        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        Intent intent = new Intent(activity, TeyosProductListActivity.class);
        if (tokenPk != null) {
            intent.putExtra("KEY_TOKEN_PK", tokenPk);
        }

        intentNavigator.copyIntentFields(intent, currentIntent);
        return intent;
    }
}
