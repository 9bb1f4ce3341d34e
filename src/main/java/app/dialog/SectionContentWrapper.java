/*
 * Restart callback stored by DemoScreenKt.MenuItemRow: it keeps the menu item scope, index, item,
 * horizontal alignment, content lambda and flags, and calls MenuItemRow again with them and the
 * composer it receives.
 */
package app.dialog;

import model.ItemContent;

import z.w1_2;
import kotlin.jvm.internal.Lambda;

public final class SectionContentWrapper extends Lambda implements xq.p_2 {
    public final w1_2 $this_MenuItemRow;
    public final int index;
    public final ItemContent item;
    public final c1.a_2.c_2 horizontal;
    public final xq.q<z.l_2, q0.i_2, Integer, kotlin.Unit> content;
    public final int $$changed;

    public SectionContentWrapper(w1_2 dropdownMenuItemScope, int i, ItemContent itemContent, c1.a_2.c_2 horizontal, xq.q saveAction, int i2) {
        super(2);
        this.$this_MenuItemRow = dropdownMenuItemScope;
        this.index = i;
        this.item = itemContent;
        this.horizontal = horizontal;
        this.content = saveAction;
        this.$$changed = i2;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        ((Number) obj2).intValue();
        // The flags gain their lowest bit, e.g. 0 becomes 1; the int passed to r0 is ignored.
        DemoScreenKt.MenuItemRow(this.$this_MenuItemRow, this.index, this.item, this.horizontal, this.content, composer, this.$$changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
