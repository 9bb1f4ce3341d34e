/*
 * Destination content for the "catalog_wishlist" route registered in BuildMarketplaceNavHost. Each
 * N call draws CatalogWishListScreen with the shared catalog view model and the host's selection
 * listener. It also hands the screen a NavigateUpAction over the same NavHostController, so the
 * screen's up callback pops that controller's back stack.
 */
package app.navigation;

import androidx.compose.material3.w5_2;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.shop.ui2.ProductDetailEvent;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import app.shop2.WishlistScreenKt;

import xq.q;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CatalogWishlistContent extends Lambda implements q {
    public final c1.f_2 modifier;
    public final float padding;
    public final ShoppingCatalogViewModel viewModel;
    public final xq.l_2<ProductDetailEvent, Unit> onSelect;
    public final int changed;
    public final NavHostController navController;

    public CatalogWishlistContent(float padding, int changed, c1.f_2 modifier, NavHostController navHostController, ShoppingCatalogViewModel shoppingCatalogViewModel, xq.l_2 onSelect) {
        super(3);
        this.padding = padding;
        this.changed = changed;
        this.modifier = modifier;
        this.navController = navHostController;
        this.viewModel = shoppingCatalogViewModel;
        this.onSelect = onSelect;
    }

    @Override
    public final Object N(Object p0, Object p1, Object p2) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) p0;
        q0.i_2 composer = (q0.i_2) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        // Only bit positions 16 to 18 of changed are forwarded: shifted right by 9 and masked with
        // 896, they land on positions 7 to 9, and 8 is always set. For example, changed = 0x10000
        // gives 128 | 8 = 136. The modifier is w5_2.F applied to the host modifier, with padding
        // as its fifth argument and 7 as its last.
        WishlistScreenKt.CatalogWishListScreen(this.viewModel, w5_2.F(this.modifier, 0.0F, 0.0F, 0.0F, this.padding, 7), (kotlin.jvm.functions.Function1) this.onSelect, new NavigateUpAction(this.navController), composer, 8 | ((this.changed >> 9) & 896), 0);
        return Unit.INSTANCE;
    }
}
