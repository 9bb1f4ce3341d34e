/*
 * Stores the int value of the number it receives in the tab index state; CelebrationsScreen passes
 * it to showTabs as the tab callback.
 */
package celebrations.ui;

import q0.m1_2;
import kotlin.jvm.internal.Lambda;

public final class TabIndexUpdater extends Lambda implements xq.l_2 {
    public final m1_2<Integer> $tabIndexState;

    public TabIndexUpdater(m1_2<Integer> tabIndexState) {
        super(1);
        $tabIndexState = tabIndexState;
    }

    @Override
    public final Object O(Object obj) {
        // A non-Number throws ClassCastException, and a fractional value is truncated, so 1.7
        // stores 1.
        int updatedValue = ((Number) obj).intValue();
        $tabIndexState.setValue(updatedValue);
        return kotlin.Unit.INSTANCE;
    }
}
