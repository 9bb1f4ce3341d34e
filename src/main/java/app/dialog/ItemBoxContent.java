/*
 * Wraps one ItemContent in a three-argument content lambda that renders it through
 * ItemViewKt.renderItem, unless the skip check returns early.
 */
package app.dialog;

import q0.p1_2;

import model.ItemContent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBoxContent extends Lambda implements xq.q {
    public final ItemContent item;

    public ItemBoxContent(ItemContent itemContent) {
        super(3);
        this.item = itemContent;
    }

    @Override
    public final Object N(Object scope, Object composerArg, Object changedArg) {
        z.l_2 $this$ItemBox = (z.l_2) scope;
        q0.i_2 $composer = (q0.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter($this$ItemBox, "$this$ItemBox");
        // Mask 0x51 keeps bits 0, 4 and 6. Only a value of exactly 16 allows the early return
        // through u() and y().
        if ((changed & 0x51) == 16) {
            q0.i_2 $composer1 = $composer;
            if ($composer1.u()) {
                $composer1.y();
                return kotlin.Unit.INSTANCE;
            }
        }
        p1_2 groupMarker = q0.f0_2.a;
        // Defaults 3 sets both default bits, so renderItem ignores the null receiver and modifier
        // and substitutes its own defaults.
        ItemViewKt.renderItem(item, null, null, $composer, 8, 3);
        return kotlin.Unit.INSTANCE;
    }
}
