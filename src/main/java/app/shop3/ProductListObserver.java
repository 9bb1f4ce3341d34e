/*
 * On a failed product-list request, publishes a failure holding an empty ProductInfoList, so
 * observers get a list rather than null.
 */
package app.shop3;

import app.network.ErrorHandler;
import app.network.Resource;
import com.android.volley.VolleyError;

public final class ProductListObserver extends ErrorHandler {

    public final CartViewModel viewModel;

    public ProductListObserver(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        viewModel.productListState.setValue(Resource.failure(new ProductInfoList()));
    }
}
