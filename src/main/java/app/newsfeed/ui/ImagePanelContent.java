/*
 * Two-argument lambda object that draws one NewsfeedEventComposablesKt.EventItem for the stored
 * SingleEvent and modifier, unless the composer reports that the work can be skipped.
 */
package app.newsfeed.ui;

import myteam.model.SingleEvent;
import kotlin.jvm.internal.Lambda;

public final class ImagePanelContent extends Lambda implements xq.p_2 {
    public final SingleEvent $state;
    public final c1.f_2 $modifier;

    public ImagePanelContent(SingleEvent state, c1.f_2 modifier) {
        super(2);
        this.$state = state;
        this.$modifier = modifier;
    }

    @Override // xq.p_2
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        // The body is skipped only when the bits in mask 11 equal 2 and u() returns true. Example:
        // 2 & 11 = 2 may skip, but 3 & 11 = 3 always draws.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.u()) {
            composer.y();
        } else {
            q0.p1_2 marker = q0.f0_2.a;
            // EventItem receives the fixed flag 8 instead of flags derived from the incoming int.
            NewsfeedEventComposablesKt.EventItem(this.$state, this.$modifier, composer, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
