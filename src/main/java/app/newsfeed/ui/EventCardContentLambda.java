/*
 * Two-argument callback that calls EventCardsKt.CommentCount again with the captured modifier,
 * card data, click handler and defaults mask. It runs on the composer passed as its first
 * argument.
 */
package app.newsfeed.ui;

import kotlin.Unit;

import myteam.model.SingleEvent;

import kotlin.jvm.internal.Lambda;

public final class EventCardContentLambda extends Lambda implements xq.p_2 {
    public final c1.f_2 $modifier;
    public final SingleEvent $cardData;
    public final xq.a_2<Unit> $onClick;
    public final int $$changed;
    public final int $$default;

    @Override
    public final Object r0(Object $composer, Object $changed) {
        q0.i_2 composer = (q0.i_2) $composer;
        ((Number) $changed).intValue();
        c1.f_2 modifier = this.$modifier;
        SingleEvent cardData = this.$cardData;
        xq.a_2<Unit> onClick = this.$onClick;
        // The stored changed flags get bit 0 set before they pass through l_2.I; the second
        // argument of r0 is read only to be discarded.
        EventCardsKt.CommentCount(androidx.appcompat.widget.l_2.I((this.$$changed) | 1), this.$$default, composer, modifier, cardData, onClick);
        return Unit.INSTANCE;
    }

    public EventCardContentLambda(int changed, int defaults, c1.f_2 modifier, SingleEvent cardData, xq.a_2 onClick) {
        super(2);
        this.$cardData = cardData;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
