/*
 * Keeps the callback, item, state flow, wish-list flag and change flags of one WishListContent
 * call, so that r0 can call WishListContent again with the same values and the composer it is
 * handed.
 */
package app.product.swipe;

import app.shop.model.ProductDetails;
import app.shop.ui2.ProductDetailState;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Lambda;

/**
 * Restart scope body for WishListContent: calls it again with the same arguments.
 */
public final class WishListContentRestart extends Lambda implements xq.p_2 {
    public final xq.l_2<? super String, kotlin.Unit> onWishListClick;
    public final ProductDetails item;
    public final StateFlow<? extends ProductDetailState> detailState;
    public final boolean isWishListed;
    /**
     * The change flags of the first call; r0 passes them on with the lowest bit set, so 6 (0b110)
     * becomes 7 (0b111).
     */
    public final int changed;

    public WishListContentRestart(xq.l_2<? super String, kotlin.Unit> onWishListClick, ProductDetails item, StateFlow<? extends ProductDetailState> detailState, boolean isWishListed, int changed) {
        super(2);
        this.onWishListClick = onWishListClick;
        this.item = item;
        this.detailState = detailState;
        this.isWishListed = isWishListed;
        this.changed = changed;
    }

    @Override
    public final Object r0(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The first argument must be a q0.i_2, or the cast throws ClassCastException.
        WishListScreens.WishListContent(this.onWishListClick, this.item, this.detailState, this.isWishListed, (q0.i_2) composerArg, androidx.appcompat.widget.l_2.I(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
