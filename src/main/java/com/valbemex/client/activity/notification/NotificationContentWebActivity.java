/*
 * Shows one notification's content in a web view. Before super.onCreate, loadNotificationUri turns
 * the parceled "notification" extra into a Message2 and puts its action URL into the intent's
 * data. Every link the page tries to follow is handed to IntentNavigator, and this screen closes.
 * A new intent repeats the conversion, sets initialUri from it and reloads.
 */
package com.valbemex.client.activity.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.ServiceLocator;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;

import java.util.regex.Pattern;

import jsonmodel.JsonModel;

import messages.Message2;

import app.osiris.OsirisUiUtils;

import app.analytics.ViewUtils;

public class NotificationContentWebActivity extends WebViewActivity {

    public final class ContentWebViewClient extends WebViewActivity.ValbemexWebViewClient {
        public ContentWebViewClient(WebViewActivity webViewActivity) {
            super(webViewActivity);
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            WebViewActivity webViewActivity = NotificationContentWebActivity.this;
            // On each resource load, the loading indicator is set to match the activity's loading
            // flag.
            webViewActivity.setLoadingVisible(webViewActivity.loading);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            ServiceLocator.getService(IntentNavigator.class);
            // Every navigation the page tries is opened through IntentNavigator.openWebUrl, and
            // this screen finishes. Returning true keeps the WebView from loading the URL itself.
            IntentNavigator.openWebUrl(this.activity, url);
            NotificationContentWebActivity.this.finish();
            return true;
        }
    }

    public final void loadNotificationUri(Intent intent) {
        // An intent without the extra is left unchanged, and its existing data is kept.
        if (intent.getParcelableExtra("notification") != null) {
            // The parceled JsonModel is converted to a Message2 so that its actionUrl can be read.
            Message2 message2 = JsonModel.convertJSONObject(Message2.class, (JsonModel) intent.getParcelableExtra("notification"), true);
            if (message2.actionUrl == null) {
                message2.actionUrl = message2.getStringOrEmpty("actionUrl");
            }
            intent.setData(Uri.parse(message2.actionUrl));
        }
    }

    @Override
    public final void applyToolbarColor(String title) {
        super.applyToolbarColor(title);
        this.toolbarHelper.showBackIcon(this.titleColor);
        // The title defaults to the notification label and becomes the My Team title only when the
        // page title matches myTeamQuicklinkPattern.
        String string = getString(R.string.osiris_notification_label);
        Pattern pattern = DeepLinkService.awardNominatePattern;
        if (!TextUtils.isEmpty(title) && DeepLinkService.myTeamQuicklinkPattern.matcher(title).find()) {
            string = getString(R.string.my_team_title);
        }
        setToolbarTitle(this.titleColor, string);
    }

    @Override
    public final void configureWebView() {
        super.configureWebView();
        this.webView.getSettings().setSupportZoom(true);
    }

    @Override
    public final WebViewClient createWebViewClient() {
        return new ContentWebViewClient(this);
    }

    @Override
    public final void refreshTitleBar() {
        super.refreshTitleBar();
        this.toolbarHelper.setBackgroundColor(-1);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both steps run before super.onCreate, so darkTheme and the intent's data are already set
        // when the base onCreate runs.
        this.darkTheme = OsirisUiUtils.isNewAppBarEnabled();
        loadNotificationUri(getIntent());
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        ViewUtils.setWebViewMargins(this.webView, 12);
    }

    @Override
    public void onNavigationClick(View view) {
        // With toolbar icon style 2 and web history to go back to, the back button steps back in
        // the page instead of leaving the screen.
        if (this.toolbarHelper.iconStyle == 2 && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onNavigationClick(view);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent to this running activity is converted the same way, and its data becomes
        // initialUri before the page is loaded again.
        loadNotificationUri(intent);
        this.initialUri = intent.getData();
        loadStartUrl();
    }
}
