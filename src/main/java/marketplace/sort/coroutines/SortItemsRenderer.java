/*
 * Four-argument row renderer for the sort list. It folds the item scope and index into the changed
 * flags, then either lets y() run or builds the row for items.get(index) through SortMenuItem with
 * a cached SortItemClickAction.
 */
package marketplace.sort.coroutines;

import java.util.List;

import kotlin.Unit;

import app.shop.SortOption;

import xq.r_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SortItemsRenderer extends Lambda implements r_2 {
    public final List items;
    public final c1.f_2 modifier;
    public final xq.l_2 onClickMenuItem;
    public final int flags;

    @Override
    public final Object W(Object o, Object o1, Object o2, Object o3) {
        a0.h_2 itemScope = (a0.h_2) o;
        int index = ((Number) o1).intValue();
        q0.i_2 composer = (q0.i_2) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.I(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
        }
        if ((dirty & 0x2db) == 146 && composer.u()) {
            composer.y();
        } else {
            SortOption sortOption = (SortOption) this.items.get(index);
            int itemChanged = dirty & 0xe & 0x70;
            composer.e(511388516);
            xq.l_2 onClick = onClickMenuItem;
            boolean inputsChanged = composer.I(onClick) | composer.I(sortOption);
            Object action = composer.f();
            if (inputsChanged || action == q0.i_2.a_2.a) {
                action = new SortItemClickAction(onClick, sortOption);
                composer.C(action);
            }
            composer.G();
            xq.a_2 clickAction = (xq.a_2) action;
            // With flags 448, 448 >> 6 = 7, and & 0xe keeps 6 for the flags part.
            int itemFlags = itemChanged | flags >> 6 & 0xe;
            SortMenuKt.SortMenuItem(modifier, sortOption, clickAction, composer, itemFlags);
        }
        return Unit.INSTANCE;
    }

    public SortItemsRenderer(int flags, c1.f_2 modifier, List list, xq.l_2 onClickMenuItem) {
        super(4);
        this.items = list;
        this.modifier = modifier;
        this.onClickMenuItem = onClickMenuItem;
        this.flags = flags;
    }
}
