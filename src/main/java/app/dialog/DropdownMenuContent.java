/*
 * Three-argument composable body for a dropdown menu item: it takes the item scope, composer and
 * change flags, and renders the ItemContent that the captured state holds at that moment through
 * ItemViewKt.renderItem.
 */
package app.dialog;

import model.ItemContent;

import q0.d3;
import q0.p1_2;

import z.w1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropdownMenuContent extends Lambda implements xq.q {
    public final d3<ItemContent> $selectedItem;

    public DropdownMenuContent(d3<? extends ItemContent> state) {
        super(3);
        this.$selectedItem = (d3<ItemContent>) state;
    }

    @Override
    public final Object N(Object obj, Object obj2, Object obj3) {
        w1_2 dropdownMenuItemScope = (w1_2) obj;
        q0.i_2 composer = (q0.i_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenuItemScope, "$this$DropdownMenuItem");
        if ((iIntValue & 81) != 16 || !composer.u()) {
            p1_2 localValue = q0.f0_2.a;
            // getValue() is read on every call, so a new item placed in the state is drawn the
            // next time this body runs.
            ItemViewKt.renderItem(this.$selectedItem.getValue(), null, null, composer, 8, 3);
        } else {
            composer.y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
