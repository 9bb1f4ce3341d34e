package app.product;

import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import app.network.ErrorHandler;

import app.shop.ui2.CartState;

import request.RequestError;

public final class ProductDetailCancelHandler
        extends ErrorHandler
{
    public ProductDetailCancelHandler(ProductDetailViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(RequestError error) {
        // Only marks the cart as unavailable. amountState is left unchanged, unlike in the error
        // handler.
        viewModel.variantState.setValue(new CartState.AvailableCart(false));
    }

    public final ProductDetailViewModel viewModel;
}
