/*
 * A single-instance OutlinedButton content lambda that shows the delete string in headlineMedium
 * on colorBackground, passing no modifier. SheetComposableSingletons wraps INSTANCE as
 * deleteButtonContent.
 */
package app.shop2;

import j0.r6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import z.w1_2;

public final class DeleteButtonContent extends Lambda implements Function3 {
    public static final DeleteButtonContent INSTANCE = new DeleteButtonContent();

    public DeleteButtonContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        w1_2 OutlinedButton = (w1_2) scopeArg;
        q0.i_2 composer2 = (q0.i_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // This uses the same skip rule as the other button contents: changed & 81 must be 16 and
        // composer2.u() true. For example, changed = 80 gives 80 & 81 = 80, so the text is always
        // emitted.
        if ((intValue & 81) == 16 && composer2.u()) {
            composer2.y();
        } else {
            c2.z_2 textStyle = AppTypography.headlineMedium;
            String stringResource = androidx.activity.g0_2.D(com.valbemex.client.R.string.delete, composer2);
            long color = ColorPalette.colorBackground;
            r6_2.c(stringResource, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 384, 1572864, 65530);
        }
        return Unit.INSTANCE;
    }
}
