/*
 * Opens the shop for catalog pillar links: a non-empty search query parameter yields the
 * navigator's shop list intent, otherwise ShopPillarsActivity. It builds on RecognitionLink
 * variant 0, whose stack already appends a shop pillars intent while the session is active. This
 * class appends its own shop intent after that, so with an active session the stack holds home,
 * shop pillars, then the shop intent.
 */
package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.shop.ShopPillarsActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

// =========================== ShopSearchLink ===========================
// Navigates to the shop, applying the URL's "search" query parameter when present.

public final class ShopSearchLink extends RecognitionLink {

    public ShopSearchLink(BaseActivity activity) {
        super(activity, 0);
    }

    @Override
    public final Intent createIntent() {
        return buildShopIntent();
    }

    @Override
    public final TaskStackBuilder buildTaskStack() {
        TaskStackBuilder builder = super.buildTaskStack();
        if (DeepLinkRouter.isFeatureEnabled()) {
            Intent shopIntent = buildShopIntent();
            builder.addNextIntent(shopIntent);
        }
        return builder;
    }

    public final Intent buildShopIntent() {
        Activity activity = this.activity;
        Intent originalIntent = activity.getIntent();
        Uri intentUri = originalIntent.getData();
        String searchQuery = intentUri.getQueryParameter("search");
        // A query of search= with no value falls through to the pillars screen, the same as a
        // missing parameter.
        if (searchQuery != null && !searchQuery.isEmpty()) {
            IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
            return intentNavigator.createShopListIntent(activity, originalIntent, searchQuery, true);
        }
        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        Intent intent = new Intent(activity, ShopPillarsActivity.class);
        intentNavigator.copyIntentFields(intent, originalIntent);
        return intent;
    }
}
