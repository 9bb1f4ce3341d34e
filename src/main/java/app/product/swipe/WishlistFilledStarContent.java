/*
 * Restart lambda for ItemStarIcon. It keeps the add result, the click callback and the caller's
 * original change mask. When invoked with a Composer, it calls ItemStarIcon again with the same
 * item and callback, with bit 0 of that mask set.
 */
package app.product.swipe;

import app.shop.model.AddWishlistResult;

import kotlin.Unit;
import q0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WishlistFilledStarContent extends Lambda implements Function2 {
    public final AddWishlistResult $item;
    public final Function0<Unit> $onClick;
    public final int $$changed;

    public WishlistFilledStarContent(AddWishlistResult addWishlistResult, Function0<Unit> function0, int i) {
        super(2);
        this.$item = addWishlistResult;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        WishlistComposables.ItemStarIcon(this.$item, this.$onClick, composer, androidx.appcompat.widget.l_2.I(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
