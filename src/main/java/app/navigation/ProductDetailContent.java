/*
 * Destination content for the product-detail route. It reads the product_id and token_id strings
 * that ProductDetailRoute declares and navigateToProductDetail fills. It then draws
 * ProductDetailPage with them, the shared catalog view model and the selection listener.
 */
package app.navigation;

import android.os.BaseBundle;

import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;

import app.shop.ui2.ProductDetailEvent;

import kotlin.Unit;

import q0.f0_2;
import q0.p1_2;

import app.shop2.AXPShopProductDetailKt;

import app.osiris.OsirisUiUtils;

import xq.q;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailContent extends Lambda implements q {
    public final ShoppingCatalogViewModel viewModel;
    public final c1.f_2 modifier;
    public final xq.l_2<ProductDetailEvent, Unit> onSelect;
    public final int changed;

    public ProductDetailContent(ShoppingCatalogViewModel shoppingCatalogViewModel, c1.f_2 modifier, xq.l_2<? super ProductDetailEvent, Unit> onSelect, int changed) {
        super(3);
        this.viewModel = shoppingCatalogViewModel;
        this.modifier = modifier;
        this.onSelect = (xq.l_2<ProductDetailEvent, Unit>) onSelect;
        this.changed = changed;
    }

    @Override
    public final Object N(Object p0, Object p1, Object p2) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) p0;
        q0.i_2 composer = (q0.i_2) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        p1_2 compositionLocal = f0_2.a;
        BaseBundle arguments = navBackStackEntry.getArguments();
        // A null argument bundle leaves productId null, and that null is passed to
        // ProductDetailPage unchanged.
        String productId = arguments != null ? arguments.getString("product_id") : null;

        BaseBundle tokenArguments = navBackStackEntry.getArguments();
        String tokenIdText = tokenArguments != null ? tokenArguments.getString("token_id") : null;
        // The sixth ProductDetailPage argument is true only when the parsed token is non-zero:
        // tokenId 7 gives true and tokenId 0 gives false.
        int tokenId = OsirisUiUtils.parseIntOrZero(tokenIdText);
        // Positions 10 to 12 of changed stay in place, positions 16 to 18 move to 13 to 15, and
        // 1572872 (positions 3, 19 and 20) is always set. For example, changed = 0x10400 gives
        // 1024 | 8192 | 1572872 = 1582088.
        AXPShopProductDetailKt.ProductDetailPage(this.viewModel, productId, tokenId, this.modifier, (kotlin.jvm.functions.Function1) this.onSelect, tokenId != 0, null, composer, (this.changed & 7168) | 1572872 | ((this.changed >> 3) & 57344), 0);
        return Unit.INSTANCE;
    }
}
