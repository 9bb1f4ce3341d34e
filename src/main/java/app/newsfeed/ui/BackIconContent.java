/*
 * Shared composable lambda that takes a composer and a change mask, and either emits k0.a_2.a()
 * with the back_icon_app_bar_description string or calls y() instead.
 */
package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

public final class BackIconContent extends Lambda implements xq.p_2 {
    public static final BackIconContent INSTANCE = new BackIconContent();

    public BackIconContent() {
        super(2);
    }

    @Override
    public final Object r0(Object p1, Object p2) {
        q0.i_2 $composer = (q0.i_2) p1;
        int changed = ((Number) p2).intValue();
        // Only a mask whose bits under 11 equal exactly 2, such as changed = 2, lets u() decide;
        // any other mask always takes the emit call.
        if (((changed & 11) ^ 2) != 0 || !$composer.u()) {
            j0.q1_2.b(k0.a_2.a(), androidx.activity.g0_2.D(com.valbemex.client.R.string.back_icon_app_bar_description, $composer), null, 0L, $composer, 0, 12);
        } else {
            $composer.y();
        }
        return kotlin.Unit.INSTANCE;
    }
}
