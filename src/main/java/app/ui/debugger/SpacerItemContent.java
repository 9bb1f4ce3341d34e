/*
 * Three-argument content block that emits a Spacer whose modifier comes from w5_2.F, unless the
 * same flag and composer check sends it to composer.y().
 */
package app.ui.debugger;

import a0.h_2;

import androidx.compose.material3.w5_2;

import kotlin.Unit;

import q0.i_2;

import xq.q;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpacerItemContent extends Lambda implements q {
    public static final SpacerItemContent INSTANCE = new SpacerItemContent();

    public SpacerItemContent() {
        super(3);
    }

    @Override
    public final Object N(Object o, Object o1, Object o2) {
        h_2 item = (h_2) o;
        i_2 composer = (i_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if ((intValue & 81) == 16 && composer.u()) {
            composer.y();
        } else {
            // Only the fourth numeric argument to w5_2.F is nonzero, set to 16, and the last
            // argument is 7.
            androidx.compose.foundation.layout.SpacerKt.Spacer(w5_2.F(c1.f_2.a_2.y, 0.0f, 0.0f, 0.0f, 16, 7), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
