/*
 * Two-argument callback that calls NewsfeedEventComposablesKt.LikeAnimation again with the
 * captured index, modifier and click handler on the composer it receives.
 */
package app.newsfeed.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class EventSectionLambda extends Lambda implements xq.p_2 {
    public final c1.f_2 modifier;
    public final xq.a_2<Unit> onClick;
    public final int $$changed;
    public final int index;

    @Override
    public final Object r0(Object $composer, Object $changed) {
        q0.i_2 composer = (q0.i_2) $composer;
        ((Number) $changed).intValue();
        // Bit 0 of the stored changed flags is set before l_2.I; the second argument of r0 is
        // unused.
        NewsfeedEventComposablesKt.LikeAnimation(androidx.appcompat.widget.l_2.I((this.$$changed) | 1), this.index, composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }

    public EventSectionLambda(int changed, int index, c1.f_2 modifier, xq.a_2 onClick) {
        super(2);
        this.modifier = modifier;
        this.onClick = onClick;
        this.$$changed = changed;
        this.index = index;
    }
}
