/*
 * Displays one program menu item's web page and routes the links clicked inside it.
 * resolveIntentData turns the menu item from the intent extra into the intent's data URI. It runs
 * before super.onCreate and again in onNewIntent, where the new URI becomes initialUri and the
 * page reloads. ProgramMenuWebViewClient decides for each navigation whether the link goes to the
 * mail, phone or browser apps, to an in-app deep link, or to the base client. It also closes the
 * screen on the company resources path. Back and the toolbar navigation icon step back through web
 * history before leaving.
 */
package com.valbemex.client.activity.programmenucontent;

import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.analytics.ViewUtils;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UrlFilter;
import app.di2.MainApplication;
import app.navigation2.DeepLinkRouter;
import app.navigation2.OsirisLink;
import app.osiris.OsirisUiUtils;
import app.portal.MenuItem2;
import jsonmodel.JsonModel;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.util.regex.Pattern;

public class ProgramMenuContentWebActivity extends WebViewActivity {

    /**
     * Matched with find(), so it hits anywhere in the string: "/quicklink/myTeam",
     * "//quicklink/myTeam/" and "x/quicklink/myTeamY" all match.
     */
    public static final Pattern myTeamPattern = Pattern.compile("/+quicklink/myTeam/*");
    public static final Pattern companyResourcesPattern = Pattern.compile("/company_resources");
    /**
     * Handler from the latest deep link resolved in shouldOverrideUrlLoading, or null when the
     * last resolution found none.
     */
    public OsirisLink linkHandler;


    public final class ProgramMenuWebViewClient extends ValbemexWebViewClient{

        public ProgramMenuWebViewClient(WebViewActivity baseActivity) {
            super(baseActivity);
        }

        @Override
        public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);

            // Any visited URL that contains /company_resources anywhere closes this screen.
            if (!TextUtils.isEmpty(url) && companyResourcesPattern.matcher(url).find()) {
                finish();
            }
        }

        @Override
        public final void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

            // Re-apply the current loading indicator state.
            setLoadingVisible(loading);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Order matters here. Mailto and tel URLs carry no host, so isApiDomainUrl would
            // reject them and they would reach the browser branch instead of the mail or dialer
            // apps.
            if (MailTo.isMailTo(url)) {
                openMailTo(url);
                return true;
            }

            if (url != null && url.startsWith("tel:")) {
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                // For "tel:5551234" the scheme-specific part is "5551234", which is handed to the
                // dialer.
                String phoneNumber = Uri.parse(url).getSchemeSpecificPart();
                intentNavigator.dialPhone(activity, phoneNumber);
                return true;
            }

            UrlFilter urlFilter = ServiceLocator.getService(UrlFilter.class);
            // A partner login page is opened outside the app, and this screen is finished rather
            // than left behind it.
            boolean isLoginPage = !TextUtils.isEmpty(url) && UrlFilter.partnerLoginPattern.matcher(url).matches();
            if(isLoginPage){
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                intentNavigator.openWebUrl(activity, url);
                finish();
                return true;
            }
            // Hosts outside the API domain leave the app, so only API-domain pages stay in this
            // web view.
            if (!isApiDomainUrl(url)) {
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                intentNavigator.openWebUrl(activity, url);
                return true;
            }

            if (!TextUtils.isEmpty(url)) {
                // The clicked URL replaces this activity's intent data before the handler
                // launches. If no handler resolves, loading falls through to the base client.
                linkHandler = DeepLinkRouter.resolveIntentLink(Uri.parse(url), ProgramMenuContentWebActivity.this);
                if (linkHandler != null) {
                    Intent intent = getIntent();
                    intent.setData(Uri.parse(url));
                    linkHandler.launch();
                    return true;
                }
            }

            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    private static boolean isApiDomainUrl(String url) {
        // The comparison ignores case and works on whole labels. With domain "example.com", both
        // "API.Example.com" and "example.com" pass, but "badexample.com" fails because the suffix
        // needs a leading dot. URLs with no host, such as "about:blank", give false.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        String domain = MainApplication.apiClient.getDomain().toLowerCase();
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Starts as an empty item, so resolveIntentData has an object to read when the intent carries
     * no programMenuContent extra. An onNewIntent call without the extra keeps the previous item.
     */
    public MenuItem2 menuContent = new MenuItem2();

    @Override
    public final void configureWebView() {
        super.configureWebView();

        // Enable zooming on web content.
        webView.getSettings().setSupportZoom(true);
    }

    @Override
    public final void applyToolbarColor(String activityColor){
        super.applyToolbarColor(activityColor);

        // The title is first set to the menu item's title. It is then replaced by the
        // my_team_title string when the passed value contains the myTeam quicklink path.
        toolbarHelper.showBackIcon(titleColor);
        toolbarHelper.setTitle(titleColor, menuContent.getTitle());

        boolean isMyTeam = !TextUtils.isEmpty(activityColor) && myTeamPattern.matcher(activityColor).find();
        if (isMyTeam) {
            toolbarHelper.setTitle(titleColor, getString(R.string.my_team_title));
        }
    }

    @Override
    public final void refreshTitleBar() {
        super.refreshTitleBar();

        toolbarHelper.setBackgroundColor(-1);
    }

    public final void resolveIntentData(Intent intent) {
        if (intent.getParcelableExtra("programMenuContent") != null) {
            menuContent = JsonModel.convertJSONObject(MenuItem2.class, (JsonModel)intent.getParcelableExtra("programMenuContent"), true);
        }
        final Uri uri;
        // A plain substring check that is case-sensitive, unlike isApiDomainUrl. Addresses already
        // on the API domain are used as they are. Others are prefixed through buildUrl unless they
        // are flagged isExternalURL and lie outside the perks path, so an external perks path
        // still goes through buildUrl.
        if (!menuContent.getUrl().contains(MainApplication.apiClient.getDomain())) {
            if (menuContent.getBoolean("isExternalURL")) {
                UrlFilter urlFilter = ServiceLocator.getService(UrlFilter.class);
                // external link should be loaded as is, unless it's a perks path
                if (UrlFilter.isPerksPath(menuContent.getUrl())) {
                    uri = Uri.parse(NetworkHelper.buildUrl(menuContent.getUrl()));
                } else {
                    uri = Uri.parse(menuContent.getUrl());
                }
            } else {
                // append base_url to menuContent url
                uri = Uri.parse(NetworkHelper.buildUrl(menuContent.getUrl()));
            }
        } else {
            uri = Uri.parse(menuContent.getUrl());
        }
        intent.setData(uri);
    }

    @Override
    public final void onBackPressed() {
        // Navigate back within the web history when possible.
        if (toolbarHelper.iconStyle == 2 && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the intent's data already holds the resolved address when
        // the base class starts up.
        resolveIntentData(getIntent());
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        // Web view margin in dp: 12 by default, or 56 when the new app bar is enabled.
        int marginDp = 12;
        if (OsirisUiUtils.isNewAppBarEnabled()) {
            marginDp = 56;
        }
        ViewUtils.setWebViewMargins(webView, marginDp);
    }

    @Override
    public void onNavigationClick(View view) {
        if (toolbarHelper.iconStyle == 2 && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onNavigationClick(view);
        }
    }


    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        resolveIntentData(intent);
        // Updating initialUri before loadStartUrl lets an already open screen switch to the newly
        // delivered menu item.
        initialUri = intent.getData();
        loadStartUrl();
    }

    @Override
    public final WebViewClient createWebViewClient() {
        return new ProgramMenuWebViewClient(this);
    }

}
