/*
 * Stores the flags, product details and view model given at construction, and on each invoke calls
 * AXPShopProductDetailKt.ProductPointsError with them and the composer it receives.
 */
package app.shop2;

import app.shop.model.ProductDetails;

import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart body for ProductPointsError. It reruns it with the captured product details and view
 * model.
 */
public final class ProductDetailContent extends Lambda<Unit> implements Function2<q0.i_2, Integer, Unit> {
    public final ProductDetailViewModel productViewModel;
    public final ProductDetails productState;
    public final int changed;

    /**
     * Arguments come as flags, details, view model, while ProductPointsError takes flags,
     * composer, details, view model.
     */
    public ProductDetailContent(int changedFlags, ProductDetails productDetails, ProductDetailViewModel viewModel) {
        super(2);
        this.productViewModel = viewModel;
        this.productState = productDetails;
        this.changed = changedFlags;
    }

    @Override
    public final Unit invoke(q0.i_2 composer, Integer changedArg) {
        // The incoming flag argument is ignored. The stored changed value is ORed with 1 before
        // going through androidx.appcompat.widget.l_2.I, so changed = 6 reaches l_2.I as 7.
        AXPShopProductDetailKt.ProductPointsError(androidx.appcompat.widget.l_2.I(this.changed | 1), composer, productState, productViewModel);
        return Unit.INSTANCE;
    }
}
