package com.valbemex.client.activity.deeplink;

import android.view.View;

import com.valbemex.client.activity.WebViewActivity;

import app.analytics.ViewUtils;

public class PasswordResetDeepLinkActivity extends WebViewActivity {
	/**
	 * Hides the web view, shows the loading view and closes this activity once a page has loaded.
	 */
	@Override
	public final void onPageFinished(String url) {
		// The page is hidden and the loading view shown before finish(), so the loaded page is not
		// shown while the activity closes.
		webView.setVisibility(View.INVISIBLE);
		ViewUtils.setVisible(spinner, true);
		finish();
	}

	/**
	 * Accepts an allowed url that either matches the allowed pattern or points to the recent activity page.
	 *
	 * @return true if the url ends the reset here (handed to the login redirect); false otherwise
	 */
	@Override
	public final boolean isLoginUrl(String url) {
		// Both checks must hold: isBaseHost comes first, then either a full match of
		// LOGIN_URL_PATTERN or a url containing "/recent_activity" anywhere in it.
		return WebViewActivity.isBaseHost(url) && (WebViewActivity.LOGIN_URL_PATTERN.matcher(url).matches() || url.contains("/recent_activity"));
	}
}
