/*
 * Restart lambda for PendingPointsHeaderContent. It keeps the caller's changed value, modifier and
 * close callback, and calls back with them while ignoring its own int argument.
 */
package app.shop.pendingpoints;

import xq.p_2;

import kotlin.jvm.internal.Lambda;

public final class PendingPointsHeaderLambda extends Lambda implements p_2 {
    public final c1.f_2 modifier;
    public final xq.a_2<kotlin.Unit> onCloseClicked;
    public final int changed;

    public PendingPointsHeaderLambda(int changed, c1.f_2 modifier, xq.a_2 onCloseClicked) {
        super(2);
        this.modifier = modifier;
        this.onCloseClicked = onCloseClicked;
        this.changed = changed;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        ((Number) obj2).intValue();
        // changed | 1 goes through l_2.I first. For example, changed 0 is passed in as l_2.I(1).
        PendingPointsHeader.PendingPointsHeaderContent(androidx.appcompat.widget.l_2.I(this.changed | 1), composer, this.modifier, this.onCloseClicked);
        return kotlin.Unit.INSTANCE;
    }
}
