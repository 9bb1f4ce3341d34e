/*
 * Content lambda that draws WishlistProductItem for one product from its productId, the stored
 * action-state flow and the wishlist flag.
 */
package app.product.swipe;

import kotlinx.coroutines.flow.StateFlow;

import app.shop.model.ProductDetails;
import app.shop.ui2.ProductDetailState;

import kotlin.Unit;
import q0.Composer;
import q0.f0_2;
import q0.p1_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WishlistProductComposable extends Lambda implements Function2 {
    public final ProductDetails $product;
    public final StateFlow<ProductDetailState> $productActionObs;
    public final boolean $wishListState;
    public final int $$changed;

    public WishlistProductComposable(ProductDetails product, StateFlow<? extends ProductDetailState> productDetailState, boolean z, int i) {
        super(2);
        this.$product = product;
        this.$productActionObs = (StateFlow<ProductDetailState>) productDetailState;
        this.$wishListState = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // Skips when the incoming mask & 11 is exactly 2, meaning bit 1 is set and bits 0 and 3
        // are clear, and the composer is skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            p1_2 composerMarker = f0_2.a;
            // (>> 3) & 896 moves bits 10-12 of the stored mask into bits 7-9, and | 64 sets bit 6.
            // For example, $$changed 1024 gives 128 | 64 = 192.
            WishlistComposables.WishlistProductItem(this.$product.productId, this.$productActionObs, this.$wishListState, $composer, (this.$$changed >> 3) & 896 | 64);
        }
        return Unit.INSTANCE;
    }
}
