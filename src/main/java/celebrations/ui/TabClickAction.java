/*
 * Stores a tab index and a selection callback; D() passes that index, boxed as an Integer, to the
 * callback and returns Unit.
 */
package celebrations.ui;

import kotlin.jvm.internal.Lambda;

public final class TabClickAction extends Lambda implements xq.a_2 {
    public final int index;
    public final xq.l_2<Integer, kotlin.Unit> onTabSelected;

    @Override
    public final java.lang.Object D() {
        this.onTabSelected.O(Integer.valueOf(this.index));
        return kotlin.Unit.INSTANCE;
    }

    public TabClickAction(int index, xq.l_2 onTabSelected) {
        super(0);
        this.onTabSelected = onTabSelected;
        this.index = index;
    }
}
