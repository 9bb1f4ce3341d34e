/*
 * Error listener for a product-detail request: whatever the VolleyError holds, it posts an
 * AvailableCart(false) state to the held view model's variantState.
 */
package app.product;

import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import app.network.ErrorHandler;

import app.shop.ui2.CartState;

import com.android.volley.VolleyError;

public final class ProductDetailCancelHandler
        extends ErrorHandler
{
    public ProductDetailCancelHandler(ProductDetailViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        viewModel.variantState.setValue(new CartState.AvailableCart(false));
    }

    public final ProductDetailViewModel viewModel;
}
