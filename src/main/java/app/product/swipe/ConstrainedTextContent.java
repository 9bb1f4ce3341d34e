/*
 * Three-argument lambda holding one c2.b_2 text, which it passes to r6_2.d with
 * ColorPalette.colorShadow and AppTypography.headlineMedium unless its skip test passes;
 * WishListItemRow builds one around the formatted price.
 */
package app.product.swipe;

import j0.r6_2;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstrainedTextContent extends Lambda implements xq.q {
    public final c2.b_2 text;

    @Override
    public final Object N(Object scope, Object composer, Object changed) {
        z.l_2 BoxWithConstraints = (z.p_2) scope;
        q0.i_2 composer2 = (q0.i_2) composer;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        if ((((intValue & 14) == 0 ? (composer2.I(BoxWithConstraints) ? 4 : 2) | intValue : intValue) & 91) == 18 && composer2.u()) {
            composer2.y();
        } else {
            r6_2.d(this.text, BoxWithConstraints.f(c1.f_2.a_2.y, c1.a_2.a_3.d), ColorPalette.colorShadow, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, AppTypography.headlineMedium, composer2, 384, 12585984, 122872);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ConstrainedTextContent(c2.b_2 text) {
        super(3);
        this.text = text;
    }
}
