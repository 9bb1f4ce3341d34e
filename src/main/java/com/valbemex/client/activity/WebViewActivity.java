/*
 * Shows a web page whose address comes from the starting intent's data, keeping the web view
 * hidden behind spinners until each page finishes loading. onCreate binds the views,
 * configureWebView installs the chrome client and the link-routing client, and loadStartUrl fills
 * in a default scheme and host, sets a language cookie and loads the address with an extra header.
 * The link client sends login pages to session-expiry handling, mail links to an email composer, a
 * few known paths to native screens, and PDF links to a viewer or to a list of page images. Upload
 * requests are parked in the static fileChooserCallback until onActivityResult answers them under
 * request code 100.
 */
package com.valbemex.client.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ui.programmenu.ImageListAdapter;
import app.di2.MainApplication;
import app.session.SessionExpiryHelper;
import androidx.core.content.ContextCompat;
import com.valbemex.client.R;
import com.valbemex.client.view.ValbemexWebView;
import com.valbemex.client.view.ActionStateButton;
import app.locale.LocaleManager;
import mail.MailPatterns;
import app.network.WebViewCookieManager;
import app.media.PdfUtils;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import apierrors.ExpiredSessionEvent;
import com.google.common.base.Strings;
import theme.ColorUtils;
import app.analytics.FileUtils;
import app.analytics.UserAgentProvider;
import app.analytics.ViewUtils;

import java.net.CookieHandler;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * This activity is responsible for showing a web page. It is started by passing
 * an URL in the intent's data field. File upload requests issued by the web
 * page are handed to the system file chooser.
 */
public class WebViewActivity extends BottomNavigationActivity {

	public ValbemexWebView webView;
	public RecyclerView pdfImagesRecycler;
	public ActionStateButton webViewButton;

	public int titleColor;
	public String toolbarTitle;
	/**
	 * True from onPageStarted until revealWebView; starts true because the first page has not
	 * loaded yet.
	 */
	public boolean loading = true;

	/**
	 * Read by onCreate, setToolbarTitle and getTheme to switch toolbar setup, title color, spinner
	 * tint and theme style.
	 */
	public boolean darkTheme = false;

	// this is used in the HTML5 file upload to get the data back from the file
	// selection activity
	public static ValueCallback<Uri[]> fileChooserCallback;
	public ProgressBar spinner;

	public Resources resources;
	/** Adapter for the rendered PDF page images. **/
	public final ImageListAdapter imagesAdapter = new ImageListAdapter();
	public ProgressBar progressBar2;

	/**
	 * Intent data captured in onCreate; buildStartUrl completes it into the address that is
	 * loaded.
	 */
	public Uri initialUri;

	////////////// LOGIN //////////////
	public static final Pattern LOGIN_URL_PATTERN = Pattern.compile(".*/+login/*");

	/**
	 * Sets https plus the API host as authority with trailing slashes trimmed, so a host of
	 * "portal.example//" gives authority "portal.example"; a null or empty host falls back to the
	 * default.
	 */
	public static Uri.Builder applyDefaultAuthority(Uri.Builder b) {
        String host = MainApplication.apiClient.getHost();
        if (host == null || host.isEmpty()) {
            host = "portal.example/";
        }
        String authority = host.replaceFirst("/+$", "");
		return b.scheme("https").authority(authority);
	}
	
	/**
	 * Smoothly shows the web view and hides the two spinners
	 */
	public void revealWebView() {
		// Loading state and both spinners are cleared first, so the spinners are gone as the fade
		// begins.
		loading = false;
		setLoadingVisible(false);
		progressBar2.setVisibility(View.GONE);
		// Set a 300ms fade in to webview (i.e. opaque)
		final AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
		anim.setDuration(300);
		// Fill before and after hold the view at alpha 0 until the animation starts and at 1 after
		// it ends, instead of snapping back.
		anim.setFillBefore(true);
		anim.setFillAfter(true);
		webView.startAnimation(anim);
		// onPageStarted set the view alpha to 0; resetting it to 1 keeps the page visible once the
		// animation is gone.
		webView.setAlpha(1);
	}

	/**
	 * Configures the web view basic views
	 */
	public void configureWebView() {
		// JavaScript and DOM storage are on for the pages, and zoom works by pinch gestures while
		// the on-screen zoom buttons stay hidden.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setDisplayZoomControls(false);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebChromeClient(createChromeClient());
		webView.setWebViewClient(createWebViewClient());
		// identify embedded web view requests
		String ua = UserAgentProvider.buildUserAgent() + " PFA-embeddedWebview";
		webView.getSettings().setUserAgentString(ua);

		//Prevent save any user data in webview
		webView.getSettings().setSaveFormData(false);
		webView.clearFormData();

		Bundle extras = getIntent().getExtras();
		// toolbarTitle is replaced only when the extra key exists; a key with no extras bundle
		// yields an empty title, which refreshTitleBar then skips.
		if (getIntent().hasExtra("toolbarTitle"))
			toolbarTitle = extras == null ? "" : extras.getString("toolbarTitle", "");
	}

	/**
	 * Overridable factory, so a subclass can supply its own link-routing client.
	 */
	public WebViewClient createWebViewClient() {
		return new ValbemexWebViewClient(this);
	}

	/**
	 * This inner class is used to delegate the handling of file uploads in web
	 * pages to the parent activity.
	 */
	public static class FileChooserChromeClient extends WebChromeClient {
		public final WebViewActivity activity;

		public FileChooserChromeClient(WebViewActivity a) {
			activity = a;
		}

		/**
		 * Returning true means the activity now holds filePathCallback and must answer it;
		 * onActivityResult does so under request code 100.
		 */
		@Override
		public final boolean onShowFileChooser(
				WebView webView,
				ValueCallback<Uri[]> filePathCallback,
				WebChromeClient.FileChooserParams fileChooserParams) {
			// Make sure there isn't already a selection in progress
			// If one is in progress, make it report null and create a new one
			if (fileChooserCallback != null) {
				fileChooserCallback.onReceiveValue(null);
				fileChooserCallback = null;
			}
			fileChooserCallback = filePathCallback;

			try {
				// Request code 100 is what onActivityResult checks before passing the chooser
				// result back to the page.
				activity.startActivityForResult(fileChooserParams.createIntent(), 100);
				return true;
			} catch (ActivityNotFoundException e) {
				// With no app able to pick files, the stored callback is dropped and false tells
				// the web view the request was not taken.
				fileChooserCallback = null;
				ServiceLocator.getService(ToastHelper.class)
						.showResText(R.string.web_content_upload_error_message, Toast.LENGTH_LONG);
				return false;
			}
		}

		@Override
		public final void onProgressChanged(WebView view, int newProgress) {
			// Feeds the page's load percentage, 0 to 100, into the horizontal progress bar.
			activity.progressBar2.setProgress(newProgress);
		}
	}

	/**
	 * This inner class handles the opening of links inside the web view or in
	 * separate activities depending on the destination.
	 */
	public class ValbemexWebViewClient extends WebViewClient {
		public final WebViewActivity activity;

		public ValbemexWebViewClient(WebViewActivity a) {
			activity = a;
		}

		/**
		 * Only URLs matching the mail pattern open the composer, addressed to the mailto
		 * recipients; other mailto URLs are still consumed by shouldOverrideUrlLoading and do
		 * nothing.
		 */
		public final void openMailTo(String url) {
			if (MailPatterns.mailtoPattern.matcher(url).find()) {
				String mailTo = MailTo.parse(url).getTo();
				ServiceLocator.getService(IntentNavigator.class).composeEmail(activity, mailTo, Uri.EMPTY);
			}
		}

		@Override
		public final void onPageFinished(WebView view, String url) {
			// Returns early when isActivityAlive reports false, before any view is touched.
			if (!isActivityAlive()) {
				return;
			}

			applyToolbarColor(url);

			// exceto na url de recent activity
			if (!url.toLowerCase().contains("/recent_activity")) {
				// Any URL containing /recent_activity in any letter case stays hidden behind the
				// spinners; the onPageFinished(String) hook decides what follows.
				activity.revealWebView();
			} else {
				activity.onPageFinished(url);
			}

			super.onPageFinished(view, url);
		}

		@Override
		public final void onPageStarted(WebView view, String url, Bitmap favicon) {
			if (!isActivityAlive()) {
				return;
			}

			applyToolbarColor(url);

			// show loading spinners and hide webview
			activity.loading = true;
			// Every navigation, redirects included, hides the page at alpha 0 and shows the
			// spinners until onPageFinished reveals it.
			activity.setLoadingVisible(true);
			activity.progressBar2.setVisibility(View.VISIBLE);
			activity.webView.setAlpha(0);

			super.onPageStarted(view, url, favicon);
		}

		@Override
		public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
			// A crashed renderer leaves this web view unusable, so it is detached, destroyed and
			// the screen closed; returning true tells the system the app dealt with the crash.
			if (view.getParent() instanceof ViewGroup) {
				((ViewGroup) view.getParent()).removeView(view);
			}
			view.destroy();
			activity.finish();
			return true;
		}

		@Override
		public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			if (!isActivityAlive()) {
				return;
			}

			// The failed page is swapped for a blank one so no partial content stays on screen.
			view.stopLoading();
			view.loadUrl("about:blank");

			// With a network, the dialog offers to reload failingUrl; without one, no dialog is
			// shown here.
			if (NetworkHelper.isNetworkAvailable()) {
				showErrorDialogWithAction(
						R.string.SYSTEM_NETWORK_ERROR,
						R.string.dialog_action_reload,
						v -> activity.webView.loadUrl(failingUrl),
						-2);
			}

			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Order matters: login pages on the API host are caught first, then mailto links, then
			// the fixed native routes, and only then PDF links.
			if (isLoginUrl(url)) {
				handleLoginRedirect(url);
				return true;
			} else if (MailTo.isMailTo(url)) {
				openMailTo(url);
				return true;
			}

			boolean handled = false;
			// Routes match by suffix, so a trailing slash or query string such as "/support?x=1"
			// skips them and the page loads in the web view path.
			if (url.endsWith("/support") || url.endsWith("portal.example/contact_us")) {
				ServiceLocator.getService(IntentNavigator.class).startInformation(
						1, WebViewActivity.this, getIntent());
				overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
				handled = true;
			} else if (url.endsWith("/ilr_terms_of_use")) {
				ServiceLocator.getService(IntentNavigator.class)
						.startPrivacyTerms(
								WebViewActivity.this,
								getString(R.string.terms_url));
				overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
				handled = true;
			} else if (url.endsWith("/ilr_privacy_policy")) {
				ServiceLocator.getService(IntentNavigator.class).startPrivacyTerms(
						WebViewActivity.this,
						getString(R.string.privacy_policy_url));
				overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
				handled = true;
			} else if (url.endsWith("/user/password/update")) {
				// The user counts as logged in unless the .loginCompleted preference exists and is
				// false; a missing value counts as logged in.
				boolean loggedIn = !MainApplication.hasPref(".loginCompleted") ||
						MainApplication.getBooleanPref(".loginCompleted");
				if (loggedIn) {
					ServiceLocator.getService(IntentNavigator.class)
							.startActivitySafely(
									WebViewActivity.this,
									IntentNavigator.createUpdatePasswordIntent(WebViewActivity.this, getIntent()));
					overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
				} else {
					// Not logged in: the web login flow starts with the password update URL built
					// by NetworkHelper.
					ServiceLocator.getService(IntentNavigator.class)
							.startLoginFlowWeb(
									WebViewActivity.this,
									NetworkHelper.buildUrl("/user/password/update"));
				}
				handled = true;
			}

			if (handled) {
				return true;
			}

			// PDF links hide the web view while PdfUtils fetches the file; every callback changes
			// visibility on the UI thread, and the no-viewer path renders pages from the local
			// download file into the image list.
			if (FileUtils.isPdfUri(url)) {
				Runnable fileChooserRunnable = () -> webView.setVisibility(View.INVISIBLE);

				activity.runOnUiThread(fileChooserRunnable);
				PdfUtils pdfUtils = new PdfUtils();
				PdfUtils.openPdfFromUrl(
						activity,
						url,
						// A viewer has the file, or the download failed: the page shows again.
						() -> { activity.runOnUiThread(() -> webView.setVisibility(View.VISIBLE)); return kotlin.Unit.INSTANCE; },
						() -> { activity.runOnUiThread(() -> { pdfImagesRecycler.setVisibility(View.GONE); webView.setVisibility(View.VISIBLE); }); return kotlin.Unit.INSTANCE; },
						// No viewer could open it: its pages are rendered into pdfImagesRecycler.
						noViewer -> { activity.runOnUiThread(() -> { pdfImagesRecycler.setVisibility(View.VISIBLE); imagesAdapter.submitList(pdfUtils.renderPdfPages(
								new java.io.File(new java.io.File(getFilesDir(), "download_pdf"), "download_pdf_local.pdf"))); }); return kotlin.Unit.INSTANCE; });
			}

			// Unmatched URLs, PDF links included, end here and return the base class result.
			return super.shouldOverrideUrlLoading(view, url);
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	public void loadStartUrl() {
		// With no start address the view is cleared and nothing loads; otherwise a cookie such as
		// lang_code=en-US is set for that URL before the load.
		String url = buildStartUrl();
		if (Strings.isNullOrEmpty(url)) {
			webView.clearView();
			return;
		}

		// Requires the default CookieHandler to be a WebViewCookieManager, or this cast throws.
		WebViewCookieManager cm = (WebViewCookieManager)CookieHandler.getDefault();
		String cookie = "lang_code=" + LocaleManager.getCurrentLanguageTag();

		cm.webCookieManager.setCookie(url, cookie);
	
		webView.loadUrl(url, extraHeaders());
	}

	/**
	 * Passed only to the first loadUrl call, so navigations started by the page are made without
	 * this header.
	 */
	public final ArrayMap extraHeaders() {
        ArrayMap map = new ArrayMap();
        map.put("Pfa-Mobile-App-Os", "Android");
        return map;
    }

	public String buildStartUrl() {
		if (initialUri != null && !initialUri.equals(Uri.EMPTY)) {
			Uri.Builder b = initialUri.buildUpon();
			if (TextUtils.isEmpty(initialUri.getScheme())) {
				b.scheme("https");
			}
			if (TextUtils.isEmpty(initialUri.getAuthority())) {
				String domain = MainApplication.apiClient.getConfig().getStringOrEmpty("domain");
				if (domain.isEmpty()) {
					domain = "portal.example";
				}
				b.authority(domain);
			} else if (TextUtils.isEmpty(initialUri.getHost())) {
				applyDefaultAuthority(b);
			}

			return b.build().toString();
		}
		return "";
	}

	/** A finished page that revealWebView leaves hidden (the recent activity page); subclasses may act on it. */
	public void onPageFinished(String url) {
	}

	public boolean isLoginUrl(String url) {
		return isBaseHost(url) && LOGIN_URL_PATTERN.matcher(url).matches();
	}

	/**
	 * A URL by which the login pages hand control back to the app: one whose scheme is not a web,
	 * mail, phone or script scheme.
	 */
	public static boolean isAppUrl(String url) {
		String scheme = TextUtils.isEmpty(url) ? null : Uri.parse(url).getScheme();
		return scheme != null && !Arrays.asList("http", "https", "about", "javascript", "data", "mailto", "tel")
				.contains(scheme.toLowerCase(Locale.ROOT));
	}

	/**
	 * Host comparison ignores case; a URL with no parsable host compares against null and gives
	 * false.
	 */
	public static boolean isBaseHost(String url) {
		return !TextUtils.isEmpty(url) &&
				MainApplication.apiClient.getHost().equalsIgnoreCase(Uri.parse(url).getHost());
	}

	public void handleLoginRedirect(String url) {
		// tell the activity that handled the intent that there's a problem with
		// the session
		getIntent().setData(null);
		SessionExpiryHelper.handleSessionExpired(this, new ExpiredSessionEvent(url));
	}

	/**
	 * Dark theme uses the platform toolbar title with a fixed color and ignores the color
	 * argument; otherwise ToolbarHelper's custom title view gets both.
	 */
	public final void setToolbarTitle(int color, String title) {
		if (darkTheme) {
			toolbar.setTitle(title);
			toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.odstTextColor2));
		} else {
			toolbarHelper.setTitle(color, title);
		}
	}

	public void refreshTitleBar() {
		// The color is read from the API client's theme on each call, so updateUi picks up theme
		// changes; an empty toolbarTitle leaves the current title text as it is.
		titleColor = ColorUtils.getThemeColor(MainApplication.apiClient);
		if(toolbarTitle != null && !toolbarTitle.isEmpty()) {
			toolbarHelper.setTitle(
					titleColor,
					toolbarTitle);
		}
		// webView.getUrl() can be null before any load; applyToolbarColor does not read its
		// argument.
		applyToolbarColor(webView.getUrl());
	}

	@Override
	public boolean isSessionInvalid() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// View lookups must come after inflateIntoContentFrame, because the web view layout only
		// exists once it has run.
		inflateIntoContentFrame(R.layout.activity_web_view);
		spinner = findViewById(R.id.web_spinner);
		progressBar2 = findViewById(R.id.progress);
		webViewButton = findViewById(R.id.webViewBtn);
		webView = findViewById(R.id.webview);

		pdfImagesRecycler = findViewById(R.id.pdfImagesRecycler);
		pdfImagesRecycler.setAdapter(imagesAdapter);

		// Spinners start hidden; onPageStarted shows them once a load begins.
		setLoadingVisible(false);

		resources = getResources();

		initialUri = getIntent().getData();

		// Only in dark theme does this screen set up its own toolbar and tint the spinner with the
		// primary color.
		if (darkTheme) {
			setupToolbar();
			spinner.setIndeterminateTintList(ColorStateList.valueOf(
					ContextCompat.getColor(this, R.color.odstColorPrimary1)));
		}

		if (!isBottomBarVisible()) {
			// Without a bottom bar the web view keeps only its top margin, so margins 16, 56, 16,
			// 80 become 0, 56, 0, 0.
			int top = ((RelativeLayout.LayoutParams) webView.getLayoutParams()).topMargin;
			((RelativeLayout.LayoutParams) webView.getLayoutParams()).setMargins(0, top, 0, 0);
			webView.requestLayout();
		}

		// Configuration must come before loadStartUrl so the clients, user agent and settings
		// apply to the first request.
		configureWebView();

		loadStartUrl();
	}

	/**
	 * Hands the files picked in the file chooser back to the web page.
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results under other request codes belong to other flows and are left to the superclass
        // call above.
        if (requestCode != 100) return;

        if (fileChooserCallback == null) return;

        // parseResult gives null for a cancelled pick; the callback is still answered and cleared
        // so the next upload request starts fresh.
        fileChooserCallback.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(resultCode, data));

        fileChooserCallback = null;
    }

    @Override
	public void onDestroy() {
		super.onDestroy();
		// The web view's native resources are released here; it must not be used after this point.
		webView.destroy();
	}

	@Override
	public void onNavigationClick(View view) {
		// Stopping the load first keeps page callbacks from firing into a screen that is
		// navigating away.
		this.webView.stopLoading();
		super.onNavigationClick(view);
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Forwards the pause so the web view suspends its processing while hidden; onResume undoes
		// it.
		webView.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		webView.onResume();
	}

	@Override
	public final void showSystemNetworkError() {
		// Unlike the per-page error in onReceivedError, this dialog's only action closes the
		// screen.
		showErrorDialogWithAction(
                R.string.SYSTEM_NETWORK_ERROR,
                R.string.alert_ok,
                v -> finish(),
                -2);
	}

	public final void setLoadingVisible(boolean visible) {
		// The horizontal progress bar and the spinner always change visibility together.
		ViewUtils.setVisible(progressBar2, visible);
		ViewUtils.setVisible(spinner, visible);
	}

	@Override
	public void updateUi() {
		refreshTitleBar();
	}

	public void applyToolbarColor(String url) {
		// The url argument is not read: each page start and finish resets the navigation icon to
		// the grey back arrow, which ToolbarHelper skips while its icons are disabled.
		toolbarHelper.showBackIcon(resources.getColor(R.color.grey60));
	}

	@Override
	public final boolean shouldShowFab() {
		return false;
	}

	@Override
	public boolean isBottomBarVisible() {
		return false;
	}

	public WebChromeClient createChromeClient() {
		return new FileChooserChromeClient(this);
	}

	@Override
	public final Resources.Theme getTheme() {
		Resources.Theme theme = super.getTheme();
		if (darkTheme) {
			// With force set to true, the Osiris style's values override the base theme each time
			// getTheme runs in dark theme.
			theme.applyStyle(R.style.AppTheme_Osiris, true);
		}
		return theme;
	}
}
