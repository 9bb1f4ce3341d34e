/*
 * A two-argument lambda kept as one static instance; it passes the upcoming_celebrations_title
 * string and a color resource to r6_2.c and backs CelebrationsTopBarComposables.titleLambda.
 */
package celebrations.ui;

import androidx.activity.g0_2;
import runtime.Composer;

import com.valbemex.client.R;

import j0.r6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TitleComposable extends Lambda implements Function2 {
    public static final TitleComposable instance = new TitleComposable();

    public TitleComposable() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Uses the same skip rule as the icon lambdas: p2 & 0xb must be 2 and composer.u() must be
        // true. For example, p2 = 0 gives 0, so the text call runs.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            // Only the text, the color and the trailing 131066 are set; every other argument is
            // null, zero or false.
            r6_2.c(g0_2.D(R.string.upcoming_celebrations_title, composer), null,
                    z1.b_2.a(R.color.valbemexPurple, composer), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
