/*
 * Shared base for product list screens: it keeps one product list that the ShopListAdapter
 * displays, merges incoming products into it, and hooks an EndlessScrollListener onto the list so
 * that scrolling near the end calls loadMore. onCreate must run first, since it creates the
 * adapter, view model and paginator that the other methods use. updateUi and onResume both end by
 * redrawing the whole adapter. Back press leaves normally unless the screen was opened from menu
 * navigation, and catalog maintenance events received on the main thread show the maintenance
 * error.
 */
package com.valbemex.client.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics4.AnalyticsTracker;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.di2.MainApplication;
import app.data.Product;
import org.greenrobot.eventbus.Subscribe;
import events.CatalogMaintenanceEvent;
import app.recycler.EndlessScrollListener;
import app.shop3.ProductListViewModel;

import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public abstract class ProductListBaseActivity extends BottomNavigationActivity implements ShopListAdapter.ItemListener, EndlessScrollListener.LoadMoreListener {

	public ProgressBar footerProgress;
	public ShopListAdapter adapter;
	/**
	 * Backing list shared with the adapter, so changes here appear on screen only after an adapter
	 * notify call; it is created lazily by getProducts.
	 */
	public ArrayList<Product> products;
	public EndlessScrollListener paginator;
	public ProductListViewModel viewModel;

	// Set when opened from menu navigation; back press then goes through the intent navigator
	public boolean isMenuNavigation;

	@Override
	public final void updateUi() {
		setupToolbar3();
		refreshAdapter();
	}

	/**
	 * Creating the list lazily means this never returns null and always hands back the same
	 * instance the adapter was built with.
	 */
	public final List<Product> getProducts() {
		if (products == null) {
			products = new ArrayList<>();
		}

		return products;
	}

	/**
	 * Merges products by equals: a new one is appended and notified as an insertion, an existing
	 * equal one is replaced in place and notified as a change, and null entries are skipped
	 * without notification. For example, with 3 products shown, a new product lands at index 3,
	 * which equals the list size, so one row is inserted; a product equal to the one at index 1
	 * replaces it and row 1 is redrawn.
	 */
	public final void addProducts(List<Product> products) {
		List<Product> existingProducts = getProducts();
		for (Product product : products) {
			int firstInsertedPosition = existingProducts.size();
			int insertedPosition;
			if (product == null) {
				insertedPosition = -1;
			} else {
				List<Product> currentProducts = getProducts();
				if (!currentProducts.contains(product)) {
					insertedPosition = currentProducts.size();
					currentProducts.add(product);
				} else {
					insertedPosition = currentProducts.indexOf(product);
					currentProducts.set(insertedPosition, product);
				}
			}
			// Appended products are notified as insertions, replaced ones as changes
			if (insertedPosition == firstInsertedPosition) {
				adapter.notifyItemRangeInserted(insertedPosition, 1);
			} else if (insertedPosition != -1) {
				adapter.notifyItemChanged(insertedPosition);
			}
		}
	}

	/** Whether the list offers product search; the partner (Teyos) list does not. */
	public boolean isSearchEnabled() {
		return true;
	}

	public void setupToolbar3() {
		// Show the back arrow
		toolbarHelper.showBackIcon(MainApplication.apiClient.getConfiguration().getTheme().getPrimaryColor());

		// Hide the toolbar while a fragment is on top
		final Fragment f = getTopFragment();
		int visibility = View.VISIBLE;
		if (f != null) {
			visibility = View.GONE;
		}

		toolbarHelper.toolbar.setVisibility(visibility);

		toolbarHelper.setBackgroundColor(Color.WHITE);
	}

	@Override
	public void onBackPressed() {
		// The flag comes from the IS_MENU_NAVIGATION_ACTIVITY extra; without extras it stays false
		// and the default back behaviour runs.
		if (!isMenuNavigation) {
			super.onBackPressed();
		} else {
			ServiceLocator.getService(IntentNavigator.class).startOsirisOrHome(this);
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		inflateIntoContentFrame(R.layout.activity_shop_list);

		final Intent shopListIntent = getIntent();
		Bundle extras = shopListIntent.getExtras();
		if (extras != null) {
			isMenuNavigation = extras.getBoolean("IS_MENU_NAVIGATION_ACTIVITY", false);
		}

		viewModel = new ViewModelProvider(this).get(ProductListViewModel.class);

		footerProgress = findViewById(R.id.footer_loading_progress);
		progressBar = findViewById(R.id.shop_loading_progress);
		View toolbarShadow = findViewById(R.id.toolbar_shadow);
		RecyclerView recyclerView = findViewById(R.id.shop_list);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layoutManager);
		// The adapter gets the same list that getProducts returns, so addProducts changes exactly
		// what is shown.
		adapter = new ShopListAdapter(this, getProducts(), this);
		recyclerView.setAdapter(adapter);
		recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()), -1);

		paginator = new EndlessScrollListener(this, recyclerView);
		paginator.emptyView = toolbarShadow;
	}

	@Override
	public final void onResume() {
		super.onResume();
		ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Shop");

		refreshAdapter();
	}

	@Override
	public final boolean isBottomBarVisible() {
		return false;
	}

	public void showLoading() {
		footerProgress.setVisibility(View.VISIBLE);
	}

	@Override
	public final void loadMore(final RecyclerView recyclerView) {
		final ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);

		// While a toast is showing, loading is deferred by re-posting the paginator's listener
		// call, which repeats every 1 ms until the toast is gone; only then does the footer
		// spinner appear.
		if (toastHelper.isShowing()) {
			final EndlessScrollListener paginator = this.paginator;

			// Try again in 1 ms
			recyclerView.postDelayed(new Runnable() {
				@Override
				public void run() {
					paginator.listener.loadMore(recyclerView);
				}}, 1);
		} else {
			showLoading();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCatalogMaintenanceErrorEvent(CatalogMaintenanceEvent catalogMaintenanceEvent) {
		showMaintenanceError();
	}

	public void refreshAdapter() {
		adapter.notifyDataSetChanged();
	}
}
