/*
 * Action given to the description block's icon; it inverts the same Boolean state as
 * ToggleExpandedAction, so either action toggles whether the body text is shown.
 */
package app.gallery;

import q0.m1_2;
import kotlin.jvm.internal.Lambda;

public final class ToggleNotesAction extends Lambda implements xq.a_2 {
    public final m1_2<Boolean> $expandedState$delegate;

    public ToggleNotesAction(m1_2<Boolean> expandedState) {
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
