/*
 * One-argument function that passes a TextFieldValue to onQuantityChanged on the captured
 * ProductDetailViewModel and returns Unit.
 */
package app.shop2;

import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ViewModelLambda extends Lambda implements Function1 {
    public final ProductDetailViewModel viewModel;

    public ViewModelLambda(ProductDetailViewModel productDetailViewModel) {
        super(1);
        this.viewModel = productDetailViewModel;
    }

    @Override
    public final Object invoke(Object valueArg) {
        // Any argument that is not a TextFieldValue makes this cast throw.
        androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) valueArg;
        // Each value is forwarded as it is; no filtering or parsing of the text happens here.
        this.viewModel.onQuantityChanged(value);
        return Unit.INSTANCE;
    }
}
