/*
 * Shows the terms-of-use and privacy-policy pages in WebViewActivity. The start URL is built from
 * initialUri with the default authority applied, and the toolbar title is chosen from the path of
 * the loaded page. Links to the old privacy policy leave this screen: they go to
 * IntentNavigator.openWebUrl and the activity finishes. Slide animations run when the screen opens
 * and when back is pressed.
 */
package com.valbemex.client.activity.settings;

import app.analytics.ViewUtils;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;

import app.osiris.OsirisUiUtils;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

public class PrivacyTermsOfUseWebActivity extends WebViewActivity {

    @Override
    public final String buildStartUrl() {
        // With no initial URI the start URL is empty.
        if (initialUri == null) {
            return "";
        }

        Uri.Builder builder = initialUri.buildUpon();
        return WebViewActivity.applyDefaultAuthority(builder).toString();
    }

    @Override
    public final void applyToolbarColor(String url) {
        super.applyToolbarColor(url);

        if (url == null) {
            return;
        }

        Uri uri = Uri.parse(url);
        String path = uri.getPath();

        String title = "";
        // Paths are matched exactly. Terms of use has a dark-theme title variant, both privacy
        // paths share one title, and any other path gets an empty title in grey.
        if ("/ilr_terms_of_use".equals(path)) {
            title = getString(darkTheme ? R.string.web_content_terms_of_use_title_osiris : R.string.web_content_terms_of_use_title);

        } else if ("/ilr_privacy_policy".equals(path)
                || "/ilr_privacy_policy_old".equals(path)) {
            title = getString(R.string.web_content_privacy_title);
        }

        int titleColor = resources.getColor(R.color.grey60);
        setToolbarTitle(titleColor, title);
        // The margin of 12 applies only to the old privacy policy path.
        if ("/ilr_privacy_policy_old".equals(path)) {
            ViewUtils.setWebViewMargins(webView, 12);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // darkTheme is assigned before super.onCreate, so it already holds its value during the
        // superclass's creation and when the toolbar title is later chosen.
        darkTheme = OsirisUiUtils.isNewAppBarEnabled();

        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }


    @Override
    public final WebViewClient createWebViewClient() {
        return new TermsWebViewClient(this);
    }

    public final class TermsWebViewClient extends ValbemexWebViewClient {

        public TermsWebViewClient(WebViewActivity activity) {
            super(activity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The URL is matched by substring, so any URL containing this path is opened outside,
            // and this activity closes. Returning true stops the web view from loading it.
            if (url.contains("/ilr_privacy_policy_old")) {
                ServiceLocator.getService(IntentNavigator.class).openWebUrl(activity, url);
                PrivacyTermsOfUseWebActivity.this.finish();
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
