/*
 * Holds every argument of one ItemCard call so the call can be repeated later; invoking it takes
 * only the new composer, ignores the changed value passed in and reuses the stored one.
 */
package debugger.ui;

import debugger.DebuggerEventItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.Composer;

import kotlin.jvm.internal.Lambda;

/** ItemCard's restart: recomposition calls it again with the same arguments, changed ORed with 1. */
public final class ItemCardRestart extends Lambda implements Function2 {
    public final a0.h_2 itemScope;
    public final DebuggerEventItem item;
    public final boolean isSelected;
    public final Function0 onClick;
    public final int changed;

    public ItemCardRestart(a0.h_2 itemScope, DebuggerEventItem item, boolean isSelected, Function0 onClick, int changed) {
        super(2);
        this.itemScope = itemScope;
        this.item = item;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ORing in 1 sets the lowest bit of changed on every rerun, whatever the stored value was;
        // for example, a stored 0 becomes 1.
        DebuggerComposables.ItemCard(itemScope, item, isSelected, onClick, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
