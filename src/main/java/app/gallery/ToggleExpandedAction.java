/*
 * Action attached to the description block's title row that inverts the Boolean expanded state
 * each time it runs, reading the current value through ProductDescriptionSection.isExpanded.
 */
package app.gallery;

import q0.m1_2;
import kotlin.jvm.internal.Lambda;

public final class ToggleExpandedAction extends Lambda implements xq.a_2 {
    public final m1_2<Boolean> $expandedState$delegate;

    public ToggleExpandedAction(m1_2<Boolean> expandedState) {
        super(0);
        $expandedState$delegate = expandedState;
    }

    @Override
    public final Object D() {
        m1_2<Boolean> expandedState = $expandedState$delegate;
        expandedState.setValue(!ProductDescriptionSection.isExpanded(expandedState));
        return kotlin.Unit.INSTANCE;
    }
}
