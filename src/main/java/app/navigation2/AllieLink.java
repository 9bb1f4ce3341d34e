/*
 * Builds the intent that opens AllieWebActivity for the Allie check-in deep link. As a GuardedLink
 * it launches only while the activity is alive and its intent carries a valid Uri.
 */
package app.navigation2;

import android.app.Activity;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.allie.AllieWebActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

// =========================== AllieLink ===========================
// Navigates to AllieWebActivity.

public final class AllieLink extends GuardedLink {

    public AllieLink(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public final Intent createIntent() {
        IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
        Activity activity = this.activity;
        Intent original = activity.getIntent();
        Intent intent = new Intent(activity, AllieWebActivity.class);
        navigator.copyIntentFields(intent, original);
        // REORDER_TO_FRONT brings an existing AllieWebActivity forward instead of stacking a
        // second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }
}
