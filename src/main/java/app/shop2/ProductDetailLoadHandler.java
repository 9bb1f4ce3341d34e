/*
 * Given true, starts the add-to-cart path for the product view model's selected variant; given
 * false, sets the catalog view model's redeem state to RedeemStart. With a selected variant it
 * logs an AddedCartItemEvent, stores a ProductDetailFlow(1, 2) in amountState and puts
 * variantState into CartLoading. It then either sends a cart quantity request, or sets
 * isEnabledState to true and variantState to CartEmpty. Given true with no selected variant,
 * nothing changes.
 */
package app.shop2;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import app.analytics4.AddedCartItemEvent;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.api.CatalogRequests;
import app.api.ServiceLocator;
import app.data.Product;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.osiris.OsirisUiUtils;
import app.product.ProductDetailCartCallback;
import app.product.ProductDetailErrorHandler;
import app.shop.model.ProductDetailFlow;
import app.shop.model.ProductDetails;
import app.shop.ui2.CartState;
import app.shop.ui2.RedeemEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProductDetailLoadHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ShoppingCatalogViewModel catalogViewModel;
    public final ProductDetailViewModel productViewModel;

    public ProductDetailLoadHandler(ProductDetailViewModel productDetailViewModel, ShoppingCatalogViewModel shoppingCatalogViewModel) {
        super(1);
        this.productViewModel = productDetailViewModel;
        this.catalogViewModel = shoppingCatalogViewModel;
    }

    @Override
    public final Unit invoke(Boolean assetsLoaded) {
        // assetsLoaded is unboxed here, so a null argument throws a NullPointerException.
        if (assetsLoaded) {
            Product shopProduct = this.productViewModel.selectedVariant;
            if (shopProduct != null) {
                ProductDetails product = this.productViewModel.product;
                // virtual is rewritten on every true call. It becomes true only when the view
                // model's product exists and is variable, and false otherwise, including when
                // product is null.
                shopProduct.virtual = product != null && product.isVariable;
            }
            if (shopProduct != null) {
                Ampli ampli = Analytics.ampli;
                // The event's source label is one of two fixed strings, chosen by
                // OsirisUiUtils.isNewAppBarEnabled(); the other two event fields are null.
                Ampli.track(ampli, new AddedCartItemEvent(OsirisUiUtils.isNewAppBarEnabled() ? "Partner (Android)" : "PFA (Android)", null, null));
                MutableStateFlow stateFlow;
                // The compare-and-set loop retries until amountState is swapped for a fresh
                // ProductDetailFlow(1, 2) with no other write landing between the read and the
                // swap.
                do {
                    stateFlow = this.productViewModel.amountState;
                } while (!stateFlow.compareAndSet(stateFlow.getValue(), new ProductDetailFlow(1, 2)));
                // CartLoading is set before the branch, so the custom-fields branch overwrites it
                // with CartEmpty right after.
                this.productViewModel.variantState.setValue(CartState.CartLoading.INSTANCE);
                // Products with custom fields collect them first; all others go straight to the cart.
                if (shopProduct.getBoolean("isVariableEGift") || !shopProduct.getBoolean("hasCustomFields")) {
                    // A product with isVariableEGift true takes this path even if hasCustomFields
                    // is also true.
                    CatalogRequests catalogRequests = (CatalogRequests)ServiceLocator.getService(CatalogRequests.class);
                    RequestDispatcher requestDispatcher = MainApplication.requestDispatcher;
                    ProductDetailCartCallback cartCallback = new ProductDetailCartCallback(shopProduct, this.productViewModel);
                    ProductDetailErrorHandler errorHandler = new ProductDetailErrorHandler(this.productViewModel);
                    int quantity = this.productViewModel.quantity;
                    // The request carries the view model's current quantity and a null last
                    // argument. ProductDetailCartCallback and ProductDetailErrorHandler are both
                    // bound to this view model, and the former also to the product.
                    catalogRequests.getClass(); CatalogRequests.addOrUpdateCartQuantity(requestDispatcher, cartCallback, errorHandler, shopProduct, quantity, null);
                } else {
                    // Same compare-and-set retry as for amountState, here setting isEnabledState
                    // to Boolean.TRUE.
                    do {
                        stateFlow = this.productViewModel.isEnabledState;
                    } while (!stateFlow.compareAndSet(stateFlow.getValue(), Boolean.TRUE));
                    this.productViewModel.variantState.setValue(CartState.CartEmpty.INSTANCE);
                }
            }
        } else {
            // On false only the catalog view model is touched: redeemState becomes RedeemStart,
            // the same value ResetCatalogStateAction sets.
            this.catalogViewModel.redeemState.setValue(RedeemEvent.RedeemStart.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
