/*
 * Body of the animated redeem label: a singleton lambda that always draws the localized redeem
 * string in AppTypography.headlineMedium with ColorPalette.colorTextPrimary.
 * ButtonContents.redeemTextContent wraps it for the elevated redeem button.
 */
package app.shop2;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import material.TextKt;
import runtime.Composer;
import textstyle.TextStyle;
import ui.Modifier;

public final class RedeemTextLambda extends Lambda implements Function4 {
    public static final RedeemTextLambda INSTANCE = new RedeemTextLambda();

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        t.f0_2 animatedContent = (t.f0_2) p1;
        String it = (String) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(animatedContent, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(it, "it");
        // The animated value it is only null-checked; the text comes from the redeem resource each
        // time, and the changed flags are never used to skip.
        String text = androidx.activity.g0_2.D(com.valbemex.client.R.string.redeem, composer);
        TextStyle textStyle = AppTypography.headlineMedium;
        long textColor = ColorPalette.colorTextPrimary;
        TextKt.c(text, ae.s_2.j(Modifier.Companion.$$INSTANCE, null, 3), textColor, 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 1572864, 65528);
        return Unit.INSTANCE;
    }

    public RedeemTextLambda() {
        super(4);
    }
}
