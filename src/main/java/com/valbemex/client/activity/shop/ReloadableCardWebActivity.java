/*
 * Web view screen for a reloadable card: it slides in and out with horizontal animations, walks
 * back through the page history before leaving on the back key or the navigation button, and uses
 * a white toolbar titled from a card resource. Links whose URL does not contain the API host are
 * handed to the intent navigator instead of loading in the web view.
 */
package com.valbemex.client.activity.shop;

import app.analytics.AppLogger;
import app.analytics.ViewUtils;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;

import analytics4.AnalyticsTracker;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.osiris.webViewFragments.ReloadableCardPagesKt;

public final class ReloadableCardWebActivity extends WebViewActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

		ViewUtils.setWebViewMargins(webView, 12);
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back moves through web history first; only at the first page does the default key
		// handling run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final void onResume() {
		super.onResume();
		ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Prepaid card");
	}

	public final class CardWebViewClient extends ValbemexWebViewClient {
		public CardWebViewClient(WebViewActivity activity) {
			super(activity);
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Matching is a substring test on the URL, so any URL containing the host text stays
			// in the web view; empty URLs also go to the default client.
			if (!TextUtils.isEmpty(url) && !url.contains(MainApplication.apiClient.getHost())) {
				ServiceLocator.getService(IntentNavigator.class).openWebUrl(activity, url);
			} else {
				return super.shouldOverrideUrlLoading(view, url);
			}

			return true;
		}
	}

	@Override
	public final WebViewClient createWebViewClient() {
		return new CardWebViewClient(this);
	}

	@Override
	public void onNavigationClick(View v) {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			super.onNavigationClick(v);
		}
	}

	@Override
	public final void refreshTitleBar() {
		super.refreshTitleBar();
		toolbarHelper.setBackgroundColor(Color.WHITE);
	}

	@Override
	public final void applyToolbarColor(String color) {
		super.applyToolbarColor(color);

		toolbarHelper.titleView.setAllCaps(false);

		toolbarHelper.showBackIcon(titleColor);

		AppLogger.nullToEmpty(color);
		int descriptionRes = ReloadableCardPagesKt.cardTitleResId();
		// A resource id of -1 means no title, which gives an empty description.
		String description = descriptionRes != -1 ? getString(descriptionRes) : "";
		toolbarHelper.setTitle(titleColor, description);
	}
}
