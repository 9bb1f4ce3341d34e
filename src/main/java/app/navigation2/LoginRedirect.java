/*
 * Decides which login-flow screen comes next from the session and member state, then turns that
 * screen number into an intent. resolveNextScreen returns a number, and intentForScreen maps that
 * number to an intent. createIntent and buildTaskStack both run these two in that order, so the
 * choice is worked out again on every call. Screens draw on the activity's incoming intent, the
 * IntentNavigator from ServiceLocator, and the app-wide api client and current member.
 */
package app.navigation2;

import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import com.valbemex.client.R;
import com.valbemex.client.activity.login.DualLoginActivity;
import com.valbemex.client.activity.login.LoginSelectActivity;
import com.valbemex.client.activity.login.PlatformLoginWebActivity;
import com.valbemex.client.activity.login.SSOLoginWebActivity;
import com.valbemex.client.activity.program.AcceptTermsWebActivity;

import java.util.regex.Pattern;

import app.analytics.Logger;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.portal.SsoProvider;
import pairing.util.PairingUtils;

/**
 * Chooses the next screen of the login flow and navigates to it.
 *
 * <p>Screens are numbered: 1 pairing, 2 login select, 3 platform login, 4 SSO login,
 * 5 profile completion, 6 password update, 7 accept terms, 8 dual login.
 */
public class LoginRedirect extends BaseRedirect {

    /**
     * The boolean goes straight to BaseRedirect. When true, launch builds the task stack and
     * finishes the activity; when false, it starts only the intent from createIntent.
     */
    public LoginRedirect(Activity baseActivity, boolean startActivities) {
        super(baseActivity, startActivities);
    }

    @Override
    public Intent createIntent() {
        return intentForScreen(resolveNextScreen());
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final int nextScreen = resolveNextScreen();
        final TaskStackBuilder stack = TaskStackBuilder.create(activity);
        // Pairing sits at the bottom of the stack unless it is itself the target, so back from any
        // other screen returns to pairing. For example, screen 6 gives pairing then password
        // update, while screen 1 gives pairing alone.
        if(nextScreen != 1) {
            stack.addNextIntent(intentForScreen(1));
        }
        stack.addNextIntent(intentForScreen(nextScreen));
        return stack;
    }

    public final Intent intentForScreen(int loginScreen) {
        // Zero is rejected with a NullPointerException before the switch is reached.
        if(loginScreen == 0) {
            throw new NullPointerException();
        }

        final Intent intent;

        switch(loginScreen) {
            case 1: // pairing
                intent = ServiceLocator.get(IntentNavigator.class)
                    .createPairIntent(activity, activity.getIntent());
                break;

            case 2: { // login select
                final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
                final Intent incoming = activity.getIntent();
                intent = new Intent(activity, LoginSelectActivity.class);
                navigator.copyIntentFields(intent, incoming);
                break;
            }

            case 3: // platform login
                intent = ServiceLocator.get(IntentNavigator.class)
                    .createPlatformLoginIntent(activity, activity.getIntent());
                break;

            case 4: // SSO login
                if (MainApplication.apiClient.getLoginConfig().getSsoProviders().size() == 0) {
                    // No SSO provider configured: use the client domain
                    final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
                    final Intent incoming = activity.getIntent();
                    String url = "https://" + MainApplication.apiClient.getDomain();
                    intent = navigator.createSsoLoginIntent(activity, incoming, url, null);
                } else {
                    final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
                    final Intent incoming = activity.getIntent();
                    String providerDomain = ((SsoProvider) MainApplication.apiClient
                            .getLoginConfig().getSsoProviders().get(0)).url;
                    String providerName = ((SsoProvider) MainApplication.apiClient
                            .getLoginConfig().getSsoProviders().get(0)).label;
                    intent = navigator.createSsoLoginIntent(activity, incoming, providerDomain, providerName);
                }
                break;

            case 5: { // profile completion
                final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
                intent = navigator.createLoginFlowIntent(activity,
                    NetworkHelper.buildUrl("/user/profile/create"));
                break;
            }

            case 6: { // password update
                final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
                intent = navigator.createLoginFlowIntent(activity,
                    NetworkHelper.buildUrl("/user/password/update"));
                break;
            }

            case 7: { // accept terms
                ServiceLocator.get(IntentNavigator.class);
                String termsURL = activity.getString(R.string.terms_url);
                // The terms screen takes its URL from the terms_url string resource as the
                // intent's data, and copies nothing from the incoming intent.
                intent = new Intent(activity, AcceptTermsWebActivity.class);
                intent.setData(Uri.parse(termsURL));
                break;
            }

            case 8: { // dual login
                final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
                final Intent incoming = activity.getIntent();
                intent = new Intent(activity, DualLoginActivity.class);
                navigator.copyIntentFields(intent, incoming);
                break;
            }

            // Numbers other than 0 to 8 end here with an IllegalStateException whose message names
            // the step through PairingUtils.pairingStepName.
            default:
                throw new IllegalStateException("Invalid next screen requested: "
                    .concat(PairingUtils.pairingStepName(loginScreen)));
        }

        return intent;
    }

    /**
     * Determines what screen should be displayed next.
     */
    public final int resolveNextScreen() {
        // A valid session is checked first because password update and terms acceptance come
        // before every later screen choice.
        if(ServiceLocator.get(SessionManager.class).isSessionValid()) {
            ServiceLocator.get(SessionManager.class);
            final CurrentMember settings = MainApplication.currentMember;

            final boolean requireNewPassword = settings.getBoolean("require_new_password");
            // A missing accepted_terms_of_use key counts as accepted, so only an explicit false
            // leads to the terms screen.
            final boolean acceptedTerms = settings.has("accepted_terms_of_use")
                    ? settings.getBoolean("accepted_terms_of_use") : true;

            if(requireNewPassword || !acceptedTerms) {
                // The session is valid but the member still has to act before continuing.
                if (settings.getBoolean("require_new_password")) {
                    // Password comes before terms, so a member who needs both sees password update
                    // first.
                    return 6;
                }
                if (settings.has("accepted_terms_of_use")
                        ? !settings.getBoolean("accepted_terms_of_use") : false) {
                    return 7;
                }

                Logger.logDebugWithTag("w7.m", "unable to determine what is required "
                        + "before showing the next activity. have data to display baseActivity but does "
                        + "not require activation or password reset");

                // When neither requirement can be pinned down, the user state is cleared and the
                // flow restarts at pairing.
                ServiceLocator.get(SessionManager.class).clearUserState(true);
                return 1;
            }
        }

        // With nothing pending, the flow checks dual login, then login select, then SSO, and takes
        // the first one that is ready or enabled.
        if (DualLoginActivity.isSessionReady()) {
            return 8;
        } else if(LoginSelectActivity.isSessionReady()) {
            return 2;
        } else if (SSOLoginWebActivity.isSsoEnabled()) {
            return 4;
        }

        final Pattern loginFailedPattern = PlatformLoginWebActivity.loginFailedPattern;

        // A still-valid session falls back to platform login; otherwise the user state is cleared
        // and the flow returns to pairing, screen 1.
        if (ServiceLocator.get(SessionManager.class).isSessionValid()) {
            return 3;
        }
        ServiceLocator.get(SessionManager.class).clearUserState(true);

        return 1;
    }
}
