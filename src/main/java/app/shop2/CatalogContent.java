/*
 * Hands TopBarAnimator.showTopBar the current page event, the badge size from the catalog state,
 * the back dispatcher and two actions built on the shared view model: ResetCatalogStateAction sets
 * its redeem state to RedeemStart, and ShowCatalogStateAction sets it to RedeemDone. Both states
 * are read with getValue on every invocation, so each run sees their latest values.
 */
package app.shop2;

import androidx.activity.OnBackPressedDispatcher;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.shop.ShoppingCartData;
import app.shop.ui.TopBarAnimator;
import app.shop.ui2.ProductDetailEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import q0.d3;
import q0.e3_2;
import q0.p1_2;

public final class CatalogContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final d3<ShoppingCartData> catalogState;
    public final OnBackPressedDispatcher dispatcher;
    public final q0.m1_2<ProductDetailEvent> pageState;
    public final ShoppingCatalogViewModel viewModel;

    public CatalogContent(d3<ShoppingCartData> d3Var, OnBackPressedDispatcher onBackPressedDispatcher, q0.m1_2<ProductDetailEvent> m1Var, ShoppingCatalogViewModel shoppingCatalogViewModel) {
        super(2);
        this.catalogState = d3Var;
        this.dispatcher = onBackPressedDispatcher;
        this.pageState = m1Var;
        this.viewModel = shoppingCatalogViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        q0.i_2 composer = (q0.i_2) composerArg;
        // The flags are masked with 0xb and compared to 2. When that holds and composer.u() is
        // true, only composer.y() runs and showTopBar is not called.
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            p1_2 compositionLocal = q0.f0_2.a;
            e3_2 navControllerLocal = ShoppingCatalogScreen.ProviderLocal;
            ShoppingCatalogViewModel model;
            // Both actions capture the same viewModel reference, so the two callbacks given to
            // showTopBar drive one redeem state.
            TopBarAnimator.showTopBar(pageState.getValue(), catalogState.getValue().badgeSize,
                    new ResetCatalogStateAction(model = viewModel), new ShowCatalogStateAction(model), dispatcher,
                    composer, 32768);
        }
        return Unit.INSTANCE;
    }
}
