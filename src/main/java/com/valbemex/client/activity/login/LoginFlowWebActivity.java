/*
 * Runs login-related pages in a web view and decides when a web redirect means login finished.
 * isLoginUrl marks base-host URLs that match the login pattern or land on recent activity or
 * catalog pages. handleLoginRedirect then hides the page, syncs cookies for the redirect host and
 * retries the feature flag fetch. Going back, or a redirect to a login page, ends the session.
 */
package com.valbemex.client.activity.login;

import app.analytics.AppLogger;
import app.analytics.ViewUtils;

import android.net.Uri;

import app.di2.MainApplication;
import json.LibraryInfoAdapter;
import app.api.DeepLinkService;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.WebViewActivity;

public class LoginFlowWebActivity extends RefreshMemberWebviewActivity {
    @Override
    public final void updateUi() {
        refreshTitleBar();
        // The check is case-insensitive, so a password update page of any casing gets its own
        // title.
        if (getIntent().getData().toString().toLowerCase().contains("/user/password/update")) {
            toolbarHelper.setTitle(-16777216, getString(R.string.update_password));
        }
    }

    @Override
    public final void handleLoginRedirect(String uri) {
        // Hides the page so the redirect target is not shown while the app takes over.
        this.webView.setVisibility(4);
        // A URL holding both a post-login path and /login takes this first branch.
        if (BaseActivity.isSessionReady() || uri.contains("/recent_activity") || uri.contains("/catalog")) {
            if (getIntent().getData() != null && LibraryInfoAdapter.matchesUriPath(getIntent().getData(), DeepLinkService.activatePattern)) {
                // Clears an activation deep link so it is not handled again after login.
                getIntent().setData(null);
            }
            ViewUtils.setVisible(this.spinner, true);
            // The host falls back to an empty string when the URI has none.
            MainApplication.cookieStore.syncCookies(AppLogger.nullToEmpty(Uri.parse(uri).getHost()), uri);
            retryFeatureFlagFetch();
        } else if (uri.contains("/login")) {
            onBackPressed();
        }
    }

    @Override
    public final boolean isLoginUrl(String uriStr) {
        if (WebViewActivity.isBaseHost(uriStr)) {
            // URLs outside the base host are never treated as login URLs.
            return WebViewActivity.LOGIN_URL_PATTERN.matcher(uriStr).matches() || uriStr.contains("/recent_activity") || uriStr.contains("/catalog");
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        // Both back presses and /login redirects end the session with both flags false.
        endSession(false, false);
    }
}
