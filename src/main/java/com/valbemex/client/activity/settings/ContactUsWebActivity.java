/*
 * Contact-us web screen built on WebViewActivity. It installs its own WebViewClient and chrome
 * client and turns on multiple-window support, so that window requests from pages reach the chrome
 * client. The chrome client keeps at most one popup WebView, and onDestroy destroys any popup
 * still open through the stored chromeClient field. Page margins and the toolbar change with the
 * loaded URL. In icon style 2 the navigation icon steps back through web history.
 */
package com.valbemex.client.activity.settings;

import app.analytics.ViewUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import analytics4.AnalyticsTracker;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import app.osiris.OsirisUiUtils;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

public class ContactUsWebActivity extends WebViewActivity {

    @Override
    public final WebViewClient createWebViewClient() {
        return new ContactUsWebViewClient(this);
    }

    /**
     * This field is set only when createChromeClient runs, and onDestroy uses it to destroy a
     * popup that is still open.
     */
    private ContactUsChromeClient chromeClient;

    @Override
    public final WebChromeClient createChromeClient() {
        chromeClient = new ContactUsChromeClient(this);
        return chromeClient;
    }

    @Override
    public void onDestroy() {
        if (chromeClient != null)
            chromeClient.destroyPopup();
        super.onDestroy();
    }

    @Override
    public final void configureWebView() {
        super.configureWebView();
        // Without multiple-window support the WebView does not call onCreateWindow, so
        // ContactUsChromeClient's popup handling would never run.
        webView.getSettings().setSupportMultipleWindows(true);
    }

    @Override
    public final void applyToolbarColor(String url) {
        super.applyToolbarColor(url);

        // The title is always the contact-us title. Margins become 12 on contact_us URLs and 56 on
        // forgot_password URLs, and stay as they were on any other URL.
        toolbarHelper.setTitle(titleColor, getString(R.string.contact_us_page_title));
        if (url != null && url.contains("/contact_us")) {
            ViewUtils.setWebViewMargins(webView, 12);
        } else if (url != null && url.contains("/forgot_password")) {
            ViewUtils.setWebViewMargins(webView, 56);
        }
    }

    @Override
    public final void refreshTitleBar() {
        super.refreshTitleBar();

        toolbarHelper.setBackgroundColor(Color.WHITE);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The slide-out animation runs only when the new app bar is enabled, mirroring the
        // slide-in in onCreate.
        if (OsirisUiUtils.isNewAppBarEnabled())
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.setWebViewMargins(webView, 12);
        if (OsirisUiUtils.isNewAppBarEnabled())
            overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }

    @Override
    public void onNavigationClick(View anchor) {
        // In icon style 2 the icon acts as web back, except once the page is a contact_us URL or
        // there is no history, when the activity's default navigation runs.
        if (toolbarHelper.iconStyle == 2) {
            if (webView.canGoBack() && !webView.getUrl().contains("/contact_us"))
                webView.goBack();
            else
                super.onNavigationClick(anchor);
        } else {
            super.onNavigationClick(anchor);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Analytics records the "Help" screen on every resume, not only on first display.
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Help");
    }

    /**
     * Customizes WebViewActivity so that a new window opened by a user gesture goes to a throwaway WebView.
     */
    public static final class ContactUsChromeClient extends FileChooserChromeClient {

        /**
         * This is the only popup tracked; each user-gesture window request replaces it.
         */
        private WebView popupWebView;

        public ContactUsChromeClient(WebViewActivity activity) {
            super(activity);
        }

        private void destroyPopup() {
            if (popupWebView != null) {
                popupWebView.destroy();
                popupWebView = null;
            }
        }

        @Override
        public void onCloseWindow(WebView window) {
            // The field is cleared only when the closing window is the tracked popup, so a later
            // destroyPopup does not destroy it a second time. Any closed window is destroyed here.
            super.onCloseWindow(window);

            // Destroy the closed window's WebView.
            if (window == popupWebView)
                popupWebView = null;
            window.destroy();
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {

            // The previous popup is destroyed first. A fresh WebView is then handed back through
            // the WebViewTransport in resultMsg, and sending the message completes the window
            // creation. Window requests without a user gesture go to the superclass.
            if (userGesture) {
                // block any interaction that attempts to open a separate URL in a new tab
                destroyPopup();
                WebView newWebView = new WebView(activity);
                popupWebView = newWebView;
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

            return super.onCreateWindow(view, dialog, userGesture, resultMsg);
        }
    }

    /**
     * Customizes WebViewActivity to block blank pages and to hand phone number links to the dialer.
     */
    public final class ContactUsWebViewClient extends ValbemexWebViewClient {

        public ContactUsWebViewClient(WebViewActivity activity) {
            super(activity);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL goes straight to the superclass. Returning true cancels the load
            // for about:blank, and for tel: links, which go to the dialer after j1_2.u transforms
            // them.
            if (!TextUtils.isEmpty(url)) {
                if ("about:blank".equals(url)) {
                    // Block blank URLs from loading in web views.
                    return true;

                } else if (url.startsWith("tel:")) {
                    ServiceLocator.getService(IntentNavigator.class).dialPhone(ContactUsWebActivity.this, j1_2.u(url));
                    return true;
                }
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
