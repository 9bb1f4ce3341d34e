/*
 * Lambda object that replays a NewsfeedEventComposablesKt.ReactionsCounter call. It holds the
 * dismiss callback, the event state, the modifier and the changed and default flag ints, and r0
 * passes them on with the composer it is given.
 */
package app.newsfeed.ui;

import myteam.model.SingleEvent;
import kotlin.jvm.internal.Lambda;

public final class ReactionsOverlayLambda extends Lambda implements xq.p_2 {
    public final xq.a_2<kotlin.Unit> $onDismiss;
    public final SingleEvent $state;
    public final c1.f_2 $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * The flag ints are stored exactly as received, so every replay starts from the flags of the
     * first call.
     */
    public ReactionsOverlayLambda(int changed, int defaults, c1.f_2 modifier, SingleEvent state, xq.a_2 onDismiss) {
        super(2);
        this.$onDismiss = onDismiss;
        this.$state = state;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // xq.p_2
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        ((Number) obj2).intValue();
        xq.a_2<kotlin.Unit> onDismiss = this.$onDismiss;
        SingleEvent state = this.$state;
        c1.f_2 modifier = this.$modifier;
        // NewsfeedEventComposablesKt.ReactionsCounter takes changed, defaults, composer, modifier, state,
        // onDismiss. That order differs from this constructor's.
        NewsfeedEventComposablesKt.ReactionsCounter(androidx.appcompat.widget.l_2.I(this.$$changed | 1), this.$$default, composer, modifier, state, onDismiss);
        return kotlin.Unit.INSTANCE;
    }
}
