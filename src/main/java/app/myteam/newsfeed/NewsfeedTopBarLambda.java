/*
 * Top bar slot lambda that composes TopAppBar from the config captured at creation, always with
 * changed 8.
 */
package app.myteam.newsfeed;

import app.newsfeed.ui.TopAppBarConfig;
import app.newsfeed.ui.TopAppBarKt;

import q0.p1_2;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedTopBarLambda extends Lambda implements xq.p_2 {
    public final TopAppBarConfig topBarState;

    public NewsfeedTopBarLambda(TopAppBarConfig topAppBarConfig) {
        super(2);
        this.topBarState = topAppBarConfig;
    }

    @Override
    public final Object r0(Object o, Object o2) {
        q0.i_2 composer = (q0.i_2) o;
        // TopAppBar is left out, with composer.y() called in its place, only when the incoming
        // flags masked by 0xb equal 2 and composer.u() is true.
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            p1_2 marker = q0.f0_2.a;
            TopAppBarKt.TopAppBar(this.topBarState, composer, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}
