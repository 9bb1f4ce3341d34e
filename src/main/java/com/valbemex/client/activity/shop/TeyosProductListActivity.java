/*
 * Product list screen for the set identified by the KEY_TOKEN_PK intent extra, built on
 * ProductListBaseActivity with search turned off. Without any extras, onCreate shows an error
 * toast and finishes. Otherwise it observes the view model's search and product live data,
 * publishes a loading state, requests page 1 and tracks an analytics event. showLoading asks for
 * later pages until the last page is reached. Item taps open a details fragment, or update one
 * already added under the same tag.
 */
package com.valbemex.client.activity.shop;

import android.os.Bundle;

import androidx.compose.ui.platform.r2_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.analytics4.AddedCartItemEvent;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.api.ServiceLocator;
import app.api.ToastHelper;
import app.di2.MainApplication;
import app.data.Product;
import app.network.Resource;
import app.osiris.OsirisUiUtils;
import app.shop3.TeyosListStateObserver;
import app.shop3.TeyosProductsObserver;

import com.valbemex.client.R;

import java.util.List;

public class TeyosProductListActivity extends ProductListBaseActivity {

    /**
     * Zero passed to overridePendingTransition means that side of the transition has no animation.
     */
    public static final int DEFAULT_VALUE = 0;
    public String tokenPk;

    @Override
    public final void setupToolbar3() {
        super.setupToolbar3();
        toolbarHelper.setTitle(MainApplication.apiClient.getConfiguration().getBranding().getPrimaryColour(), getString(R.string.teyos_list_title));
        toolbarHelper.showCloseIcon(MainApplication.apiClient.getConfiguration().getBranding().getPrimaryColour());
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Exits with a slide down, matching the slide-up entry in onCreate.
        overridePendingTransition(DEFAULT_VALUE, R.anim.slide_down);

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_up, DEFAULT_VALUE);
        // Only the presence of extras is checked. If KEY_TOKEN_PK itself is missing, tokenPk is
        // null and is passed to the loader as is.
        if (getIntent().getExtras()!=null) {
            tokenPk = getIntent().getStringExtra("KEY_TOKEN_PK");
        }
        else
        {
            ToastHelper toastHelper = ServiceLocator.getService(ToastHelper.class);
            toastHelper.showResText(R.string.teyos_product_list_error_message, 1);
            finish();
            // Returning right away stops observers and the first load from being set up on a
            // finishing activity.
            return;
        }
        viewModel.searchLiveData.observe(this, new TeyosListStateObserver(this));
        viewModel.productsLiveData.observe(this, new TeyosProductsObserver(this));
        List<Product> products = getProducts();
        // The paging flag is reset before the first page, so showLoading requests more pages.
        viewModel.lastPageReached = false;
        MutableLiveData liveData = viewModel.productsLiveData;
        liveData.setValue(Resource.loading(products));
        // The first page loads into productsLiveData, while later pages go into searchLiveData
        // through showLoading.
        viewModel.loadTeyosProducts(liveData, tokenPk, 1);
        Ampli ampli = Analytics.ampli;
        // The analytics label depends on whether the new app bar is enabled.
        String string = OsirisUiUtils.isNewAppBarEnabled() ? "ACME (Android)" : "PFA (Android)";
        Ampli.track(ampli, new AddedCartItemEvent(string));
    }

    @Override
    public final boolean isSearchEnabled() {
        return false;
    }

    @Override
    public final void showLoading() {
        super.showLoading();
        List<Product> products = getProducts();
        MutableLiveData liveData = viewModel.searchLiveData;
        // Request the next page until the last one is loaded, then publish the cached products
        if (!viewModel.lastPageReached) {
            liveData.setValue(Resource.loading(products));
            // currentPage is pre-incremented before the request, so after page 1 the next call
            // asks for page 2.
            viewModel.loadTeyosProducts(liveData, tokenPk, ++viewModel.currentPage);
        } else {
            // After the last page, the cached loadedProducts are published as a success without a
            // new request.
            liveData.setValue(Resource.success(viewModel.loadedProducts));
        }
    }

    @Override
    public final void onItemClicked(Product product) {
        if ( null == product ) {
            return;
        }
        int flags = ProductDetailsTeyosFragment.NO_FLAGS3;
        // Fragment transactions are skipped once the activity is no longer alive.
        if (!isActivityAlive())
            return;
        // The same tag is used for the lookup and the add, so a second tap finds the fragment
        // added by the first.
        String tag = "com.valbemex.client.activity.shop.ProductDetailsTeyosFragment";
        ProductDetailsTeyosFragment detailsFragment = (ProductDetailsTeyosFragment) getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (null == detailsFragment) {
            Fragment newFragment = new ProductDetailsTeyosFragment();
            Bundle args = new Bundle();
            args.putParcelable("productKey", product);
            newFragment.setArguments(args);
            r2_2.f(getSupportFragmentManager(),
                    newFragment, tag, true);
        } else {
            // The existing fragment is updated in place: its product is swapped and loaded again.
            detailsFragment.product = product;
            // getArguments is non-null here because the fragment received a Bundle when it was
            // created. Replacing productKey keeps the arguments in line with the shown product.
            detailsFragment.getArguments().putParcelable("productKey", product);
            // The new load request is stored as pendingRequest on the fragment's view model.
            detailsFragment.productViewModel.pendingRequest = detailsFragment.detailsPresenter.load(detailsFragment.productViewModel.productsLiveData, product);
        }
    }

    /**
     * Required by the base class; this screen ignores action taps.
     */
    @Override
    public final void onActionClicked(Product product) {
        //Nothing
    }

}
