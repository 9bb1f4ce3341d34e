/*
 * Passes the captured text, ColorPalette.colorHighlight and AppTypography.footnote to r6_2.c,
 * along with the composer it receives, each time it is invoked with a scope, a composer and change
 * flags; the text is fixed when the lambda is built.
 */
package app.shop2;

import androidx.compose.material3.w5_2;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import j0.r6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedTextContent extends Lambda<Unit> implements Function3<t.f0_2, q0.i_2, Integer, Unit> {
    public final String text;

    public AnimatedTextContent(String str) {
        super(3);
        this.text = str;
    }

    @Override
    public final Unit invoke(t.f0_2 scope, q0.i_2 composer, Integer changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // The incoming change flags are never read, and the composer is passed on with fixed flag
        // constants instead.
        r6_2.c(text, w5_2.D(c1.f_2.a_2.y, 16, 0.0f, 2), ColorPalette.colorHighlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.footnote, composer, 432, 1572864, 65528);
        return Unit.INSTANCE;
    }
}
