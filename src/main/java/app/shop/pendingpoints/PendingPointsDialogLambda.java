/*
 * Restart lambda that calls PendingPointsSheetKt.PendingPointsSheet again with the points, flags,
 * modifier and onDismiss it was built with. Its int argument is read and then discarded.
 */
package app.shop.pendingpoints;

import app.analytics.AppLogger;

import xq.p_2;

import kotlin.jvm.internal.Lambda;

public final class PendingPointsDialogLambda extends Lambda implements p_2 {
    public final xq.a_2<kotlin.Unit> onDismiss;
    public final c1.f_2 modifier;
    public final int points;
    public final int changed;

    /**
     * The parameter order (points, changed, modifier, onDismiss) differs from the field order, so
     * callers must pass points first.
     */
    public PendingPointsDialogLambda(int points, int changed, c1.f_2 modifier, xq.a_2 onDismiss) {
        super(2);
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.points = points;
        this.changed = changed;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        ((Number) obj2).intValue();
        // Forces the low bit on before l_2.I. For example, changed 6 becomes 7.
        int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
        c1.f_2 sheetModifier = modifier;
        xq.a_2<kotlin.Unit> dismiss = onDismiss;
        PendingPointsSheetKt.PendingPointsSheet(points, updatedChanged, composer, sheetModifier, (kotlin.jvm.functions.Function0) dismiss);
        return kotlin.Unit.INSTANCE;
    }
}
