/*
 * Draws one product cell of a section's grid. Given the cell's index, it looks up the product in
 * the captured section and asks $onEvaluateWishlist whether that product id is wishlisted. It then
 * passes both to WishListItemRow together with the saved locale. The click action is a
 * ProductDetailsOpener built with the same section and index, so the product drawn is the one
 * opened. The query callback, the wishlist flow and $onSortClick are passed through, each callback
 * wrapped by of.
 */
package app.product.swipe;

import app.shop.model.ProductDetails;
import app.locale.LocaleManager;
import app.shop.ShopBodyData;
import app.shop.ui2.ProductDetailState;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.StateFlow;

import q0.f0_2;
import q0.p1_2;

public final class ShopItemsGridItem extends Lambda<Unit> implements Function4<b0.z_2, Integer, q0.i_2, Integer, Unit> {
    public final ShopBodyData $section;
    public final Function1<String, Boolean> $onEvaluateWishlist;
    public final Function1<String, Unit> $onQueryChanged;
    public final StateFlow<ProductDetailState> $wishlistActions;
    public final Function0<Unit> $onSortClick;
    public final int $flags;
    public final androidx.navigation.NavHostController $navController;

    public ShopItemsGridItem(
            ShopBodyData $section,
            Function1<? super String, Boolean> $onEvaluateWishlist,
            Function1<? super String, Unit> $onQueryChanged,
            StateFlow<? extends ProductDetailState> $wishlistActions,
            Function0<Unit> $onSortClick,
            int $flags,
            androidx.navigation.NavHostController $navController
    ) {
        super(4);
        this.$section = $section;
        this.$onEvaluateWishlist = (Function1<String, Boolean>) $onEvaluateWishlist;
        this.$onQueryChanged = (Function1<String, Unit>) $onQueryChanged;
        this.$wishlistActions = (StateFlow<ProductDetailState>) $wishlistActions;
        this.$onSortClick = $onSortClick;
        this.$flags = $flags;
        this.$navController = $navController;
    }

    @Override
    public final Unit invoke(b0.z_2 $this$items, Integer index, q0.i_2 $composer, Integer $changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        int $dirty = $changed;
        // When the caller left bits 4 to 6 of $changed at zero, q.i decides the index bit: 32 when
        // it reports a change, 16 otherwise.
        if (($changed & 112) == 0) {
            $dirty |= $composer.i(index) ? 32 : 16;
        }
        // When $dirty & 721 equals 144 and u() returns true, y() runs and the cell is not drawn.
        // An index just marked 32 leaves bit 4 clear, so that case never skips.
        if (($dirty & 721) == 144 && $composer.u()) {
            $composer.y();
            return Unit.INSTANCE;
        }
        p1_2 compositionLocal = f0_2.a;
        ShopBodyData section = this.$section;
        // index must lie within section.listOfData, or get throws.
        ProductDetails product = section.listOfData.get(index);
        String productId = section.listOfData.get(index).productId;
        // The id is evaluated once per draw, and the result reaches WishListItemRow as
        // isWishlisted.
        boolean isWishlisted = this.$onEvaluateWishlist.invoke(productId).booleanValue();
        // The saved locale must be non-null; the check below throws otherwise, and only after the
        // opener has been built.
        Locale locale = LocaleManager.getSavedLocale();
        ProductDetailsOpener opener = new ProductDetailsOpener(this.$navController, section, index);
        Intrinsics.checkNotNullExpressionValue(locale, "getLocale()");
        // Bits 13 to 15 of $flags move down to bits 10 to 12, and bits 16 to 18 pass unchanged
        // into the packed argument.
        WishListScreens.WishListItemRow(
                product,
                null,
                xq.a_2.of(opener),
                xq.l_2.of(this.$onQueryChanged),
                this.$wishlistActions,
                xq.a_2.of(this.$onSortClick),
                isWishlisted,
                locale,
                $composer,
                (this.$flags >> 3) & 7168 | 16809992 | this.$flags & 458752,
                2
        );
        return Unit.INSTANCE;
    }
}
