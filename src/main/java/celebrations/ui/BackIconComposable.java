/*
 * A two-argument lambda kept as one static instance; it passes the back_toolbar string and a color
 * resource, each resolved with the composer, to q1_2.b, and backs
 * CelebrationsTopBarComposables.backIconLambda.
 */
package celebrations.ui;

import androidx.activity.g0_2;
import runtime.Composer;

import com.valbemex.client.R;

import j0.q1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BackIconComposable extends Lambda implements Function2 {
    public static final BackIconComposable instance = new BackIconComposable();

    public BackIconComposable() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only when p2 & 0xb equals 2 and composer.u() is true does it call composer.y() and emit
        // nothing else; for example, p2 = 3 gives 3, so the icon call runs.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.u()) {
            composer.y();
        } else {
            q1_2.b(k0.a_2.a(), g0_2.D(R.string.back_toolbar, composer), null,
                    z1.b_2.a(R.color.valbemexPurple, composer), composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
