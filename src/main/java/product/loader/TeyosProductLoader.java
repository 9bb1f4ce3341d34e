/*
 * Fetches one product by its pk with an uncached GET and merges the reply into the caller's
 * product, reporting loading, success or failure through LiveData. Request and input checks run
 * before anything is queued. The built request is returned only when it was added to the
 * dispatcher.
 */
package product.loader;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.api.CatalogRequests;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.data.Product;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.Resource;
import app.network2.ApiRequest;

import net.sydalor.ApiResponse;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class TeyosProductLoader implements ProductLoader {

    @Override
    public ApiRequest load(MutableLiveData<Resource<Product>> liveData, Product product) {
        // Posted before any check, so a null product is also emitted as loading.
        liveData.setValue(Resource.loading(product));
        CatalogRequests service = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.requestDispatcher;
        Response.Listener<ApiResponse> successCallback = new Response.Listener<ApiResponse>() {
            @Override
            public void onResponse(ApiResponse result) {
                // The reply is the product itself, wrapped and merged into the caller's product.
                // A reply that carries success false is posted as a failure instead.
                if (result.has("success") && !result.isSuccess()) {
                    // The failure carries a fresh empty Product, not the caller's product; replies
                    // without a success key skip this check.
                    liveData.setValue(Resource.failure(new Product()));
                    return;
                }
                final Product fModelDTO = new Product(result);
                // A request is only sent for a non-null product with data, so product is never
                // null here.
                product.updateFrom(fModelDTO);
                liveData.setValue(Resource.success(product));

            }
        };
        ErrorHandler errorCallback = new ErrorHandler() {
            @Override
            public void onError(VolleyError error) {
                final Product fallback = new Product();
                liveData.setValue(Resource.failure(fallback));
            }
        };
        // When validation fails, this method posts nothing beyond the loading state and returns
        // null.
        if (NetworkHelper.validateRequest(dataStore, successCallback, errorCallback)) {
            if (product == null || !product.hasData()) {
                // The failure is reported synchronously through the error handler, and no request
                // is queued.
                errorCallback.onErrorResponse(new VolleyError("null product or no data"));
            } else {
                // For pk 42 and tokenId 7, the path /api/v5/teyos-products/42 goes through
                // buildUrl, and then ?tokenId=7 is appended.
                String url = Uri.parse(NetworkHelper.buildUrl(String.format("/api/v5/teyos-products/%s", new Object[]{product.getPk()}))).buildUpon()
                        .appendQueryParameter("tokenId", String.valueOf(product.getInt("tokenId"))).build().toString();
                // Method 0 is Volley's GET, sent with no request body.
                ApiRequest request = new ApiRequest(0, url, null, successCallback, errorCallback);
                // Disables Volley's response cache, so every load goes to the network.
                request.setShouldCache(false);
                dataStore.add(request);
                return request;
            }
        }
        return null;
    }
}
