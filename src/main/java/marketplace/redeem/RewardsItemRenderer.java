/*
 * Four-argument Lambda run for each list row. W unpacks the row scope, index, composer and changed
 * bits, then computes its own dirty bits for the scope and the index. It either calls composer.y()
 * or renders ProductScreen for the product at that index, using the shared click callback. $data
 * holds RewardsList's changed bits, and the callback's slot is forwarded from it.
 */
package marketplace.redeem;

import a0.h_2;

import app.shop.model.TeyosProductDetails;

import java.util.List;

import kotlin.Unit;

import q0.f0_2;
import q0.i_2;
import q0.p1_2;

import xq.r_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardsItemRenderer extends Lambda implements r_2 {
    public final int $data;
    public final List $items;
    public final xq.l_2 $onItemClick;

    public RewardsItemRenderer(List list, xq.l_2 function1, int i) {
        super(4);
        this.$items = list;
        this.$onItemClick = function1;
        this.$data = i;
    }

    @Override
    public final Object W(Object obj, Object obj2, Object obj3, Object obj4) {
        h_2 items = (h_2) obj;
        int intValue = ((Number) obj2).intValue();
        i_2 composer = (i_2) obj3;
        int changed = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        int dirty;
        // The scope slot (14) gets 4 or 2 from composer.I, and the index slot (112) gets 32 or 16
        // from composer.i, unless changed already fills those slots.
        if ((changed & 14) == 0) {
            dirty = (composer.I(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.i(intValue) ? 32 : 16;
        }
        // 731 is 0x2db and 146 is 2|16|128. Rendering is skipped only when the masked dirty equals
        // 146, for example two false checks plus bit 128 from changed, and composer.u() is true.
        if ((dirty & 731) != 146 || !composer.u()) {
            p1_2 marker = f0_2.a;
            // $data & 112 is the callback slot that RedeemRewardsContent filled; for example, 40 &
            // 112 gives 32.
            ProductScreenKt.ProductScreen((TeyosProductDetails) this.$items.get(intValue), this.$onItemClick, composer, ((dirty & 14) >> 3 & 14) | (this.$data & 112), 0);
            return Unit.INSTANCE;
        }
        composer.y();
        return Unit.INSTANCE;
    }
}
