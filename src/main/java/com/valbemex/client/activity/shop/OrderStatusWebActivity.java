package com.valbemex.client.activity.shop;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.WebViewActivity;

import app.callbacks.ActionDelegate;

import app.data.Product;

import app.analytics.DialogHelper;
import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import analytics4.AnalyticsTracker;

/**
 * The WebView-based order status activity. Product links on the status web page open the
 * product details fragment.
 */
public class OrderStatusWebActivity extends WebViewActivity
{
	/**
	 * One listener is shared by both 403 dialog variants.
	 */
	public final ActionDelegate dialogListener = new ActionDelegate(this);
	public static final int resultCanceled = Activity.RESULT_CANCELED;

	@Override
	public final WebViewClient createWebViewClient()
	{
		return new StatusWebClient(this);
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

		String title;
		// With product details shown, the icon is a back arrow. On the status page itself it is a
		// close icon.
		if (ProductDetailsBaseFragment.isDetailsShown(this)) {
			toolbarHelper.showBackIcon(titleColor);
			title = getString(R.string.product_details_title);
		} else {
			toolbarHelper.showCloseIcon(titleColor);
			title = getString(R.string.order_status_title);
		}
		toolbarHelper.setTitle(titleColor, title);
	}

	// Report a cancelled result when closed from the navigation icon

	@Override
	public void onNavigationClick(View view)
	{
		// The cancelled result is set only when a view is passed. A call with null skips
		// setResult.
		if (view != null) {
			setResult(resultCanceled, getIntent());
		}
		super.onNavigationClick(view);
	}

	/**
	 * A callback invoked on the activity's WebViewClient method to handle forbidden responses,
	 * contact us links and product links.
	 */
	public final class StatusWebClient extends ValbemexWebViewClient
	{
		public StatusWebClient(WebViewActivity parentActivity)
		{
			super(parentActivity);
		}

		@Override
		public final void onReceivedHttpError(WebView view, WebResourceRequest request,
				WebResourceResponse errorResponse)
		{
			super.onReceivedHttpError(view, request, errorResponse);
			// The user has no permission to view this order
			if (request.isForMainFrame() && errorResponse.getStatusCode() == 403) {
				if (BaseActivity.isSessionReady()) {
					// Offer logging out as well
					DialogHelper.showDialogWithListener(activity, R.string.order_status_deep_link_error_message,
							new int[] { R.string.dialog_action_cancel, R.string.logout_confirmation_dialog_option_logout },
							dialogListener);
				} else {
					DialogHelper.showDialogWithListener(activity, R.string.order_status_deep_link_error_message,
						new int[] { R.string.dialog_action_cancel }, dialogListener);
				}
			}
		}

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// On a contact us link open the contact us form
			if (url.contains("contact_us")) {
				ServiceLocator.getService(IntentNavigator.class).startContactUs(this.activity);
				return true;
			}

			// Open product links in the product details fragment

			if (url.contains("catalog/detail")) {
				Uri uri = Uri.parse(url);
				Product product = DeepLinkService.getCatalogProductId(uri);
				ProductDetailsBaseFragment.showProduct(OrderStatusWebActivity.this, product);
				return true;
			}

			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	@Override
	public final void onResume()
	{
		super.onResume();
		// Tracked under the same "Order details" name used for status links opened from the order
		// history.
		ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Order details");
	}
}
