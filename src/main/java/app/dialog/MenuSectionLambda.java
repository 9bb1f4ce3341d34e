/*
 * Two-argument callback that re-runs MenuItems.MenuSection with the entry list, string set, column
 * and row counts, menu content, text style, enabled flag and onSelect captured at construction;
 * only the composer comes from the call and the int is ignored.
 */
package app.dialog;

import java.util.List;
import java.util.Set;

import model.ItemContent;
import kotlin.jvm.internal.Lambda;

public final class MenuSectionLambda extends Lambda implements xq.p_2 {
    public final List<ItemContent.MenuContent.MenuEntry> $saveInstanceState;
    public final Set<String> $savedState;
    public final int $columns;
    public final int $rows;
    public final ItemContent.MenuContent $style;
    public final h1.b0_2 $textStyle;
    public final boolean $enabled;
    public final xq.l_2<String, kotlin.Unit> $onSelect;
    public final int $$changed;

    /**
     * The list and set are raw types and are stored by reference, so changes made to them later
     * are seen on the next call.
     */
    public MenuSectionLambda(List list, Set set, int i, int i2, ItemContent.MenuContent menuContent, h1.b0_2 textStyle, boolean z, xq.l_2 function1, int i3) {
        super(2);
        this.$saveInstanceState = list;
        this.$savedState = set;
        this.$columns = i;
        this.$rows = i2;
        this.$style = menuContent;
        this.$textStyle = textStyle;
        this.$enabled = z;
        this.$onSelect = function1;
        this.$$changed = i3;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        ((Number) obj2).intValue();
        // Arguments keep the constructor's order; only the flags gain their lowest bit, e.g. 16
        // becomes 17.
        MenuItems.MenuSection(this.$saveInstanceState, this.$savedState, this.$columns, this.$rows, this.$style, this.$textStyle, this.$enabled, this.$onSelect, composer, this.$$changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
