/*
 * Zero-argument callback that, each time D() runs, hands the captured menu entry's value to the
 * captured onSelect function and returns Unit; both are fixed when the object is built.
 */
package app.dialog;

import model.ItemContent;
import kotlin.jvm.internal.Lambda;

public final class ChooseItemAction extends Lambda implements xq.a_2 {
    public final xq.l_2<String, kotlin.Unit> $onSelect;
    public final ItemContent.MenuContent.MenuEntry $this_SelectItemAction;

    public ChooseItemAction(xq.l_2<? super String, kotlin.Unit> function1, ItemContent.MenuContent.MenuEntry menuEntry) {
        super(0);
        // The cast only narrows the generic type; generics are erased, so nothing checks for
        // String here.
        this.$onSelect = (xq.l_2<String, kotlin.Unit>) function1;
        this.$this_SelectItemAction = menuEntry;
    }

    @Override
    public final Object D() {
        this.$onSelect.O(this.$this_SelectItemAction.value);
        return kotlin.Unit.INSTANCE;
    }
}
