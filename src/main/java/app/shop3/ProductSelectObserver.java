/*
 * Error handler for a product lookup: on failure it publishes to the view model's selectedProduct
 * a failure carrying the product it was built with, so observers know which product failed.
 */
package app.shop3;

import app.data.Product;
import app.network.ErrorHandler;
import app.network.Resource;
import com.android.volley.VolleyError;

public final class ProductSelectObserver extends ErrorHandler {

    public final CartViewModel viewModel;
    public final Product product;

    public ProductSelectObserver(CartViewModel viewModel, Product product) {
        this.viewModel = viewModel;
        this.product = product;
    }

    @Override
    public final void onError(VolleyError error) {
        viewModel.selectedProduct.setValue(Resource.failure(product));
    }
}
