/*
 * Content for the redeem route registered with RedeemNavRoutes. It reads the token_id argument as
 * text and draws RedeemRewardsScreen with it and the host's selection listener. Like
 * ShoppingCatalogContent, it then posts ShowBottomBar(true) to the catalog view model.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.material3.w5_2;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.shop.ui2.ProductDetailEvent;
import app.shop.ui2.RedeemEvent;

import kotlin.Unit;

import marketplace.redeem.RedeemRewardsScreenKt;

import xq.q;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TokenSearchContent extends Lambda implements q {
    public final float padding;
    public final xq.l_2<ProductDetailEvent, Unit> onSelect;
    public final int changed;
    public final ShoppingCatalogViewModel viewModel;

    public TokenSearchContent(float padding, xq.l_2<? super ProductDetailEvent, Unit> onSelect, int changed, ShoppingCatalogViewModel shoppingCatalogViewModel) {
        super(3);
        this.padding = padding;
        this.onSelect = (xq.l_2<ProductDetailEvent, Unit>) onSelect;
        this.changed = changed;
        this.viewModel = shoppingCatalogViewModel;
    }

    @Override
    public final Object N(Object p0, Object p1, Object p2) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) p0;
        q0.i_2 composer = (q0.i_2) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        BaseBundle arguments = navBackStackEntry.getArguments();
        // token_id stays a string, and is null when the bundle is missing, whereas
        // ProductDetailContent converts it to an int.
        String tokenId = arguments != null ? arguments.getString("token_id") : null;
        // The modifier starts from c1.f_2.a_2.y rather than a caller modifier, with padding as the
        // third argument of w5_2.D. Only positions 16 to 18 of changed move to 7 to 9; changed =
        // 0x40000 gives 512.
        RedeemRewardsScreenKt.RedeemRewardsScreen(tokenId, w5_2.D(c1.f_2.a_2.y, 0.0F, this.padding, 1), this.onSelect, composer, (this.changed >> 9) & 896, 0);
        ShoppingCatalogViewModel viewModel = this.viewModel;
        viewModel.getClass();
        RedeemEvent.ShowBottomBar showBottomBar = new RedeemEvent.ShowBottomBar(true);
        // Written after the screen call on every run of N.
        viewModel.shopActionEvents.setValue(showBottomBar);
        return Unit.INSTANCE;
    }
}
