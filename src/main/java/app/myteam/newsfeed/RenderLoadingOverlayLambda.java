/*
 * Restart lambda for RenderLoadingOverlay that keeps the caller's flags and re-runs it on the
 * given composer.
 */
package app.myteam.newsfeed;

import androidx.appcompat.widget.WidgetUtils;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderLoadingOverlayLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public RenderLoadingOverlayLambda(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The incoming Integer is ignored. The stored flags, with bit 1 ORed in, go through
        // updateChangedFlags.
        MyTeamNewsfeedOverlayKt.RenderLoadingOverlay(composer, WidgetUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
