/*
 * A two-argument lambda kept as one static instance; it passes the literal 2131231242 resolved by
 * z1.d_2.a, the newsfeed_toolbar_filter string and a color resource to q1_2.a, and backs
 * CelebrationsTopBarComposables.filterIconLambda.
 */
package celebrations.ui;

import androidx.activity.g0_2;
import runtime.Composer;

import com.valbemex.client.R;

import j0.q1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import z.b2_2;

public final class FilterIconComposable extends Lambda implements Function2 {
    public static final FilterIconComposable instance = new FilterIconComposable();

    public FilterIconComposable() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Skips only when p2 & 0xb is 2 and composer.u() is true, calling composer.y() instead;
        // otherwise all three resources are looked up again on each call.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            k1.c_2 filterPainter = z1.d_2.a(2131231242, composer);
            String stringResource = g0_2.D(R.string.newsfeed_toolbar_filter, composer);
            long a = z1.b_2.a(R.color.valbemexDarkPurple, composer);
            q1_2.a(filterPainter, stringResource, b2_2.m(c1.f_2.a_2.y, 32), a, composer, 392, 0);
        }
        return Unit.INSTANCE;
    }
}
