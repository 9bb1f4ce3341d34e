/*
 * One-argument lambda passed second to the t0_2 keyboard actions in InputMessageItem, where its
 * o2.l_2 value is read from the same local as the layout direction.
 */
package app.dialog;

import h0.s0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Lambda;

public final class ImeActionHandler extends Lambda implements xq.l_2 {
    public final o2.l_2 imeAction;
    public final f1.i_2 focusManager;

    // Moves focus sideways according to the layout direction, falling back to the next direction
    @Override
    public final Object O(Object scope) {
        Intrinsics.checkNotNullParameter((s0_2) scope, "$this$$receiver");
        int ordinal = imeAction.ordinal();
        f1.i_2 manager = focusManager;
        boolean moved;
        // Ordinal 0 tries j(4), ordinal 1 tries j(3), and any other ordinal throws
        // NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            moved = manager.j(3);
        } else {
            moved = manager.j(4);
        }
        // j(6) is tried only when the first j call returns false, and its result is ignored.
        if (!moved) {
            manager.j(6);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ImeActionHandler(o2.l_2 imeAction, f1.i_2 focusManager) {
        super(1);
        this.imeAction = imeAction;
        this.focusManager = focusManager;
    }
}
