/*
 * Click callback that reads the shared Boolean state and stores its negation, so true becomes
 * false and false becomes true. Only then does it call onDismiss, which runs on every click
 * whichever way the state flipped.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class ToggleMenuAction extends Lambda implements xq.a_2 {
    public final q0.m1_2<Boolean> $expanded;
    public final xq.a_2<kotlin.Unit> $onDismiss;

    @Override
    public final Object D() {
        Boolean previousValue = $expanded.getValue();
        boolean previousExpanded = previousValue.booleanValue();
        $expanded.setValue(!previousExpanded);
        $onDismiss.D();
        return kotlin.Unit.INSTANCE;
    }

    public ToggleMenuAction(q0.m1_2 expanded, xq.a_2 onDismiss) {
        super(0);
        $onDismiss = onDismiss;
        $expanded = expanded;
    }
}
