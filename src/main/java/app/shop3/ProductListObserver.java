package app.shop3;

import app.network.ErrorHandler;
import app.network.Resource;
import app.request.RequestError;

/**
 * Publishes a failure with an empty list, never null, when the product list request fails.
 */
public final class ProductListObserver extends ErrorHandler {

    public final CartViewModel viewModel;

    public ProductListObserver(CartViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(RequestError error) {
        viewModel.productListState.k(Resource.failure(new ProductInfoList()));
    }
}
