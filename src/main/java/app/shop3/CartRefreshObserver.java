/*
 * Handles a failed product-list request by publishing a failure that still carries the products
 * loaded so far, then stepping the view model's page counter back.
 */
package app.shop3;

import androidx.lifecycle.MutableLiveData;

import app.data.Product;
import app.network.ErrorHandler;
import app.network.Resource;
import com.android.volley.VolleyError;

import java.util.List;

public final class CartRefreshObserver extends ErrorHandler {

    public final ProductListViewModel viewModel;
    public final MutableLiveData<Resource<List<Product>>> liveData;

    public CartRefreshObserver(ProductListViewModel viewModel, MutableLiveData<Resource<List<Product>>> liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public final void onError(VolleyError error) {
        Resource<List<Product>> errorResult =
            Resource.failure(viewModel.loadedProducts);
        liveData.setValue(errorResult);
        // Undoes the page advance for the failed request without going below 1: page 1 becomes 0,
        // then is reset to 1.
        viewModel.currentPage--;

        if (viewModel.currentPage < 1) {
            viewModel.currentPage = 1;
        }
    }
}
