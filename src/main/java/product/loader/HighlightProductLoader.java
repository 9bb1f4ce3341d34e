/*
 * Loads one product through CatalogRequests and reports each stage into the caller's LiveData. The
 * success listener merges the first returned product into the caller's object, while the other
 * outcomes post a different Product instance.
 */
package product.loader;

import androidx.lifecycle.MutableLiveData;

import app.api.CatalogRequests;
import app.api.ServiceLocator;
import app.data.Product;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.Resource;
import app.network2.ApiRequest;

import java.util.List;

import net.sydalor.ApiResponse;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HighlightProductLoader implements ProductLoader {
    /**
     * Created once per loader and posted for an empty list or an unsuccessful reply, so those
     * results never carry the caller's product.
     */
    public final Product product = new Product();

    /**
     * Posts the caller's product as loading right away, then posts the fetched result as success.
     */
    @Override
    public ApiRequest load(MutableLiveData<Resource<Product>> liveData, Product product) {
        liveData.setValue(Resource.loading(product));
        CatalogRequests service = ServiceLocator.getService(CatalogRequests.class);
        RequestDispatcher dataStore = MainApplication.requestDispatcher;
        Response.Listener<ApiResponse> successCallback = new Response.Listener<ApiResponse>() {
            @Override
            public void onResponse(ApiResponse result) {
                if (result.isSuccess()) {
                    List<Product> products = result.getDataList(Product.class);
                    if (products != null && !products.isEmpty()) {
                        // Only the first element is used; any further products in the list are
                        // ignored.
                        Product received = products.get(0);
                        product.updateFrom(received);
                        liveData.setValue(Resource.success(product));
                    } else {
                        // Success is reported even though nothing was found, with the loader's own
                        // field rather than the caller's product.
                        liveData.setValue(Resource.success(HighlightProductLoader.this.product));
                    }
                } else {
                    liveData.setValue(Resource.failure(HighlightProductLoader.this.product));
                }

            }
        };
        ErrorHandler errorCallback = new ErrorHandler() {
            @Override
            public void onError(VolleyError error) {
                // A fresh empty Product is posted here, distinct from the loader's field that is
                // used for an unsuccessful reply.
                Product fallback = new Product();
                liveData.setValue(Resource.failure(fallback));
            }
        };
        return  service.getProduct(dataStore, successCallback, errorCallback, product);
    }
}
