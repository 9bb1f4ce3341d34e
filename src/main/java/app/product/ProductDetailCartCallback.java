/*
 * Success listener for a cart request on the product-detail screen. When the ApiResponse reports
 * success, it adds the product in the view model's chosen quantity to the member's cart. It then
 * replaces that cart with the one parsed from the response's "cart" field, sets amountState to
 * ProductDetailFlow(2, 2) and publishes the new cart's item count through variantState. A
 * non-success response changes nothing.
 */
package app.product;

import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import app.shop.model.ProductDetailFlow;

import app.data.Product;

import app.shop.ui2.CartState;

import app.api.CatalogRequests;
import app.api.ServiceLocator;

import app.shop3.Cart;

import app.member2.CurrentMember;

import app.di2.MainApplication;

import jsonmodel.JsonModel;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProductDetailCartCallback implements Response.Listener {
    public final Product productDetails;
    public final ProductDetailViewModel viewModel;

    public ProductDetailCartCallback(Product product, ProductDetailViewModel viewModel) {
        this.productDetails = product;
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Object result) {
        // Volley passes the parsed result as Object; anything other than an ApiResponse throws
        // ClassCastException here.
        final ApiResponse response = (ApiResponse) result;

        Product product = this.productDetails;

        ProductDetailViewModel viewModel = this.viewModel;

        if (response.isSuccess()) {
            CurrentMember appCore = MainApplication.appCore;
            appCore.getCart().addItem(product, viewModel.quantity);

            CatalogRequests catalogRequests = (CatalogRequests) ServiceLocator.getService(CatalogRequests.class);
            JsonModel data = response.getData();

            catalogRequests.getClass();
            Cart cart = (Cart) data.getAJSONObject(Cart.class, "cart", false);

            appCore.cart = cart;

            // Atomically replace the current flow state
            MutableStateFlow stateFlow;
            Object current;
            // Rereads and retries until compareAndSet finds the value it just read, so a
            // concurrent update is never overwritten from a stale read; the previous value is
            // discarded.
            do {
                stateFlow = viewModel.amountState;
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, new ProductDetailFlow(2, 2)));

            viewModel.variantState.setValue(new CartState.SizeCart(MainApplication.appCore.getCart().getCartItems().size()));
        }
    }
}
