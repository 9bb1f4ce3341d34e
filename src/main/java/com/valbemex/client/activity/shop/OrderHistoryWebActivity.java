package com.valbemex.client.activity.shop;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;

import java.util.regex.Pattern;

import app.analytics.ViewUtils;
import app.analytics4.Analytics;
import analytics4.AnalyticsTracker;
import app.osiris.OsirisUiUtils;
import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.ServiceLocator;

/**
 * The WebView-based order history activity.
 */
public class OrderHistoryWebActivity extends WebViewActivity
{
	/**
	 * Matched against the whole path. "/+" accepts repeated leading slashes, so "//contact_us"
	 * matches but "/help/contact_us" does not.
	 */
	public static final Pattern contactUsPattern = Pattern.compile("/+contact_us");

	/**
	 * Matches "/order_history" with any number of trailing slashes. Deeper pages under it do not
	 * match.
	 */
	public static final Pattern orderHistoryPattern = Pattern.compile("/+order_history/*");

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Opens sliding in from the right. onBackPressed plays the mirror animation.
		overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
		ViewUtils.setWebViewMargins(webView, 12);
		// The analytics flow label depends on which app bar variant is enabled.
		String whichFlow = OsirisUiUtils.isNewAppBarEnabled() ? "AEXP (Android)" : "PFA (Android)";
		Analytics.ampli.openedOrderHistory(whichFlow);
	}

	/** The order history page when the intent names none, as when it opens as the home. */
	@Override
	public final String buildStartUrl()
	{
		if (initialUri == null || initialUri.equals(Uri.EMPTY)) {
			initialUri = Uri.parse("/order_history?page=1");
		}
		return super.buildStartUrl();
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Order history");
	}

	@Override
	public final WebViewClient createWebViewClient()
	{
		return new UrlHandlingClient(this);
	}

	@Override
	public final void refreshTitleBar()
	{
		super.refreshTitleBar();
		// make the title bar white
		toolbarHelper.setBackgroundColor(Color.WHITE);
	}

	@Override
	public final void applyToolbarColor(String url)
	{
		super.applyToolbarColor(url);

		toolbarHelper.showBackIcon(titleColor);
		// the order history contains order status web page so the title could be changed
		// by navigation already inside the WebView
		String title;
		// Shown product details take precedence over the URL. An order status page opened inside
		// the history gets its own title.
		if (ProductDetailsBaseFragment.isDetailsShown(this)) {
			title = getString(R.string.product_details_title);
		} else if (!TextUtils.isEmpty(url) && DeepLinkService.isOrderStatusLink(Uri.parse(url))) {
			title = getString(R.string.order_status_title);
		} else {
			title = getString(R.string.order_history_title);
		}
		toolbarHelper.setTitle(titleColor, title);
	}

	// Closes the order history activity or product details fragment if shown directly

	@Override
	public void onNavigationClick(View view)
	{
		// Checked in this order: product details first, then a back-style icon with WebView
		// history, and otherwise the close behaviour of the superclass.
		if (ProductDetailsBaseFragment.isDetailsShown(this)) {
			// Back navigation icon on a top level of product details
			getSupportFragmentManager().popBackStack();
		} else if (toolbarHelper.iconStyle == 2 && webView.canGoBack()) {
			// Back navigation icon on the web page, but not a top level
			webView.goBack();
		} else {
			// Close icon on the top of the web page
			super.onNavigationClick(view);
		}
	}

	// Close the order history by Back key as well

	@Override
	public final void onBackPressed()
	{
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
	}

	// Go back on the web view back-stack or close order history activity instead

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back walks the WebView history on nested pages. On the history list itself, or with
		// product details shown, it falls to the superclass instead.
		if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
			String url = webView.getUrl();
			boolean isOrderHistoryPage = false;
			if (!TextUtils.isEmpty(url)) {
				String path = Uri.parse(url).getPath();
				isOrderHistoryPage = !TextUtils.isEmpty(path) && orderHistoryPattern.matcher(path).matches();
			}
			if (!isOrderHistoryPage && !ProductDetailsBaseFragment.isDetailsShown(this)) {
				webView.goBack();
				return true;
			}
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * A callback invoked on the activity's WebViewClient method to handle the order id clicks and
	 * opening the contact us screen instead.
	 */
	public final class UrlHandlingClient extends ValbemexWebViewClient
	{
		public UrlHandlingClient(WebViewActivity activity)
		{
			super(activity);
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			if (!TextUtils.isEmpty(url)) {
				String path = Uri.parse(url).getPath();
				if (!TextUtils.isEmpty(path) && contactUsPattern.matcher(path).matches()) {
					ServiceLocator.getService(IntentNavigator.class).startContactUs(activity);
					return true;
				} else if (DeepLinkService.isCatalogProductDetailsLink(Uri.parse(url))) {
					ProductDetailsBaseFragment.showProduct(OrderHistoryWebActivity.this, DeepLinkService.getCatalogProductId(Uri.parse(url)));
					return true;
				} else if (DeepLinkService.isOrderStatusLink(Uri.parse(url))) {
					AnalyticsTracker tracker = ServiceLocator.getService(AnalyticsTracker.class);
					tracker.trackScreen(OrderHistoryWebActivity.this, "Order details");
					// Order status links load in this same WebView with the activity's extra
					// headers and are tracked as a separate screen.
					view.loadUrl(url, OrderHistoryWebActivity.this.extraHeaders());
					return true;
				}
			}
			// Empty URLs and all other links go to the default handling.
			return super.shouldOverrideUrlLoading(view, url);
		}
	}
}
