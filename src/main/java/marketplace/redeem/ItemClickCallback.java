/*
 * Zero-argument Lambda that, when D runs, passes the held product's productId to the held
 * selection callback and returns Unit.
 */
package marketplace.redeem;

import app.shop.model.TeyosProductDetails;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class ItemClickCallback extends Lambda implements xq.a_2 {
    public final TeyosProductDetails $item;
    public final xq.l_2<String, Unit> $onSelect;

    public ItemClickCallback(xq.l_2<? super String, Unit> function1, TeyosProductDetails teyosProductDetails) {
        super(0);
        this.$onSelect = (xq.l_2<String, Unit>) function1;
        this.$item = teyosProductDetails;
    }

    @Override
    public final Object D() {
        xq.l_2<String, Unit> function1 = this.$onSelect;
        // The constructor stores the callback unchecked, so a null callback turns D into a no-op.
        if (function1 != null) {
            function1.O(this.$item.productId);
        }
        return Unit.INSTANCE;
    }
}
