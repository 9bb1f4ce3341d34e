/*
 * Lists the available SSO providers as buttons so the user can pick one. onCreate fills the button
 * wrapper, and updateUi styles the toolbar, the program name and the terms text. A tap on any
 * button starts SSO login with that button's tag as the URL and its text as the title.
 * isSessionReady keeps the screen valid only while SSO is on and more than one provider exists,
 * the same case in which DualLoginActivity routes here.
 */
package com.valbemex.client.activity.login;

import app.analytics.AppLogger;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import jsonmodel.ButtonSpec;
import app.di2.MainApplication;
import app.ui.widgets.FontLoader;
import app.portal.SsoConfig;
import app.portal.SsoProvider;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.api.SessionManager;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;

import java.util.ArrayList;

public class LoginSelectActivity extends BaseActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener {
    public TextView companyLabel;
    public TextView termsView;
    public Resources resources;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
            // Help opens the same information screen as on the dual login screen, with a different
            // first argument.
            intentNavigator.startInformation(3, this, getIntent());
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean isSessionInvalid() {
        return !isSessionReady();
    }

    @Override
    public void onClick(View v) {
        IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
        // Requires every clicked view to have a non-null tag holding the SSO URL; the button's
        // visible text becomes the login title.
        intentNavigator.startActivitySafely(this, intentNavigator.createSsoLoginIntent(this, getIntent(), v.getTag().toString(), ((Button) v).getText().toString()));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sso_select);
        resources = getResources();
        companyLabel = (TextView) findViewById(R.id.company_program_label);
        termsView = (TextView) findViewById(R.id.terms);
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
        // Lets links in the terms text respond to taps and rewrites their URL spans.
        AppLogger.replaceUrlSpans((Spannable) termsView.getText());
        SsoConfig ssoConfig = MainApplication.apiClient.getSsoConfig();
        // With SSO disabled the wrapper keeps its layout visibility and no buttons are added.
        if (ssoConfig.isSsoEnabled()) {
            LinearLayout loginButtonWrapper = (LinearLayout) findViewById(R.id.sso_button_wrapper);
            loginButtonWrapper.setVisibility(0);
            ArrayList ssoProviders = ssoConfig.getProviders();
            // An empty provider list still gives one generic button that targets the program's
            // domain over https; the early return skips the loop.
            if (ssoProviders.isEmpty()) {
                String sso_login_button_title = resources.getString(R.string.login_sso_label);
                String sso_login_button_url = "https" + "://" + MainApplication.apiClient.getDomain();
                loginButtonWrapper.addView(new ButtonSpec(sso_login_button_title, this, sso_login_button_url).createButton(loginButtonWrapper));
                return;
            }
            for (int i = 0; i < ssoProviders.size(); i++) {
                SsoProvider ssoProvider = (SsoProvider) ssoProviders.get(i);
                String providerLabel = ssoProvider.label;
                // Only labels with an anchor are converted through Html.fromHtml. Any other label
                // is shown as given, unlike on the dual login screen.
                if (providerLabel.contains("<a")) {
                    providerLabel = String.valueOf(Html.fromHtml(providerLabel));
                    if (TextUtils.isEmpty(providerLabel)) {
                        // An empty anchor label gets a fallback. The first provider gets the
                        // generic label, and later ones get a numbered label; for example index 2
                        // is formatted with 3.
                        providerLabel = i == 0 ? resources.getString(R.string.login_sso_label) : String.format(resources.getConfiguration().locale, resources.getString(R.string.multiple_login_sso_label), Integer.valueOf(i + 1));
                    }
                }
                String providerUrl = ssoProvider.url;
                loginButtonWrapper.addView(new ButtonSpec(providerLabel, this, providerUrl).createButton(loginButtonWrapper));
            }
        }
    }

    @Override
    public final void updateUi() {
        AssetManager assets = resources.getAssets();
        toolbarHelper.inflateMenu(R.menu.login_help_menu, this);
        int linkAmberColor = resources.getColor(R.color.sso_program_label_color);
        toolbarHelper.setBackgroundColor(linkAmberColor);
        toolbarHelper.setTitle(0xffffffff, "");
        toolbarHelper.setNavigationVisible(false);
        // Terms links use the program's style link color rather than the theme default.
        termsView.setLinkTextColor(MainApplication.apiClient.getProgram().getStyle().getLinkColor());
        companyLabel.setText(MainApplication.apiClient.getProgram().getName());
        FontLoader.applyTypeface(companyLabel, 5, assets);
        FontLoader.applyTypeface(termsView, 7, assets);
    }

    public static boolean isSessionReady() {
        boolean appInSSOMode = MainApplication.apiClient.getSsoConfig().isSsoEnabled();
        boolean severalSSOsAvailable = MainApplication.apiClient.getSsoConfig().getProviders().size() > 1;
        boolean isSessionValid = ((SessionManager) ServiceLocator.getService(SessionManager.class)).isSessionValid();
        // All three conditions must hold; with one provider or none the screen is invalid.
        return isSessionValid && appInSSOMode && severalSSOsAvailable;
    }
}
