/*
 * Sends the user to the onboarding screen, either alone or above the pairing screen. Both paths
 * build the onboarding intent the same way: an explicit intent with the incoming intent's fields
 * copied by IntentNavigator. The stack version starts from a fresh TaskStackBuilder rather than a
 * superclass stack, so it holds exactly two entries.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.splash.OnboardingActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * Routes to the Onboarding screen, with the pairing screen below it on the back stack.
 */
@SuppressWarnings("WeakerAccess")
public final class OnboardingRedirect extends BaseRedirect {
    public OnboardingRedirect(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public Intent createIntent() {
        final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
        final Intent incoming = activity.getIntent();

        final Intent intent = new Intent(activity, OnboardingActivity.class);
        navigator.copyIntentFields(intent, incoming);
        return intent;
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = TaskStackBuilder.create(activity);

        // Pairing is added first so it sits below onboarding, and back from onboarding lands on
        // pairing.
        stack.addNextIntent(ServiceLocator.get(IntentNavigator.class)
            .createPairIntent(activity, activity.getIntent()));

        final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
        final Intent incoming = activity.getIntent();
        final Intent onboarding = new Intent(activity, OnboardingActivity.class);
        navigator.copyIntentFields(onboarding, incoming);
        stack.addNextIntent(onboarding);

        return stack;
    }
}
