/*
 * Runs SSO login in the web view inherited from LoginWebActivity. The start URL and toolbar title
 * come from the intent extras, and a terms-and-conditions label sits above the loading indicator
 * and hides while pages load. Load failures and timeouts show a vertical dialog whose buttons
 * return to onButtonClicked: continue opens platform login with this intent plus VALBEMEX_LOGIN,
 * try again reloads the start URL, and abort leaves as Back does. SSO counts as disabled unless
 * the SSO flag is on and the session is valid.
 */
package com.valbemex.client.activity.login;

import app.analytics.AppLogger;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.ui.widgets.FontLoader;

import analytics4.AnalyticsTracker;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.valbemex.client.R;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

public class SSOLoginWebActivity extends LoginWebActivity implements Toolbar.OnMenuItemClickListener, BaseFragmentDialog.ButtonClickListener {

    public TextView termsTextView;

    /** Whether SSO is enabled in the flags and the session is valid */
    public static boolean isSsoEnabled() {
        // Both the SSO configuration and a valid session are required; either one failing disables
        // SSO.
        boolean flagEnabled = MainApplication.apiClient.getSso().hasSso();
        boolean sessionValid = ServiceLocator.get(SessionManager.class).isSessionValid();
        return flagEnabled && sessionValid;
    }

    /** The toolbar title of the application */
    public String toolbarTitle;

    @Override
    public final void onButtonClicked(BaseFragmentDialog dialog, int buttonId, String tag) {
        dialog.dismissDialog(false, false);
        // buttonId is the string resource passed to addButton, so each case matches a button label
        // added in showLoadFailureDialog or showTimeoutDialog. The dialog is dismissed first for
        // every id, unknown ones included.
        switch (buttonId) {
            case R.string.sso_failure_dialog_continue: // Fall back to the standard persona login
                // Pass all the parameters of this intent, with the flag to override SSO redirect
                Intent platformLoginIntent = ServiceLocator.get(IntentNavigator.class)
                        .createPlatformLoginIntent(this, getIntent());
                platformLoginIntent.putExtra("VALBEMEX_LOGIN", 1);
                startActivity(platformLoginIntent);
                break;
            case R.string.sso_failure_dialog_try_again: // Reload start URL
                loadStartUrl();
                break;
            case R.string.sso_failure_dialog_abort: // Exit from the Activity
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public final void setupToolbar() {
        initToolbar();
        toolbarHelper.inflateMenu(R.menu.login_help_menu, this);
        toolbarHelper.setTitle(Color.BLACK, toolbarTitle);
        // termsTextView is assigned only in setupWebViews, so this line needs that method to have
        // run first.
        termsTextView.setLinkTextColor(MainApplication.apiClient.getPreferences().getColors().getLinkColor());
        FontLoader.applyTypeface(termsTextView, 7, getAssets());
    }

    @Override
    public final void initFromIntent() {
        super.initFromIntent();
        Intent startIntent = getIntent();
        Bundle data = startIntent.getExtras();
        if (startIntent.hasExtra("ssoUrl")) {
            // The base class's start URI is replaced only when the extra exists. If the bundle is
            // missing, the URI becomes Uri.EMPTY.
            startUri = initialUri = data != null
                    ? Uri.parse(data.getString("ssoUrl", ""))
                    : Uri.EMPTY;
        }
        String defaultTitle = getString(R.string.default_sso_title);
        // The title is reset to the default on every call, so an earlier title never carries over.
        toolbarTitle = defaultTitle;
        if (startIntent.hasExtra("ssoToolbarTitle")) {
            // The title extra may hold HTML and is turned into plain text. If the extra is absent,
            // toolbarTitle keeps the default title.
            toolbarTitle = data != null
                    ? Html.fromHtml(data.getString("ssoToolbarTitle", defaultTitle)).toString()
                    : defaultTitle;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            ServiceLocator.get(IntentNavigator.class).startInformation(3, this, getIntent());
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ServiceLocator.get(AnalyticsTracker.class).trackScreen(this, "Login SSO");
        // This clears LOGIN_ACTIVE, which PlatformLoginWebActivity sets in its onResume, so the
        // flag follows whichever login screen resumed last.
        MainApplication.removePref(PreferenceKeys.Keys.LOGIN_ACTIVE);
    }

    @Override
    public final void setupWebViews() {
        super.setupWebViews();
        // Terms and Conditions label with links, added above the loading indicator
        termsTextView = (TextView) getLayoutInflater()
                .inflate(R.layout.terms_and_conditions, contentContainer, false);
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        AppLogger.replaceUrlSpans((Spannable) termsTextView.getText());
        termsTextView.setBackgroundColor(getColor(R.color.grey7));
        addLoadingIndicator();
        // The views are added in this order, so the terms label comes before the loading indicator
        // in the container.
        contentContainer.addView(termsTextView);
        contentContainer.addView(loadingIndicator);
    }

    @Override
    public final void showLoadFailureDialog() {
        super.showLoadFailureDialog();
        // Each failure builds a new dialog that replaces dialogFragment. It is only shown while
        // the activity is resumed; otherwise it is just kept.
        dialogFragment = BaseFragmentDialog.create(this, null);
        dialogFragment.message = getString(R.string.sso_webpage_load_failure_dialog);
        dialogFragment.orientation = BaseFragmentDialog.Orientation.VERTICAL;
        // The load failure dialog offers continue and try again, but no abort.
        dialogFragment.addButton(R.string.sso_failure_dialog_continue);
        dialogFragment.addButton(R.string.sso_failure_dialog_try_again);
        if (resumed) {
            dialogFragment.show(getSupportFragmentManager(), "com.valbemex.client.components.dialog.BaseFragmentDialog");
        }
    }

    @Override
    public final void onLoadingStateChanged(boolean isLoading) {
        super.onLoadingStateChanged(isLoading);
        // This runs after the base handling, so the label is hidden for the whole time a page is
        // loading and shown once it stops.
        termsTextView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void showTimeoutDialog() {
        super.showTimeoutDialog();
        dialogFragment = BaseFragmentDialog.create(this, null);
        dialogFragment.message = getString(R.string.sso_timeout_failure);
        dialogFragment.orientation = BaseFragmentDialog.Orientation.VERTICAL;
        // The timeout dialog offers try again and abort, but not the fallback to platform login.
        dialogFragment.addButton(R.string.sso_failure_dialog_try_again);
        dialogFragment.addButton(R.string.sso_failure_dialog_abort);
        if (resumed) {
            dialogFragment.show(getSupportFragmentManager(), "com.valbemex.client.components.dialog.BaseFragmentDialog");
        }
    }

    @Override
    public final boolean isSsoDisabled() {
        // Returns true when either the SSO flag is off or the session is invalid.
        return !isSsoEnabled();
    }
}
