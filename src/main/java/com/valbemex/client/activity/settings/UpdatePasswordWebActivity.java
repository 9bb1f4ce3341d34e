/*
 * Shows the password-update page in a WebView, with its own toolbar title and slide transitions
 * when the new app bar is enabled. PasswordWebViewClient watches navigation: a URL containing
 * /recent_activity restarts the app at the splash screen and closes this activity.
 */
package com.valbemex.client.activity.settings;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.osiris.OsirisUiUtils;

public class UpdatePasswordWebActivity extends WebViewActivity {

  public final class PasswordWebViewClient extends ValbemexWebViewClient {
    public WebViewActivity activity = null;

    public PasswordWebViewClient(final WebViewActivity activity) {
      super(activity);
      this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
      final String interceptPath = "/recent_activity";
      // contains matches the path anywhere in the URL, including query text, so any URL holding
      // that string triggers the redirect.
      if (url.contains(interceptPath)) {
        ServiceLocator.getService(IntentNavigator.class).startSplash(activity, null);
        // Close this page
        finish();
      }
      // The URL still goes to the base client after the redirect, and its loading decision is
      // returned in both cases.
      return super.shouldOverrideUrlLoading(view, url);
    }
  }

  @Override
  public final void configureWebView() {
    super.configureWebView();
    // Enable support for multiple windows.
    webView.getSettings().setSupportMultipleWindows(true);
  }


  @Override
  public final void applyToolbarColor(final String color) {
    super.applyToolbarColor(color);
    toolbarHelper.setTitle(titleColor, getString(R.string.update_password));
  }

  @Override
  public final void refreshTitleBar() {
    super.refreshTitleBar();

    toolbarHelper.setBackgroundColor(-1);
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    if (OsirisUiUtils.isNewAppBarEnabled()) {
      // The back transition mirrors the one in onCreate, right-to-left on open and left-to-right
      // on back, and applies only with the new app bar.
      overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (OsirisUiUtils.isNewAppBarEnabled()) {
      overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }
  }

  @Override
  public final WebViewClient createWebViewClient() {
    return new PasswordWebViewClient(this);
  }
}
