package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.osiris.OsirisContainerActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.osiris.OsirisUiUtils;

// =========================== OsirisLink ===========================
// Opens the home screen. While DeepLinkRouter.isFeatureEnabled() is true,
// the back stack starts fresh from the home intent; otherwise the
// parent's task stack is used.

public class OsirisLink extends LoginRedirect {


    public OsirisLink(BaseActivity activity, boolean mode) {
        super(activity, mode);
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        TaskStackBuilder builder;
        if (DeepLinkRouter.isFeatureEnabled()) {
            // A fresh builder ignores the parent's stack, so home is always the root. Subclasses
            // append their screens on top of it.
            builder = TaskStackBuilder.create(activity);
            Intent osirisIntent = buildOsirisIntent();
            builder.addNextIntent(osirisIntent);
        } else {
            // Without an active session, the login redirect's stack is used unchanged.
            builder = super.buildTaskStack();
        }
        return builder;
    }

    /**
     * Constructs the home intent: OsirisContainerActivity when the new app bar
     * is enabled, otherwise the navigator's home intent.
     */
    public final Intent buildOsirisIntent() {
        boolean isNewAppBar = OsirisUiUtils.isNewAppBarEnabled();
        Activity activity = this.activity;
        Intent result;
        // Both branches derive the home intent from the current activity's intent, so its fields
        // carry over.
        if (isNewAppBar) {
            IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
            Intent intent = new Intent(activity, OsirisContainerActivity.class);
            intentNavigator.copyIntentFields(intent, activity.getIntent());
            result = intent;
        } else {
            IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
            Intent intent = activity.getIntent();
            result = intentNavigator.createHomeIntent(activity, intent);
        }

        return result;
    }

    @Override
    public Intent createIntent() {
        // Returned as-is for recent activity links, which open home directly.
        return buildOsirisIntent();
    }
}
