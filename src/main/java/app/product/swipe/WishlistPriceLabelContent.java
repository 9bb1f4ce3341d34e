/*
 * Restart lambda for PriceLabel. It stores the color, the callback and the original change mask.
 * On invoke it calls PriceLabel again with them, after setting bit 0 of the mask and passing it
 * through l_2.I.
 */
package app.product.swipe;

import kotlin.Unit;
import q0.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WishlistPriceLabelContent extends Lambda implements Function2 {
    public final Function0<Unit> $onClick;
    public final long $priceColor;
    public final int $$changed;

    public WishlistPriceLabelContent(long j, Function0<Unit> function0, int i) {
        super(2);
        this.$priceColor = j;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        WishlistComposables.PriceLabel(this.$priceColor, this.$onClick, $composer, androidx.appcompat.widget.l_2.I(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
