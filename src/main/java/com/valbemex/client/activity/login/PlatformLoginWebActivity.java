package com.valbemex.client.activity.login;

import analytics4.AnalyticsTracker;

import app.callbacks.ClickListener;

import app.di2.MainApplication;
import app.di2.PreferenceKeys;

import app.member2.CurrentMember;

import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.api.SessionManager;

import support.NavigationEventListener;

import app.analytics.ViewUtils;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.valbemex.client.R;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import java.time.Instant;

import java.util.regex.Pattern;

/**
 * Platform (username and password) login page in a WebView. Some links open native screens instead
 * of loading in the page.
 */
public class PlatformLoginWebActivity extends LoginWebActivity implements Toolbar.OnMenuItemClickListener, BaseFragmentDialog.ButtonClickListener {
    /**
     * Regex to match the {@code "/login/failed"} path, allowing repeated leading and trailing slashes
     */
    public static final Pattern loginFailedPattern = Pattern.compile("/+login/failed/*");

    /**
     * Lower-cased because handleUrlLoading compares it with the lower-cased URL. A URL containing
     * it closes this screen.
     */
    public final String spidParam = "spid=" + MainApplication.apiClient.getBaseUrl().toLowerCase();
    public boolean enrollmentStarted; // Set when the enrollment page is visited, cleared once the cached date is stored

    /**
     * Called before the first load and before each reload, so the cookie is set before the page is
     * requested. Nothing is set if the preference is off or the stored username is missing or
     * empty.
     */
    public static void applyRememberedUsername() {
        // if "Remember Username" feature is enabled with a valid username, send "_username" cookie
        // for pre-filling it in the platform login, using the username stored at last login
        if (MainApplication.apiClient.getPreferences().getBoolean("show_remember_username")
                && MainApplication.hasPref(PreferenceKeys.Keys.USERNAME)
                && !MainApplication.getStringPref(PreferenceKeys.Keys.USERNAME).isEmpty()) {
            CookieManager.getInstance().setCookie(MainApplication.apiClient.getBaseUrl(),
                    "_username=" + MainApplication.getStringPref(PreferenceKeys.Keys.USERNAME));
        }
    }

    @Override
    public final void onSessionRecovered() {
        setLoadingVisible(false);

        // Two-factor auth is taken from the member when enabled there, else from the login state
        CurrentMember currentMember = MainApplication.currentMember;
        boolean isTfaEnabledInServer = currentMember.getProgramConfigHolder().getProgramConfig().getBoolean("isTwoFactorAuthEnabled");
        boolean isTfaEnableInApp = currentMember.getBoolean("isTwoFactorAuthEnabled");
        // True only when both flags are false. A member-level true always gives false; otherwise
        // the server value decides. For example, app false and server true gives false.
        boolean osdpTfa = isTfaEnableInApp ? !isTfaEnableInApp : !isTfaEnabledInServer;

        // Two-factor auth is off or has no enabled date: clear all cached two-factor state
        if(osdpTfa || TextUtils.isEmpty(currentMember.getTwoFactorAuthEnabledDate())){
            MainApplication.removePref(PreferenceKeys.Keys.PENDING_FLAG);
            MainApplication.removePref(PreferenceKeys.Keys.TWO_FACTOR_FLAG);
            MainApplication.removePref(PreferenceKeys.Keys.ENROLLMENT_FLAG);
            MainApplication.removePref(PreferenceKeys.Keys.CACHED_DATE);
        }
        // After an enrollment, store the current time as cached date and mark it as pending
        boolean pending = ServiceLocator.get(QuickLoginManager.class).isEnrollmentPending();
        // Both conditions are needed. Only this instance's handleUrlLoading sets
        // enrollmentStarted, so a pending enrollment alone stores no date. Clearing the field
        // stores one date per enrollment visit.
        if(pending && enrollmentStarted){
            enrollmentStarted = false;
            MainApplication.removePref(PreferenceKeys.Keys.ENROLLMENT_FLAG);
            // Stored as seconds since the epoch, as a decimal string.
            MainApplication.setEncryptedPref(PreferenceKeys.Keys.CACHED_DATE, String.valueOf(Instant.now().getEpochSecond()));
            MainApplication.setEncryptedFlag(PreferenceKeys.Keys.PENDING_FLAG);
        }
        // Send the cached date to the server, if there is one
        String cachedData = MainApplication.getEncryptedPref(PreferenceKeys.Keys.CACHED_DATE, "");
        if(!TextUtils.isEmpty(cachedData)){
            ServiceLocator.get(SessionManager.class).saveAppCachedDateRequest(new NavigationEventListener(), new ErrorCallback(), cachedData);
        }
        super.onSessionRecovered();
    }

    @Override
    public final void setupToolbar() {
        initToolbar();
        toolbarHelper.inflateMenu(R.menu.login_help_menu, this);
        toolbarHelper.setTitle(Color.BLACK, getString(R.string.login_title));
    }

    @Override
    public final void initFromIntent() {
        super.initFromIntent();
        Intent startIntent = getIntent();
        Bundle data = startIntent.getExtras();
        // Without this extra, the start URL set by super.initFromIntent() is kept.
        if (startIntent.hasExtra("valbemexLoginUrl")) {
            startUri = initialUri = data != null
                    ? Uri.parse(data.getString("valbemexLoginUrl", ""))
                    : Uri.EMPTY;
        }
        // 12 is the default margin; the enrollment page switches it to 56.
        ViewUtils.setWebViewMargins(webView, 12);
        applyRememberedUsername();
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            ServiceLocator.get(IntentNavigator.class).startInformation(2, this, getIntent());
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ServiceLocator.get(AnalyticsTracker.class).trackScreen(this, "Login");
        // SSOLoginWebActivity.onResume clears this flag, so it reflects which login screen resumed
        // last.
        MainApplication.setEncryptedFlag(PreferenceKeys.Keys.LOGIN_ACTIVE);
    }

    @Override
    public final void setupWebViews() {
        super.setupWebViews();
        addLoadingIndicator();
        // Added after the superclass views, so the indicator is the last child of the container.
        contentContainer.addView(loadingIndicator);
    }

    @Override
    public final boolean handleUrlLoading(WebView view, String newUrl) {
        // A null URL is parsed as empty and leaves loginFailed false. The pattern must match the
        // whole path: "//login/failed/" matches, "/login/failed/x" does not.
        String path = Uri.parse(newUrl == null ? "" : newUrl).getPath();
        loginFailed = !TextUtils.isEmpty(path) && loginFailedPattern.matcher(path).matches();
        if (loginFailed) {
            // Load the failure page with the request headers
            view.loadUrl(newUrl, getRequestHeaders());
        }
        // Visiting the enrollment page makes the next two-factor check store a cached date
        if(!TextUtils.isEmpty(newUrl) && newUrl.contains("enrollment")) {
            // Set for any URL containing "enrollment", query included. onSessionRecovered reads it.
            enrollmentStarted = true;
            // Wider margins on the enrollment page
            ViewUtils.setWebViewMargins(webView, 56);
        }
        // Returning true stops the WebView from loading a URL that carries this tenant's spid
        // parameter.
        if (newUrl != null && newUrl.toLowerCase().contains(spidParam)) {
            onBackPressed();
            return true;
        } else if (newUrl != null
                && (newUrl.endsWith("/forgot-username")
                        || newUrl.endsWith("/forgot-password"))) {
            // With SSO only, both forgot links show the dialog instead. Either way the page itself
            // never navigates.
            if ((MainApplication.apiClient.getSso().getBoolean("force_sso_only"))) { // Platform login is disabled
                // Show an error message with a button leading to SSO
                showErrorDialogWithAction(
                        R.string.login_platform_login_disabled_error,
                        R.string.login_platform_login_disabled_sso_button,
                        new ClickListener(2, this),
                        -2
                );
            } else { // Open the forgot username/password screens
                forgotRequested = true;
                if (newUrl.contains("/forgot-username")) {
                    ServiceLocator.get(IntentNavigator.class)
                            .startLoginFlowWeb(this, NetworkHelper.buildUrl("/support/forgot_username"));
                } else {
                    ServiceLocator.get(IntentNavigator.class)
                            .startLoginFlowWeb(this, NetworkHelper.buildUrl("/support/forgot_password"));
                }
            }
            return true;
        } else if (newUrl != null && (newUrl.endsWith("/ilr_terms_of_use")
                        || newUrl.endsWith("/ilr_privacy_policy")
                        || newUrl.endsWith("/contact_us"))) {
            // Navigation bar links
            if (newUrl.endsWith("/ilr_terms_of_use")) {
                ServiceLocator.get(IntentNavigator.class).startPrivacyTerms(this, getString(R.string.terms_url));
            } else if (newUrl.endsWith("/ilr_privacy_policy")) {
                ServiceLocator.get(IntentNavigator.class)
                        .startPrivacyTerms(this, getString(R.string.privacy_policy_url));
            } else if (newUrl.endsWith("/contact_us")) {
                ServiceLocator.get(IntentNavigator.class).startContactUs(this);
            }
            return true;
        } else {
            // createProfile and updatePassword are recomputed on each navigation outside the
            // failure page, so they describe only the latest URL.
            if (!newUrl.equals(String.valueOf(startUri)) && !loginFailed) {
                createProfile = newUrl.contains("/user/profile/create");
                updatePassword = newUrl.endsWith("/user/password/update");

                ViewUtils.setVisible(spinner, true);
                if (createProfile || updatePassword || isCompletionUrl(newUrl)) {
                    // Hide the WebView while these pages load
                    webView.setVisibility(View.GONE);
                }
            }
            return false; // Default URL loading handling
        }
    }

    @Override
    public final void onWebReload() {
        // Sets the cookie again before reloading, so the reloaded page can still pre-fill the
        // username.
        applyRememberedUsername();
        super.onWebReload();
    }

    @Override
    public final void showTimeoutDialog() {
        super.showTimeoutDialog();
        // Each timeout builds a new dialog that replaces dialogFragment.
        dialogFragment = BaseFragmentDialog.create(this, null);
        dialogFragment.message = getString(R.string.sso_timeout_failure);
        dialogFragment.orientation = BaseFragmentDialog.Orientation.VERTICAL;
        dialogFragment.addButton(R.string.login_failure_dialog_try_again);
        dialogFragment.addButton(R.string.sso_failure_dialog_abort);
        // Shown only while resumed. Showing a dialog fragment after state is saved raises
        // IllegalStateException.
        if (resumed) {
            dialogFragment.show(getSupportFragmentManager(), "com.valbemex.client.components.dialog.BaseFragmentDialog");
        }
    }

    @Override
    public final void onButtonClicked(BaseFragmentDialog dialog, int buttonId, String tag) {
        dialog.dismissDialog(false, false);
        // Button ids are the string resources passed to addButton.
        if (buttonId == R.string.login_failure_dialog_try_again) { // Reload start URL
            loadStartUrl();
        } else if (buttonId == R.string.sso_failure_dialog_abort) { // Exit from the Activity
            onBackPressed();
        }
    }

    @Override
    public final boolean isSsoDisabled() {
        // Only the session is checked here. The SSO flag is not.
        return !ServiceLocator.get(SessionManager.class).isSessionValid();
    }
}
