package com.valbemex.client.activity.shop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.j1_2;
import androidx.lifecycle.MutableLiveData;

import app.data.Product;
import app.di2.MainApplication;
import app.network.Resource;
import app.notification.inject.ActivityStateObserver;
import app.shop3.CartItemRemover;
import app.ui.widgets.CartBadgeView;
import color.DelegatingListener;

import com.valbemex.client.R;
import com.valbemex.client.components.dialog.BaseFragmentDialog;

import java.util.List;

/**
 * The shop's product list for one tag search ("KEY_TAG_SEARCH", as IntentNavigator's
 * createShopListIntent passes it), a page at a time, sorted by popularity, name or value, with the
 * cart and its count in the toolbar.
 */
public class ShopListActivity extends ProductListBaseActivity implements BaseFragmentDialog.ButtonClickListener {

    public static final String TAG = "ShopListActivity";

    /** The list's sort orders, sent as the request's sort order. */
    public enum SortType {
        POPULARITY, NAME, VALUE
    }

    /** The products shown: the adapter's own list, so observers that refill it refill the screen. */
    public List<Product> items;
    public String filter;
    public String sortType = SortType.POPULARITY.toString();
    public CartItemRemover cartItemRemover;
    public final ListLoader listLoader = new ListLoader();
    /** The sort popup, whose item clicks (color.DelegatingListener) re-sort the list. */
    public j1_2 sortPopupMenu;

    /** Reloads the list from its first page. */
    public final class ListLoader {
        public void refresh() {
            resetPaging();
            viewModel.loadedProducts.clear();
            MutableLiveData liveData = viewModel.productsLiveData;
            // Type 1 shows the progress while the first page loads.
            liveData.setValue(Resource.success(getProducts()));
            viewModel.searchProducts(liveData, viewModel.currentPage, 0, sortType, filter);
        }

        /** Back to the first page, with more pages to come. */
        public void resetPaging() {
            viewModel.currentPage = 1;
            viewModel.lastPageReached = false;
        }
    }

    /** The toolbar's sort item opens the sort popup, whose items re-sort the list. */
    public boolean onToolbarItemClick(MenuItem item) {
        if (item.getItemId() != R.id.sort) {
            return false;
        }
        if (sortPopupMenu == null) {
            sortPopupMenu = new j1_2(this, toolbarHelper.toolbar, Gravity.END);
            sortPopupMenu.a().inflate(R.menu.shop_sort_menu, sortPopupMenu.b);
            sortPopupMenu.d = new DelegatingListener(this);
        }
        sortPopupMenu.b();
        return true;
    }

    /** Marks the chosen order in the sort popup. */
    public void updateSortSelection(int itemId) {
        MenuItem item = sortPopupMenu.b.findItem(itemId);
        if (item != null) {
            item.setChecked(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filter = getIntent().getStringExtra("KEY_TAG_SEARCH");
        items = getProducts();
        viewModel.productsLiveData.observe(this, new ActivityStateObserver(this, 1));
        listLoader.refresh();
    }

    @Override
    public void setupToolbar3() {
        super.setupToolbar3();
        toolbarHelper.setTitle(MainApplication.apiClient.getConfiguration().getTheme().getPrimaryColor(), getString(R.string.shop_list_title));
        if (cartItemRemover == null) {
            toolbarHelper.inflateMenu(R.menu.shop_list_menu, this::onToolbarItemClick);
            MenuItem search = toolbarHelper.findMenuItem(R.id.search);
            search.setVisible(false);
            CartBadgeView badge = new CartBadgeView(toolbarHelper.findMenuItem(R.id.cart).getActionView());
            cartItemRemover = new CartItemRemover(this, this, badge);
            badge.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cartItemRemover.showRemoveConfirmation();
                }
            });
        }
        cartItemRemover.notifyCartChanged(MainApplication.settings.getCart(), false);
    }

    /** The confirmation that removing the cart's custom-field items needs: only Remove reloads. */
    @Override
    public void onButtonClicked(BaseFragmentDialog dialog, int buttonTextId, String tag) {
        dialog.dismissDialog(false, false);
        if (buttonTextId == R.string.dialog_action_remove) {
            listLoader.refresh();
        }
    }

    /** The next page, until the last one is in. */
    @Override
    public void showLoading() {
        if (viewModel.lastPageReached) {
            paginator.loading = false;
            return;
        }
        super.showLoading();
        MutableLiveData liveData = viewModel.productsLiveData;
        viewModel.searchProducts(liveData, ++viewModel.currentPage, 0, sortType, filter);
    }

    public void showError() {
        showSystemNetworkError();
    }

    /** A toast of a string resource, short (0) or long (1), as Toast's durations. */
    public void showToast(int textId, int duration) {
        Toast.makeText(this, textId, duration).show();
    }

    @Override
    public void onItemClicked(Product product) {
        if (product != null && isActivityAlive()) {
            ProductDetailsCartFragment.showCartProduct(this, product);
        }
    }

    @Override
    public void onActionClicked(Product product) {
    }
}
