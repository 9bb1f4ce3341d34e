/*
 * Stateless four-argument content lambda, shared through a single INSTANCE, that maps a paging
 * LoadState to what is drawn for it. It draws the fallback overlay on Error and the animated
 * overlay on Loading, and draws nothing for NotLoading or any other state. The fourth argument is
 * unboxed but not otherwise read.
 */
package app.myteam.newsfeed;

import q0.p1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedEventsContent extends Lambda implements xq.r_2 {
    public static final AnimatedEventsContent INSTANCE = new AnimatedEventsContent();

    public AnimatedEventsContent() {
        super(4);
    }

    @Override
    public final Object W(Object o, Object o1, Object o2, Object o3) {
        t.f0_2 contentScope = (t.f0_2) o;
        androidx.paging.LoadState loadState = (androidx.paging.LoadState) o1;
        q0.i_2 composer = (q0.i_2) o2;
        ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(loadState, "targetState");
        p1_2 marker = q0.f0_2.a;
        // Every branch, empty ones included, calls composer.e with its own key and then
        // composer.G(), so that pair is kept whichever state arrives.
        if (loadState instanceof androidx.paging.LoadState.Error) {
            composer.e(-1164753802);
            MyTeamAnimatedOverlayKt.renderFallbackOverlay(null, composer, 0, 1);
            composer.G();
        } else if (loadState instanceof androidx.paging.LoadState.Loading) {
            composer.e(-1164753740);
            MyTeamAnimatedOverlayKt.renderAnimatedOverlay(null, composer, 0, 1);
            composer.G();
        } else if (loadState instanceof androidx.paging.LoadState.NotLoading) {
            composer.e(-1164753679);
            composer.G();
        } else {
            composer.e(-1164753584);
            composer.G();
        }
        return kotlin.Unit.INSTANCE;
    }
}
