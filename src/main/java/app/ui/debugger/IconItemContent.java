/*
 * Three-argument content block that emits a Spacer sized by b2_2.k applied to c1.f_2.a_2.y and 80,
 * unless the flag check sends it to composer.y() instead.
 */
package app.ui.debugger;

import a0.h_2;


import kotlin.Unit;

import q0.f0_2;
import q0.i_2;
import q0.p1_2;

import xq.q;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.b2_2;

public final class IconItemContent extends Lambda implements q {
    public static final IconItemContent INSTANCE = new IconItemContent();

    public IconItemContent() {
        super(3);
    }

    @Override
    public final Object N(Object o, Object o1, Object o2) {
        h_2 item = (h_2) o;
        i_2 composer = (i_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The mask 81 keeps bits 0, 4 and 6, and the skip needs bit 4 alone. So 16 or 18 qualifies
        // and 17 does not, and composer.u() must also return true.
        if ((intValue & 81) == 16 && composer.u()) {
            composer.y();
        } else {
            p1_2 compositionLocal = f0_2.a;
            int modifierFlags = c1.f_2.c_4;
            androidx.compose.foundation.layout.SpacerKt.Spacer(b2_2.k(c1.f_2.a_2.y, 80), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
