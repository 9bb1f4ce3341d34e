/*
 * Error listener for a cart request: on any VolleyError it sets amountState to
 * ProductDetailFlow(3, 2) and republishes the current cart's item count through variantState,
 * leaving the cart itself unchanged.
 */
package app.product;

import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import app.shop.model.ProductDetailFlow;

import app.network.ErrorHandler;

import app.shop.ui2.CartState;

import app.di2.MainApplication;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.android.volley.VolleyError;

/**
 * При ошибке запроса обновляем состояние и количество товаров в корзине
 */
public final class ProductDetailErrorHandler
        extends ErrorHandler
{
    public final ProductDetailViewModel viewModel;

    public ProductDetailErrorHandler(ProductDetailViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(VolleyError error) {
        ProductDetailViewModel viewModel = ProductDetailErrorHandler.this.viewModel;

        Object current;
        MutableStateFlow stateFlow = viewModel.amountState;
        // Compare-and-set loop: it retries until no other writer has changed amountState between
        // the read and the set.
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, new ProductDetailFlow(3, 2)));

        viewModel.variantState.setValue(new CartState.SizeCart(MainApplication.appCore.getCart().getCartItems().size()));
    }
}
