/*
 * Hosts the quick login flow. On creation it sets its layout and asks QuickLoginManager which
 * quick login fragment name applies, then builds that fragment, makes itself the fragment's
 * listener and passes it with its class-name tag to a helper together with the support fragment
 * manager. If the manager returns no name, the activity finishes at once. Each resume reports the
 * "Quick login" screen to analytics.
 */
package com.valbemex.client.activity.login;

import android.os.Bundle;

import androidx.compose.ui.platform.r2_2;

import analytics4.AnalyticsTracker;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;

public class QuickLoginActivity extends BaseActivity implements QuickLoginBaseFragment.Listener {

    @Override
    public final void updateUi() {
        // Do nothing
    }

    public void showQuickLoginFragment() {
        String fragmentName = ServiceLocator.get(QuickLoginManager.class).getLoginFragmentName(getSupportFragmentManager());
        // A null name means no quick login screen is due, so the activity closes instead of
        // staying on an empty layout.
        if (fragmentName == null) {
            finish();
            return;
        }
        // Each branch needs both that the manager chose this fragment and that no fragment with
        // the same tag exists yet. If a matching fragment is already present, or the name matches
        // none of the three tags, nothing is added.
        if (getSupportFragmentManager().findFragmentByTag("com.valbemex.client.activity.login.PersistentLoginFragment") == null
            && fragmentName.equals("com.valbemex.client.activity.login.PersistentLoginFragment")) {
            QuickLoginBaseFragment screen = new PersistentLoginFragment();
            // The listener is set in code on each newly built fragment, so only fragments created
            // here get it.
            screen.listener = this;
            r2_2.f(getSupportFragmentManager(), screen, "com.valbemex.client.activity.login.PersistentLoginFragment", false);
        } else if (getSupportFragmentManager().findFragmentByTag("com.valbemex.client.activity.login.FingerprintFragment") == null
            && fragmentName.equals("com.valbemex.client.activity.login.FingerprintFragment")) {
            QuickLoginBaseFragment screen = new FingerprintFragment();
            screen.listener = this;
            r2_2.f(getSupportFragmentManager(), screen, "com.valbemex.client.activity.login.FingerprintFragment", false);
        } else if (getSupportFragmentManager().findFragmentByTag("com.valbemex.client.activity.login.PasscodeInfoFragment") == null
            && fragmentName.equals("com.valbemex.client.activity.login.PasscodeInfoFragment")) {
            QuickLoginBaseFragment screen = new PasscodeInfoFragment();
            screen.listener = this;
            r2_2.f(getSupportFragmentManager(), screen, "com.valbemex.client.activity.login.PasscodeInfoFragment", false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_login);
        showQuickLoginFragment();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ServiceLocator.get(AnalyticsTracker.class).trackScreen(this, "Quick login");
    }
}
