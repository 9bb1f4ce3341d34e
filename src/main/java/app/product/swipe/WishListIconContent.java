package app.product.swipe;

import app.shop.model.ProductDetails;
import app.shop.ui2.ProductDetailState;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Lambda;

/**
 * The wish-list button's content: the item's star, following the wish-list actions' state
 * (WishlistComposables.WishlistProductItem for the item's productId).
 */
public final class WishListIconContent extends Lambda implements xq.p_2 {
    public final ProductDetails item;
    public final StateFlow<? extends ProductDetailState> detailState;
    public final boolean isWishListed;
    public final int changed;

    public WishListIconContent(ProductDetails item, StateFlow<? extends ProductDetailState> detailState, boolean isWishListed, int changed) {
        super(2);
        this.item = item;
        this.detailState = detailState;
        this.isWishListed = isWishListed;
        this.changed = changed;
    }

    @Override
    public final Object r0(Object composerArg, Object changedArg) {
        q0.i_2 composer = (q0.i_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.u()) {
            composer.y();
        } else {
            // detailState and isWishListed move from WishListContent's third and fourth fields to
            // WishlistProductItem's second and third.
            WishlistComposables.WishlistProductItem(this.item.productId, this.detailState, this.isWishListed, composer, (this.changed >> 3) & 1008);
        }
        return kotlin.Unit.INSTANCE;
    }
}
