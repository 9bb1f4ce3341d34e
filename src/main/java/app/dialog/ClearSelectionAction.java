/*
 * Zero-argument callback that first sets the captured Boolean state to false and then passes the
 * captured menu entry's value to onSelect, returning Unit.
 */
package app.dialog;

import model.ItemContent;

import q0.m1_2;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction extends Lambda implements xq.a_2 {
    public final xq.l_2<String, kotlin.Unit> $onSelect;
    public final ItemContent.MenuContent.MenuEntry $this_SelectItemAction;
    public final m1_2<Boolean> $this_unsafeWeakStateWrapper;

    public ClearSelectionAction(xq.l_2<? super String, kotlin.Unit> function1, ItemContent.MenuContent.MenuEntry menuEntry, m1_2<Boolean> mutableState) {
        super(0);
        this.$onSelect = (xq.l_2<String, kotlin.Unit>) function1;
        this.$this_SelectItemAction = menuEntry;
        this.$this_unsafeWeakStateWrapper = mutableState;
    }

    @Override
    public final Object D() {
        // False is written first, so onSelect already sees the cleared state, and the state stays
        // false even if onSelect throws.
        this.$this_unsafeWeakStateWrapper.setValue(Boolean.FALSE);
        this.$onSelect.O(this.$this_SelectItemAction.value);
        return kotlin.Unit.INSTANCE;
    }
}
