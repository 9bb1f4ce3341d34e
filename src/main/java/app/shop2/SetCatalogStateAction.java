/*
 * Writes the given ProductDetailEvent into the captured page state. CatalogPaddingContent hands
 * this action to BuildMarketplaceNavHost, so any event it receives lands in the page state that
 * CatalogContent reads.
 */
package app.shop2;

import app.shop.ui2.ProductDetailEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.e3_2;

public final class SetCatalogStateAction extends Lambda<Unit> implements Function1<ProductDetailEvent, Unit> {
    public final q0.m1_2<ProductDetailEvent> pageState;

    public SetCatalogStateAction(q0.m1_2<ProductDetailEvent> m1Var) {
        super(1);
        this.pageState = m1Var;
    }

    @Override
    public final Unit invoke(ProductDetailEvent productDetailEvent) {
        // A null event throws here before the state is touched, leaving the previous value in
        // place.
        Intrinsics.checkNotNullParameter(productDetailEvent, "it");
        e3_2 navControllerLocal = ShoppingCatalogScreen.ProviderLocal;
        this.pageState.setValue(productDetailEvent);
        return Unit.INSTANCE;
    }
}
