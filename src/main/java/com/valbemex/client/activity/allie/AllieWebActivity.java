/*
 * Shows the Allie web page in a WebView. The page can be held hidden behind a loader until a
 * SurveyAnswer event arrives on the main thread, and only then is the start URL loaded. The
 * waiting flag comes from the launching intent in configureWebView. isNewAllieFlow is fixed in
 * onCreate from the app-bar setting and decides the back or close icon, the title, the slide
 * transitions and whether the bottom bar shows. A custom web client reloads check-in
 * confidentiality URLs with extra headers. The back key and the toolbar navigation step back
 * through web history before leaving the screen.
 */
package com.valbemex.client.activity.allie;

import app.analytics.ViewUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;

import app.osiris.OsirisUiUtils;

import org.greenrobot.eventbus.ThreadMode;

import app.api.ServiceLocator;
import analytics4.AnalyticsTracker;
import survey.model.SurveyAnswer;

public class AllieWebActivity extends WebViewActivity {
    /**
     * Matches one or more slashes followed by "checkins/confidentiality" and any trailing slashes,
     * anywhere in the string, because callers use find(); for example,
     * "/app//checkins/confidentiality" matches.
     */
    public static final Pattern CHECKIN_CONFIDENTIALITY_PATTERN
            = Pattern.compile("/+checkins/confidentiality/*");
    /**
     * True only while the screen waits for a survey answer; configureWebView reads it from the
     * intent and onAllieSurveyAnswerEvent clears it.
     */
    public boolean waitForAllieSurveyAnswer = false;
    /**
     * Assigned only after super.onCreate returns, so any override invoked inside super.onCreate
     * still sees false.
     */
    public boolean isNewAllieFlow = false;
    
    @Override
    public WebViewClient createWebViewClient() {
        return new AllieWebViewClient(this);
    }

    public final class AllieWebViewClient extends ValbemexWebViewClient {

        public AllieWebViewClient(WebViewActivity webViewFragmentActivity) {
            super(webViewFragmentActivity);
        }



        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL never counts as confidential.
            boolean isCheckinConfidential = !TextUtils.isEmpty(url) &&
                    CHECKIN_CONFIDENTIALITY_PATTERN.matcher(url).find();

            if (isCheckinConfidential) {
                // The URL is loaded again here with extraHeaders and true is returned, so the
                // WebView does not also load it without those headers.
                view.loadUrl(url, extraHeaders());
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void configureWebView() {
        super.configureWebView();
        webView.setSuggestionsEnabled(true);
        // The WebView is configured first; a missing extra means no waiting.
        waitForAllieSurveyAnswer = getIntent().getBooleanExtra("waitForAllieSurveyAnswer", false);
    }

    @Override
    public void loadStartUrl() {
        // While waiting, no URL is loaded: the loader stays up and the WebView is made fully
        // transparent.
        if (waitForAllieSurveyAnswer) {
            // keep the page hidden behind the loader until the survey is answered
            loading = true;
            setLoadingVisible(true);
            progressBar2.setVisibility(View.VISIBLE);
            webView.setAlpha(0);
            return;
        }
        super.loadStartUrl();
    }
    
    @Override
    public void applyToolbarColor(String toolbarColor){
        super.applyToolbarColor(toolbarColor);
        boolean isCheckinConfidential = !TextUtils.isEmpty(toolbarColor) &&
                CHECKIN_CONFIDENTIALITY_PATTERN.matcher(toolbarColor).find();

        // Under the new flow the back icon is always shown; otherwise the close icon is used
        // unless the pattern matched.
        if(isCheckinConfidential || isNewAllieFlow){
            toolbarHelper.showBackIcon(titleColor);
        }
        else{
            toolbarHelper.showCloseIcon(titleColor);
        }
        if (isNewAllieFlow) {
            toolbarHelper.setTitle(titleColor, getString(R.string.allie_checkin_title));
        } else {
            toolbarHelper.setTitle(titleColor, getString(R.string.allie_title));
        }
        // Applied after the parent's toolbar styling, so each toolbar refresh resets the WebView
        // margins to 12.
        ViewUtils.setWebViewMargins(webView, 12);
    }

    @Override
    public void refreshTitleBar(){
        super.refreshTitleBar();
        // Runs after the parent refresh, so the white background replaces any colour the parent
        // applied.
        toolbarHelper.setBackgroundColor(Color.WHITE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAllieSurveyAnswerEvent(SurveyAnswer args) {
        // The flag must be cleared before loadStartUrl, or the override would hide the page again
        // instead of calling the parent loader.
        waitForAllieSurveyAnswer = false;
        loadStartUrl();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isNewAllieFlow) {
            // The slide runs after the parent handles back, so the close animation matches the
            // slide-in used in onStart.
            overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isNewAllieFlow = OsirisUiUtils.isNewAppBarEnabled();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // The back key is consumed while the page has history; only at the first page does it
        // reach the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNavigationClick(View view) {
        // The parent handler runs unless the page has history and iconStyle is 2; in that case the
        // page steps back once.
        if(!webView.canGoBack()
                || toolbarHelper.iconStyle != 2) {//close
            super.onNavigationClick(view);
        }
        else{
            webView.goBack();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to the screen records it again.
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Allie");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isNewAllieFlow) {
            overridePendingTransition(R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left);
        } else {
            overridePendingTransition(R.anim.top_level_peer_transition_enter,
                    R.anim.top_level_peer_transition_exit);
        }
    }

    @Override
    public boolean isBottomBarVisible() {
        // The bottom bar shows only outside the new flow.
        return !isNewAllieFlow;
    }

    @Override
    public int getSelectedMenuItemId() {
        return R.id.bottom_bar_item_allie;
    }

}
