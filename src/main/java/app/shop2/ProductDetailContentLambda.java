/*
 * When invoked with a composer, calls AXPShopProductDetailKt.PointsInput with the captured details
 * and view model. It passes the stored flags with their lowest bit set through l_2.I. The flags
 * argument given to invoke is read and discarded.
 */
package app.shop2;

import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.shop.model.ProductDetails;

import runtime.Composer;

/**
 * Restart lambda for PointsInput, holding the details, the view model and the flags.
 */
public final class ProductDetailContentLambda extends Lambda implements Function2 {
    public final ProductDetails bindings;
    /**
     * Flags from the first call, reused unchanged on each restart.
     */
    public final int changed;
    public final ProductDetailViewModel viewModel;

    public ProductDetailContentLambda(int changed, ProductDetails productDetails, ProductDetailViewModel productDetailViewModel) {
        super(2);
        this.bindings = productDetails;
        this.viewModel = productDetailViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The captured flags decide the value passed on; changedArg does not.
        AXPShopProductDetailKt.PointsInput(androidx.appcompat.widget.l_2.I(changed | 1), composer, bindings, viewModel);
        return Unit.INSTANCE;
    }
}
