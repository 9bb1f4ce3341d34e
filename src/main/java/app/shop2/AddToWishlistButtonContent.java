/*
 * A shared, single-instance three-argument content lambda for an OutlinedButton scope. It shows
 * the add_to_cart_from_wishlist string in headlineMedium and colorPrimary through r6_2.c.
 * SheetComposableSingletons wraps INSTANCE as addToCartButtonContent.
 */
package app.shop2;

import androidx.compose.material3.w5_2;

import j0.r6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import z.w1_2;

public final class AddToWishlistButtonContent extends Lambda implements Function3 {
    public static final AddToWishlistButtonContent INSTANCE = new AddToWishlistButtonContent();

    public AddToWishlistButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        w1_2 OutlinedButton = (w1_2) scopeArg;
        q0.i_2 composer2 = (q0.i_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // If changed & 81 equals 16 and composer2.u() returns true, only composer2.y() runs and no
        // text is emitted. For example, changed = 18 gives 18 & 81 = 16 and can skip, while
        // changed = 17 gives 17 and always emits.
        if ((intValue & 81) == 16 && composer2.u()) {
            composer2.y();
        } else {
            // Of the button lambdas shown, this is the only one that passes a modifier, built by
            // w5_2.D from the base modifier with 4.
            c1.f_2 modifier = w5_2.D(c1.f_2.a_2.y, 4, 0.0f, 2);
            String stringResource = androidx.activity.g0_2.D(com.valbemex.client.R.string.add_to_cart_from_wishlist, composer2);
            c2.z_2 textStyle = AppTypography.headlineMedium;
            long color = ColorPalette.colorPrimary;
            r6_2.c(stringResource, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 432, 1572864, 65528);
        }
        return Unit.INSTANCE;
    }
}
