/*
 * Opens the shopping cart with a bare explicit intent that takes nothing from the incoming intent.
 * The constructor passes 0 to RecognitionLink. buildTaskStack adds the cart on top of that
 * superclass's stack only when DeepLinkRouter reports the feature enabled, and otherwise returns
 * the superclass stack unchanged.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.shop.ShoppingCartActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Routes to the ShoppingCart of the app.
 */
public final class ShoppingCartRedirect extends RecognitionLink {
    public ShoppingCartRedirect(BaseActivity activity) {
        super(activity, 0);
    }

    @Override
    public Intent createIntent() {
        ServiceLocator.get(IntentNavigator.class);
        return new Intent(activity, ShoppingCartActivity.class);
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        if(DeepLinkRouter.isFeatureEnabled()) {
            ServiceLocator.get(IntentNavigator.class);
            stack.addNextIntent(new Intent(activity, ShoppingCartActivity.class));
        }

        return stack;
    }
}
