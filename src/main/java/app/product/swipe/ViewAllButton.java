/*
 * Three-argument lambda singleton that, unless its skip test passes, calls y6_2.b with the
 * shop_view_all string, the odstPrimaryBlueBold colour and AppTypography.headlineMedium;
 * ShopComposables.viewAllButton wraps it.
 */
package app.product.swipe;

import androidx.activity.g0_2;
import androidx.compose.material3.y6_2;

import com.valbemex.client.R;

import app.ui.theme.AppTypography;

import z.w1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewAllButton extends Lambda implements xq.q {
    public static final ViewAllButton INSTANCE = new ViewAllButton();

    public ViewAllButton() {
        super(3);
    }

    @Override
    public final Object N(Object scope, Object composer, Object changed) {
        w1_2 TextButton = (w1_2) scope;
        q0.i_2 composer2 = (q0.i_2) composer;
        int intValue = ((Number) changed).intValue();
        // A null scope throws here, before composer2 is used at all.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Only bits 1, 16 and 64 of changed count: 16 & 81 is 16 and can skip, while 17 & 81 is 17
        // and always reaches the else branch.
        if ((intValue & 81) == 16 && composer2.u()) {
            composer2.y();
        } else {
            y6_2.b(g0_2.D(R.string.shop_view_all, composer2), null, z1.b_2.a(R.color.odstPrimaryBlueBold, composer2), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.headlineMedium, composer2, 0, 1572864, 65530);
        }
        return kotlin.Unit.INSTANCE;
    }
}
