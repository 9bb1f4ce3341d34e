/*
 * Renders each item of a horizontal-stack group through DemoScreenKt.MenuItemRow. It passes the
 * group's distribution, the captured alignment and an ItemBoxContent lambda for that item. The
 * object is a two-argument function that takes a composer and a changed-bits integer.
 */
package app.dialog;

import z.x1_2;

import model.ItemContent;
import kotlin.jvm.internal.Lambda;

public final class ChildrenListContent extends Lambda implements xq.p_2 {
    public final c1.a_2.c_2 alignment;
    public final int changedFlags;
    public final ItemContent.HorizontalStack group;

    public ChildrenListContent(ItemContent.HorizontalStack groupContent,
                               c1.a_2.c_2 alignment,
                               int changedFlags) {
        super(2);
        this.group = groupContent;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object r0(Object composerArg, Object changedArg) {
        q0.i_2 $composer = (q0.i_2) composerArg;
        // Mask 11 keeps bits 0, 1 and 3. A result of exactly 2 (for example changed 2 or 6) lets
        // u() decide whether to call y() and return without emitting any rows.
        if ((((Number) changedArg).intValue() & 11) == 2) {
            q0.i_2 $composer1 = $composer;
            if ($composer1.u()) {
                $composer1.y();
                return kotlin.Unit.INSTANCE;
            }
        }
        Iterable children = this.group.items;
        x1_2 scope = x1_2.a;
        c1.a_2.c_2 childAlignment = this.alignment;
        for (Object element : children) {
            ItemContent item = (ItemContent) element;
            // Only the two-bit field of changedFlags selected by mask 14 is forwarded, OR'd with
            // the fixed bits 0x6200; changedFlags 6 gives 0x6206.
            DemoScreenKt.MenuItemRow(scope, this.group.distribution, item, childAlignment, x0.b_2.b($composer, 872518160, new ItemBoxContent(item)), $composer, (this.changedFlags & 14) | 0x6200);
        }
        return kotlin.Unit.INSTANCE;
    }
}
