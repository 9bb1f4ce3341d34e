/*
 * Top-level shop screen listing catalog pillars, built around two presenters: a ShopPresenter that
 * receives the cart and pillar responses, and a CartBadgeController bound to the cart menu item.
 * The presenters live in a map keyed by canonical class name, so restorePresenters can find them
 * again. onCreate builds the toolbar and list, registers the cart badge presenter, then requests
 * the current cart and then the pillars, each time showing progress through the presenter's view.
 * The cart badge view reference is dropped in onPause and reattached in onResume.
 */
package com.valbemex.client.activity.shop;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics4.AnalyticsTracker;
import app.api.CatalogRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import org.greenrobot.eventbus.Subscribe;
import events.CatalogMaintenanceEvent;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.osiris.OsirisUiUtils;
import app.ref.WeakPresenter;
import app.recycler.EndlessScrollListener;
import app.shop3.LastItemSpacingDecoration;
import app.shop3.ShopPillarsCallback;
import app.shop3.ShopPillarsDoneObserver;

import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.ToolbarHelper;

import java.lang.ref.Reference;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

public class ShopPillarsActivity extends BottomNavigationActivity implements Toolbar.OnMenuItemClickListener,
		CartBadgeController.CartBadgeCallback, ShopPresenter.ShopView, PillarAdapter.PillarListener, EndlessScrollListener.LoadMoreListener {

	public CartBadgeController cartPresenter;
	public ShopPresenter shopPresenter;
	public RecyclerView pillarsList;

	public PillarAdapter searchPresenter;

	@Override
	public final HashMap<String, WeakPresenter> createPresenterMap() {
		shopPresenter = new ShopPresenter(this, ServiceLocator.getService(CatalogRequests.class));

		HashMap<String, WeakPresenter> presenterMap = new HashMap<>();
		presenterMap.put(shopPresenter.getClass().getCanonicalName(), shopPresenter);
		return presenterMap;
	}

	@Override
	public final void restorePresenters(HashMap<String, WeakPresenter> presenterMap) {
		// Both presenters are looked up by class, matching the canonical-name keys used when they
		// were stored.
		shopPresenter = findPresenter(presenterMap, ShopPresenter.class);
		cartPresenter = findPresenter(presenterMap, CartBadgeController.class);
	}

	@Override
	public final void updateUi() {
		boolean showToolbar = getTopFragment() == null;
		toolbarHelper.toolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);

		// The badge shows the cart's total quantity; cartPresenter must already exist, from
		// onCreate or restorePresenters.
		cartPresenter.badge.updateBadge(MainApplication.settings.getCart().getTotalQuantity(), false);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflateIntoContentFrame(R.layout.activity_shop_pillars);

		overridePendingTransition(R.anim.top_level_peer_transition_enter, R.anim.top_level_peer_transition_exit);

		final Resources r = getResources();

		// Wire up the toolbar
		toolbarHelper = new ToolbarHelper((Toolbar) findViewById(R.id.toolbar), r);
		final View toolbarShadow = findViewById(R.id.toolbar_shadow);

		pillarsList = findViewById(R.id.shop_pillars);
		pillarsList.setLayoutManager(new LinearLayoutManager(this));
		pillarsList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

		LastItemSpacingDecoration spacingDecoration = new LastItemSpacingDecoration(this);
		pillarsList.addItemDecoration(spacingDecoration, -1);
		progressBar = findViewById(R.id.shop_pillar_loading_progress);

		// Scroll listener that also drives the toolbar shadow
		final EndlessScrollListener paginator = new EndlessScrollListener(this, pillarsList);
		// loadMore does nothing here, so this listener serves only the toolbar shadow, not paging.
		paginator.emptyView = toolbarShadow;

		toolbarHelper.navigationListener = this;
		toolbarHelper.inflateMenu(R.menu.shop_list_menu, this);

		MenuItem sortEntry = toolbarHelper.findMenuItem(R.id.sort);
		if (sortEntry != null) {
			// The shared shop list menu has a sort item, which this screen hides; a missing item
			// is tolerated.
			sortEntry.setVisible(false);
		}

		toolbarHelper.tintMenuIcon(R.id.search, MainApplication.apiClient.getConfiguration().getTheme().getPrimaryColor());

		// Toolbar visuals
		toolbarHelper.showBackIcon(MainApplication.apiClient.getConfiguration().getTheme().getPrimaryColor());
		toolbarHelper.setBackgroundColor(Color.WHITE); // Set toolbar background color white
		String title = getString(R.string.shop_list_title);
		toolbarHelper.setTitle(MainApplication.apiClient.getConfiguration().getTheme().getPrimaryColor(), title);

		// Cart badge presenter on the cart menu item
		MenuItem cart = toolbarHelper.findMenuItem(R.id.cart);
		// The cart item's action view hosts the badge.
		cartPresenter = new CartBadgeController(this, cart.getActionView());
		HashMap<String, WeakPresenter> presenters = this.presenters;
		// The presenter map must already exist at this point; a null map aborts onCreate with an
		// exception.
		if (presenters == null) {
			throw new RuntimeException("Attempting to add presenter with a null presenter map. To use the MVP feature, you must implement loadPresenterMapInstance first.");
		}
		presenters.put(CartBadgeController.class.getCanonicalName(), cartPresenter);

		// Load the cart details
		ShopPresenter.ShopView cartDetailsView = shopPresenter.view;
		if (cartDetailsView != null) {
			((ShopPillarsActivity) cartDetailsView).setProgressVisible(true);
		}
		ServiceLocator.getService(CatalogRequests.class);
		RequestDispatcher cartDispatcher = MainApplication.dataStore;
		SessionResultHandler cartResponseHandler = new SessionResultHandler(shopPresenter);
		ErrorHandler cartErrorHandler = new ErrorHandler(shopPresenter);
		CatalogRequests.getCurrentCart(cartErrorHandler, cartDispatcher, cartResponseHandler);

		// Load the pillars
		ShopPresenter.ShopView pillarsView = shopPresenter.view;
		if (pillarsView != null) {
			((ShopPillarsActivity) pillarsView).setProgressVisible(true);
		}
		RequestDispatcher pillarsDispatcher = MainApplication.dataStore;
		ShopPillarsCallback pillarsCallback = new ShopPillarsCallback(shopPresenter);
		ShopPillarsDoneObserver pillarsErrorHandler = new ShopPillarsDoneObserver(shopPresenter);
		// The pillars request is sent only when validateRequest accepts the dispatcher and
		// handlers; top products are always requested, and the includeVariableEgift parameter only
		// with the new app bar.
		if (NetworkHelper.validateRequest(pillarsDispatcher, pillarsCallback, pillarsErrorHandler)) {
			Uri.Builder builder = Uri.parse(NetworkHelper.buildUrl("/api/v4/catalog/pillarsWithTagSearch")).buildUpon()
					.appendQueryParameter("include_top_products", "1");
			if (OsirisUiUtils.isNewAppBarEnabled()) {
				builder.appendQueryParameter("includeVariableEgift", "1");
			}
			String url = builder.build().toString();
			ApiRequest request = new ApiRequest(0, url, null, pillarsCallback, pillarsErrorHandler);
			request.setShouldCache(false);
			pillarsDispatcher.add(request);
		}

		if (!isBottomBarVisible()) {
			// Offset the list by the bottom navigation height
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) pillarsList.getLayoutParams();
			// The margin comes from the bottom_navigation_height dimension, truncated to whole
			// pixels.
			int marginTop = (int) r.getDimension(R.dimen.bottom_navigation_height);
			lp.setMargins(0, marginTop, 0, 0);
			pillarsList.requestLayout();
		}
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		final int id = item.getItemId();

		// Only the search item is handled; it pushes a new ProductSearchFragment tagged with its
		// canonical name, while other items return false for default handling.
		if (id == R.id.search) {
			FragmentManager fm = getSupportFragmentManager();
			ProductSearchFragment articleFragment = new ProductSearchFragment();

			r2_2.h(fm, articleFragment, ProductSearchFragment.class.getCanonicalName(), true,
					new int[]{R.animator.slide_in_from_right, R.animator.slide_out_to_right, R.animator.slide_in_from_right, R.animator.slide_out_to_right});

			return true;
		}

		return false;
	}

	@Override
	public final void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		overridePendingTransition(R.anim.top_level_peer_transition_enter, R.anim.top_level_peer_transition_exit);
	}

	@Override
	public final boolean shouldShowFab() {
		return false;
	}

	@Override
	public final boolean isBottomBarVisible() {
		final Fragment f = getTopFragment();
		// onCreate also calls this at its end, where the result decides whether the list gets its
		// top margin.
		return f == null && !OsirisUiUtils.isNewAppBarEnabled();
	}

	@Override
	public final void loadMore(final RecyclerView recyclerView) {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCatalogMaintenanceErrorEvent(CatalogMaintenanceEvent catalogMaintenanceEvent) {
		showMaintenanceError();
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Clearing the weak reference stops the badge presenter from reaching this view while
		// paused; onResume calls attach to bind it again.
		WeakPresenter presenter = cartPresenter;
		Reference viewRef = presenter.viewRef;
		if (viewRef != null) {
			viewRef.clear();
			presenter.viewRef = null;
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Shop");
		cartPresenter.attach();
	}

	@Override
	public final int getSelectedMenuItemId() {
		return R.id.bottom_bar_item_shop;
	}

	@Override
	public final void setHasItems(boolean hasItems) {
		// An empty result is shown as the system network error; a non-empty one changes nothing
		// here.
		if (!hasItems) {
			showSystemNetworkError();
		}
	}
}
