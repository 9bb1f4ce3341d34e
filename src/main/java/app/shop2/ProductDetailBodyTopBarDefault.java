/*
 * No-op top bar callback that ProductDetailBody uses when bit 4 of changed1 requests the default.
 * It casts its argument to ProductDetailEvent and returns Unit.
 */
package app.shop2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.shop.ui2.ProductDetailEvent;

public final class ProductDetailBodyTopBarDefault extends Lambda implements Function1 {
    public static final ProductDetailBodyTopBarDefault INSTANCE = new ProductDetailBodyTopBarDefault();

    @Override
    public final Object invoke(Object state) {
        // A non-ProductDetailEvent argument throws ClassCastException here; otherwise nothing
        // happens.
        ProductDetailEvent topBarState = (ProductDetailEvent) state;
        return Unit.INSTANCE;
    }

    public ProductDetailBodyTopBarDefault() {
        super(1);
    }
}
