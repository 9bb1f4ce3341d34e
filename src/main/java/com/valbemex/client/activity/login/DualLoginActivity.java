/*
 * Shows the login choice screen for a program that offers both single sign-on and the program's
 * own login. onCreate reads the provider list from the SSO config once, and both updateUi and
 * onClick use it. With one provider, its label goes on the SSO button and a click starts SSO at
 * its URL. With none, a click opens the program's own domain over https. With several, a click
 * goes to LoginSelectActivity. The static isSessionReady decides whether this screen is valid at
 * all.
 */
package com.valbemex.client.activity.login;

import app.analytics.AppLogger;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.portal.SsoProvider;
import app.api.IntentNavigator;
import app.api.ServiceLocator;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;

import java.util.ArrayList;

public class DualLoginActivity extends BaseActivity implements Toolbar.OnMenuItemClickListener, View.OnClickListener {
    public Button ssoLoginButton;
    public Button programLoginButton;
    public TextView titleLabel;
    public Resources resources;
    /**
     * Raw list whose items are cast to SsoProvider, assigned in onCreate from the SSO config; its
     * size (0, 1 or more) selects both the SSO button text and the click route.
     */
    public ArrayList ssoProviders;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only the toolbar's help item is handled; returning false for any other item leaves it to
        // other handlers.
        if (item.getItemId() == R.id.help) {
            IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
            intentNavigator.startInformation(2, this, getIntent());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean isSessionInvalid() {
        // The screen counts as invalid unless every condition in isSessionReady holds.
        return !isSessionReady();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sso_login_button) {
            // Several providers: the user picks one on LoginSelectActivity, which receives this
            // activity's intent fields so the launch context carries over.
            if (ssoProviders.size() > 1) {
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                Intent intent = getIntent();
                Intent selectIntent = new Intent(this, LoginSelectActivity.class);
                intentNavigator.copyIntentFields(selectIntent, intent);
                intentNavigator.startActivitySafely(this, selectIntent);
            } else if (ssoProviders.isEmpty()) {
                // No configured providers: SSO falls back to the program's own domain over https,
                // with a null title.
                startSso("https" + "://" + MainApplication.apiClient.getDomain(), null);
            } else {
                SsoProvider ssoProvider = (SsoProvider) ssoProviders.get(0);
                // Passes the raw label, not the HTML-stripped text shown on the button.
                startSso(ssoProvider.url, ssoProvider.label);
            }
        } else if (v.getId() == R.id.platform_login_button) {
            IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
            intentNavigator.startActivitySafely(this, intentNavigator.createPlatformLoginIntent(this, getIntent()));
        }
    }

    private void startSso(String viewUrl, String title) {
        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        intentNavigator.startActivitySafely(this, intentNavigator.createSsoLoginIntent(this, getIntent(), viewUrl, title));
    }

    @Override
    public final void updateUi() {
        int onColor = 0xffffffff;
        toolbarHelper.inflateMenu(R.menu.login_help_menu, this);
        toolbarHelper.setNavigationVisible(false);
        toolbarHelper.setBackgroundColor(resources.getColor(R.color.sso_program_label_color));
        toolbarHelper.setTitle(onColor, "");
        titleLabel.setText(MainApplication.apiClient.getProgram().getName());
        // Formats the program name into the localized button template using the device locale.
        String buttonText = String.format(resources.getConfiguration().locale, resources.getString(R.string.dual_login_program_login), MainApplication.apiClient.getProgram().getName());
        programLoginButton.setText(buttonText);
        if (ssoProviders.size() == 1) {
            String providerLabel = ((SsoProvider) ssoProviders.get(0)).label;
            String buttonLabel;
            // Labels holding an anchor are reduced to their visible text. If that text is empty,
            // for example an anchor with no inner text, the generic SSO label is used instead.
            // Other labels are still run through Html.fromHtml, so entities such as &amp; are
            // shown as plain characters.
            if (providerLabel.contains("<a")) {
                buttonLabel = String.valueOf(Html.fromHtml(providerLabel));
                if (TextUtils.isEmpty(buttonLabel)) {
                    buttonLabel = getString(R.string.login_sso_label);
                }
            } else {
                buttonLabel = Html.fromHtml(providerLabel).toString();
            }
            ssoLoginButton.setText(buttonLabel);
        } else {
            // With zero or several providers the button only says that SSO is available; the
            // provider choice happens later.
            ssoLoginButton.setText(R.string.login_sso_label);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dual_login);
        resources = getResources();
        ssoProviders = MainApplication.apiClient.getSsoConfig().getProviders();
        TextView terms = (TextView) findViewById(R.id.terms);
        titleLabel = (TextView) findViewById(R.id.company_program_label);
        programLoginButton = (Button) findViewById(R.id.platform_login_button);
        ssoLoginButton = (Button) findViewById(R.id.sso_login_button);
        programLoginButton.setOnClickListener(this);
        ssoLoginButton.setOnClickListener(this);
        terms.setMovementMethod(LinkMovementMethod.getInstance());
        AppLogger.replaceUrlSpans((Spannable) terms.getText());
    }

    public static boolean isSessionReady() {
        boolean noMemberLoggedIn = MainApplication.settings.isLoggedOut();
        boolean appInSSOMode = MainApplication.hasPref(PreferenceKeys.EMAIL);
        boolean nativeDualLoginFlag = MainApplication.apiClient.getSsoConfig().getBoolean("allow_native_dual_login");
        boolean hasSsoUrl = MainApplication.apiClient.getSsoConfig().isSsoEnabled();
        boolean isProgramLoaded = MainApplication.apiClient.getProgram().hasData();
        // True only when a member is not logged out, the EMAIL preference exists (PairActivity
        // writes it after a successful pairing), the allow_native_dual_login flag is set, SSO is
        // enabled and the program data is loaded; a single false value invalidates the screen.
        return !noMemberLoggedIn && appInSSOMode && nativeDualLoginFlag && hasSsoUrl && isProgramLoaded;
    }
}
