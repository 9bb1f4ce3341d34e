/*
 * Loads product lists through the shared request dispatcher and publishes results to LiveData
 * supplied by the caller. Each load builds a URL, queues one request and keeps it in request, so
 * clearing the view model cancels the latest call. Both response paths fall back to loadedProducts
 * when a page comes back empty. The token-based load also relies on currentPage so its response
 * handler can set lastPageReached. Missing required parameters go to the load's own error
 * callback, and no request is made.
 */
package app.shop3;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.VolleyError;

import app.api.CatalogRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.data.Product;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.Resource;
import app.network2.ApiRequest;
import app.osiris.OsirisUiUtils;

public final class ProductListViewModel extends ViewModel {

    public final MutableLiveData<Resource<List<Product>>> productsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<Product>>> searchLiveData = new MutableLiveData<>();
    /**
     * The fallback payload for empty pages and failed searches; nothing in this class adds to it.
     */
    public final ArrayList loadedProducts;
    /**
     * The token load's response handler sets lastPageReached when paging.totalPages equals this
     * value. loadTeyosProducts does not change it from its page argument.
     */
    public int currentPage = 1;
    public ApiRequest request;
    public boolean lastPageReached = false;

    public ProductListViewModel() {
        this.loadedProducts = new ArrayList<>();
    }

    /**
     * Cancels the last stored request if it is still pending, so Volley delivers no callback to
     * LiveData after the view model is gone.
     */
    @Override
    public final void onCleared() {
        if (this.request != null && !this.request.isCancelled()) {
            this.request.cancel();
        }

    }

    public final void loadTeyosProducts(final MutableLiveData liveData, String tokenId, int page) {
        ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        ShopResponseHandler responseCallback = new ShopResponseHandler(this, 0, liveData);
        CartRefreshObserver errorCallback = new CartRefreshObserver(this, liveData);

        ApiRequest apiRequest;
        // Validate configuration before executing request
        if (NetworkHelper.validateRequest(dispatcher, responseCallback, errorCallback)) {
            // Pages below 1 are sent as page 1. Example: page 0 with token T gives
            // tokenId=T&page=1&pageSize=20, plus the sort key set to ASC.
            if (page < 1) {
                page = 1;
            }
            if (!TextUtils.isEmpty(tokenId)) {
                String uri = NetworkHelper.buildUrl("/api/v5/teyos-products");
                Uri.Builder builder = Uri.parse(uri).buildUpon();

                builder.appendQueryParameter("tokenId", tokenId);
                builder.appendQueryParameter("page", String.valueOf(page));
                builder.appendQueryParameter("pageSize", String.valueOf(20));

                String sortParameter = "ASC";

                if (!TextUtils.isEmpty(sortParameter)) {
                    builder.appendQueryParameter(CatalogRequests.CartSortKeys.sortKeys[1], sortParameter);
                }

                String url = builder.build().toString();

                apiRequest = new ApiRequest(0, url, null, responseCallback, errorCallback);
                // Caching is off, so every page load goes to the server instead of a cached Volley
                // response.
                apiRequest.setShouldCache(false);
                dispatcher.enqueue(apiRequest);
            } else {
                // An empty token is reported to the error callback at once, without a network
                // call.
                VolleyError error = new VolleyError("tokenId is invalid");
                errorCallback.onErrorResponse(error);
                apiRequest = null;
            }
        } else {
            apiRequest = null;
        }

        // This reference is overwritten even with null, so only the request from the latest call
        // can be cancelled.
        this.request = apiRequest;
    }

    public final void searchProducts(final MutableLiveData liveData, int page, int productPerPage, String sortingType, String s) {
        ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        MultiResponseHandler responseCallback = new MultiResponseHandler(this, 0, liveData);
        // Any failure posts Resource.failure carrying loadedProducts, so observers still get a
        // list.
        ErrorHandler errorCallback = new ErrorHandler() {
            @Override
            public final void onError(VolleyError error) {
                Resource resource = Resource.failure(ProductListViewModel.this.loadedProducts);
                liveData.setValue(resource);
            }
        };

        ApiRequest apiRequest;
        Uri.Builder builder;

        if (NetworkHelper.validateRequest(dispatcher, responseCallback, errorCallback)) {
            // Both the sort type and the tag search text must be non-empty. Otherwise the error
            // callback fires at once and nothing is queued.
            if (!TextUtils.isEmpty(sortingType) && !TextUtils.isEmpty(s)) {
                builder = Uri.parse(NetworkHelper.buildUrl("/api/v4/catalog/products")).buildUpon();
                // A page size of zero or less becomes 20, and page is sent unchanged as the
                // offset. Example: page 2 with size 0 gives offset=2&limit=20.
                if (productPerPage <= 0) {
                    productPerPage = 20;
                }

                builder.appendQueryParameter("offset", String.valueOf(page)).appendQueryParameter("limit", String.valueOf(productPerPage)).appendQueryParameter(CatalogRequests.CartSortKeys.sortKeys[0], sortingType).appendQueryParameter("tag_search", s);
                String url = builder.build().toString();
                String requestUrl = url;
                // Only when the new app bar is enabled is the built URL parsed again and
                // includeVariableEgift=1 appended; the other parameters stay as built.
                if (OsirisUiUtils.isNewAppBarEnabled()) {
                    builder = Uri.parse(url).buildUpon();
                    requestUrl = builder.appendQueryParameter("includeVariableEgift", "1").build().toString();
                }

                apiRequest = new ApiRequest(0, requestUrl, null, responseCallback, errorCallback);
                dispatcher.enqueue(apiRequest);
            } else {
                VolleyError error = new VolleyError("sortType or tagSearch parameter is null or empty");
                errorCallback.onErrorResponse(error);
                apiRequest = null;
            }
        } else {
            apiRequest = null;
        }

        this.request = apiRequest;
    }
}
