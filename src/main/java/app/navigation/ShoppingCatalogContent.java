/*
 * Content for "axp_shop", the first route BuildMarketplaceNavHost registers. It draws
 * ShoppingCatalogScreen.Content with the catalog view model and selection listener, then posts
 * RedeemEvent.ShowBottomBar(true) to the view model's shopActionEvents.
 */
package app.navigation;

import androidx.compose.material3.w5_2;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.shop.ui2.ProductDetailEvent;
import app.shop.ui2.RedeemEvent;

import kotlin.Unit;

import app.shop2.ShoppingCatalogScreen;

import xq.q;

import z.b2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShoppingCatalogContent extends Lambda implements q {
    public final ShoppingCatalogViewModel viewModel;
    public final c1.f_2 modifier;
    public final float padding;
    public final xq.l_2<ProductDetailEvent, Unit> onSelect;
    public final int changed;

    public ShoppingCatalogContent(ShoppingCatalogViewModel shoppingCatalogViewModel, c1.f_2 modifier, float padding, xq.l_2<? super ProductDetailEvent, Unit> onSelect, int changed) {
        super(3);
        this.viewModel = shoppingCatalogViewModel;
        this.modifier = modifier;
        this.padding = padding;
        this.onSelect = (xq.l_2<ProductDetailEvent, Unit>) onSelect;
        this.changed = changed;
    }

    @Override
    public final Object N(Object p0, Object p1, Object p2) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) p0;
        q0.i_2 composer = (q0.i_2) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // The modifier goes through w5_2.F, with padding as its fifth argument, and then through
        // b2_2.g. Positions 16 to 18 of changed move to 7 to 9 and 8 is set; changed = 0x20000
        // gives 256 | 8 = 264.
        ShoppingCatalogScreen.Content(this.viewModel, b2_2.g(w5_2.F(this.modifier, 0.0F, 0.0F, 0.0F, this.padding, 7)), (kotlin.jvm.functions.Function1) this.onSelect, composer, 8 | ((this.changed >> 9) & 896), 0);
        ShoppingCatalogViewModel viewModel = this.viewModel;
        viewModel.getClass();
        RedeemEvent.ShowBottomBar showBottomBar = new RedeemEvent.ShowBottomBar(true);

        // Written after the screen call, each time N runs, with the same value every time.
        viewModel.shopActionEvents.setValue(showBottomBar);
        return Unit.INSTANCE;
    }
}
