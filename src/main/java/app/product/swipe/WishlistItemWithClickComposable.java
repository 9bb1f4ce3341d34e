/*
 * Holds the arguments of one WishListScreens.WishListContent call: the navigation callback,
 * product details, action-state flow, wishlist flag and change mask. It replays that call when
 * invoked with a Composer. The callback and composer pass through xq.l_2.of and q0.j_2.of first,
 * and the mask goes with bit 0 set.
 */
package app.product.swipe;

import kotlinx.coroutines.flow.StateFlow;

import app.shop.model.ProductDetails;
import app.shop.ui2.ProductDetailState;

import kotlin.Unit;
import q0.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WishlistItemWithClickComposable extends Lambda implements Function2 {
    public final Function1<String, Unit> $navigateToProduct;
    public final StateFlow<ProductDetailState> $productActionObs;
    public final ProductDetails $productData;
    public final boolean $wishListState;
    public final int $$changed;

    public WishlistItemWithClickComposable(Function1<? super String, Unit> function1, ProductDetails productDetails, StateFlow<? extends ProductDetailState> e1Var, boolean z, int i) {
        super(2);
        this.$navigateToProduct = (Function1<String, Unit>) function1;
        this.$productData = productDetails;
        this.$productActionObs = (StateFlow<ProductDetailState>) e1Var;
        this.$wishListState = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        WishListScreens.WishListContent(xq.l_2.of(this.$navigateToProduct), this.$productData, this.$productActionObs, this.$wishListState, q0.j_2.of(composer), androidx.appcompat.widget.l_2.I(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
