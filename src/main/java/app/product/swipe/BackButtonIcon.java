/*
 * Two-argument lambda singleton that, unless its skip test passes, calls n1_2.a with the
 * ic_marketplace_back drawable and the back_toolbar string; ShopComposables.backButton wraps it.
 */
package app.product.swipe;

import androidx.activity.g0_2;
import androidx.compose.material3.n1_2;

import com.valbemex.client.R;
import kotlin.jvm.internal.Lambda;

public final class BackButtonIcon extends Lambda implements xq.p_2 {
    public static final BackButtonIcon INSTANCE = new BackButtonIcon();

    public BackButtonIcon() {
        super(2);
    }

    @Override
    public final Object r0(Object composer, Object changed) {
        q0.i_2 composer2 = (q0.i_2) composer;
        // Only bits 1, 2 and 8 of changed count: 6 & 11 is 2, so 6 can skip, while 3 & 11 is 3 and
        // always takes the else branch.
        if ((((Number) changed).intValue() & 11) == 2 && composer2.u()) {
            composer2.y();
        } else {
            n1_2.a(z1.d_2.a(R.drawable.ic_marketplace_back, composer2), g0_2.D(R.string.back_toolbar, composer2), null, 0L, composer2, 8, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}
