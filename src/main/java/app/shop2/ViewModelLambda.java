package app.shop2;

import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import kotlin.jvm.functions.Function1;

import internal.Lambda;

import kotlin.Unit;

/**
 * Passes each value straight to onQuantityChanged.
 */
public final class ViewModelLambda extends Lambda implements Function1 {
    public final ProductDetailViewModel viewModel;

    public ViewModelLambda(ProductDetailViewModel productDetailViewModel) {
        super(1);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object invoke(Object valueArg) {
        // Any argument that is not an i2.h0_2 makes this cast throw.
        i2.h0_2 value = (i2.h0_2) valueArg;
        this.viewModel.onQuantityChanged(value);
        return Unit.INSTANCE;
    }
}
