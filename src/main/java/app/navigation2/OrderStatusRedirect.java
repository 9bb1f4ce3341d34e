/*
 * Opens the order status web screen with the incoming intent's fields copied over. The constructor
 * passes 0 to RecognitionLink. buildTaskStack adds an order status intent on top of that
 * superclass's stack only when DeepLinkRouter reports the feature enabled. createIntent and the
 * stack build this intent separately, so a change to one must be mirrored in the other.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.shop.OrderStatusWebActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Routes to the OrderStatus screen of the app.
 */
public final class OrderStatusRedirect extends RecognitionLink {
    public OrderStatusRedirect(BaseActivity activity) {
        super(activity, 0);
    }

    @Override
    public Intent createIntent() {
        final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
        final Intent incoming = activity.getIntent();

        final Intent intent = new Intent(activity, OrderStatusWebActivity.class);
        navigator.copyIntentFields(intent, incoming);
        return intent;
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        if(DeepLinkRouter.isFeatureEnabled()) {
            final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
            final Intent incoming = activity.getIntent();

            final Intent intent = new Intent(activity, OrderStatusWebActivity.class);
            navigator.copyIntentFields(intent, incoming);
            stack.addNextIntent(intent);
        }

        return stack;
    }
}
