/*
 * Checkout help screen: a WebView loads the FAQ page, and once that page is revealed a
 * contact-support section is added below it as an InfoFragment. onCreate binds the web view and
 * the spinner. updateUi refreshes the toolbar and starts loading only while helpLoaded is false,
 * so the page is loaded once. onResume reports the screen to analytics as Help.
 */
package com.valbemex.client.activity.shop;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.r2_2;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.components.help.InfoFragment;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.view.ValbemexWebView;

import analytics4.AnalyticsTracker;

import app.activity.callbacks.ViewClickRouter;
import app.api.ServiceLocator;

import java.util.ArrayList;

import jsonmodel.ButtonSpec;

import shop.model.GroupList;
import shop.model.ItemGroup;

public class CheckoutFaqWebViewActivity extends WebViewActivity{

  public static final int FAQ_ID = 0;
  public TestableProgressBar loadingSpinner;
  public boolean helpLoaded = false;

  @Override
  public final void updateUi() {
    refreshTitleBar();
    if(!helpLoaded){
      loadStartUrl();
    }
  }

  @Override
  public final void revealWebView() {
    // This is set before the base call, so a later updateUi will not reload the page even when the
    // activity is no longer alive.
    helpLoaded = true;
    super.revealWebView();
    // When isActivityAlive is false, the contact section is not added and the spinner is left as
    // it was.
    if(isActivityAlive()) {
      final GroupList groupList = new GroupList();
      final ArrayList<ItemGroup> groups = new ArrayList<ItemGroup>();
      // Builds one group holding a single contact-us button whose clicks go through
      // ViewClickRouter.
      final ItemGroup contactGroup = new ItemGroup(R.string.help_contact_support_header, -1);
      contactGroup.addItem(new ButtonSpec(R.string.contact_us_page_title, new ViewClickRouter(4, this), 2));
      groups.add(contactGroup);
      groupList.groups = groups;

      final InfoFragment fragment = new InfoFragment();
      fragment.content = groupList;

      r2_2.u(getSupportFragmentManager(), fragment,
              InfoFragment.class.getName(), R.id.buttons_content_frame, false, null);

      loadingSpinner.setVisibility(View.GONE);
    }
  }

  @Override
  public final void applyToolbarColor(final String color) {
    super.applyToolbarColor(color);
    toolbarHelper.setTitle(titleColor, getString(R.string.shop_faq));
    toolbarHelper.showBackIcon(titleColor);
  }

  @Override
  public final void refreshTitleBar() {
    super.refreshTitleBar();

    toolbarHelper.setBackgroundColor(-1);
  }

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_checkout_faq);
    webView = (ValbemexWebView) findViewById(R.id.webview);
    loadingSpinner = (TestableProgressBar) findViewById(R.id.web_spinner);
  }

  @Override
  public final void onResume() {
    super.onResume();
    ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Help");
  }
}
