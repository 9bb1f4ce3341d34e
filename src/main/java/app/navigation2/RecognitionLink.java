/*
 * Opens either ShopPillarsActivity for variant 0 or RecognitionActivity for any other variant,
 * launching through GuardedLink's check. The recognition variant moves the current intent's extras
 * onto the new intent and empties them on the source, so a later read of the source finds none.
 * For variant 0 the stack gets a shop pillars intent appended while the session is active; other
 * variants keep OsirisLink's stack unchanged. The class is left open so ShopSearchLink can reuse
 * variant 0's stack.
 */
package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.activity.shop.ShopPillarsActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

// =========================== RecognitionLink ===========================
// Navigates to the shop pillars or the recognition screen.
// Variants: 0=shop pillars, other=recognition screen (extras moved from the current intent)

public class RecognitionLink extends GuardedLink {
    public final int variant;

    public RecognitionLink(BaseActivity activity, int variant) {
        super(activity, true);
        this.variant = variant;
    }

    @Override
    public Intent createIntent() {
        int variant = this.variant;
        Activity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    Intent currentIntent = activity.getIntent();
                    Intent intent = new Intent(activity, ShopPillarsActivity.class);
                    intentNavigator.copyIntentFields(intent, currentIntent);
                    return intent;
                }
            default:
                {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    Intent currentIntent = activity.getIntent();
                    // Extras are read before replaceExtras empties the source; getExtras returns a
                    // copy, so the saved bundle survives the reset.
                    Bundle extras = activity.getIntent().getExtras();
                    Intent intent = new Intent(activity, RecognitionActivity.class);
                    // putExtras runs after copyIntentFields, so the saved extras are merged in
                    // last.
                    intentNavigator.copyIntentFields(intent, currentIntent);
                    // Emptying the source means a second createIntent call on the same activity
                    // finds no extras to move.
                    if (currentIntent != null) {
                        currentIntent.replaceExtras(new Bundle());
                    }
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    return intent;
                }
        }
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        switch (this.variant) {
            case 0:
                {
                    TaskStackBuilder builder = super.buildTaskStack();
                    if (DeepLinkRouter.isFeatureEnabled()) {
                        Intent shopIntent;
                        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                        Activity activity = this.activity;
                        Intent currentIntent = activity.getIntent();
                        shopIntent = new Intent(activity, ShopPillarsActivity.class);
                        intentNavigator.copyIntentFields(shopIntent, currentIntent);
                        builder.addNextIntent(shopIntent);
                    }
                    return builder;
                }
            default:
                // Variant 1, the only other value DeepLinkRouter creates, stacks no recognition
                // screen on top.
                return super.buildTaskStack();
        }
    }
}
