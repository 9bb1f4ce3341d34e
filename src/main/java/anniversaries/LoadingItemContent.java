/*
 * Content of the trailing loading row in the anniversaries list: a full-width box, padded by 16
 * and aligned by c1.a_2.a_3.e, holding one p2_2.a call. The box is opened with the same group,
 * node and property steps as the screen's own box, and androidx.activity.b_2.g closes it.
 */
package anniversaries;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.p2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import q0.i_2;

import u1.c0_2;
import u1.r_2;

import z.b2_2;

public final class LoadingItemContent extends Lambda implements Function3 {
    /**
     * Has no fields, so ComposableSingletons wraps this one instance and every list reuses it.
     */
    public static final LoadingItemContent INSTANCE = new LoadingItemContent();


    @Override
    public final Object invoke(Object itemObj, Object composerObj, Object changedObj) {
        a0.h_2 item = (a0.h_2) itemObj;
        i_2 composer = (i_2) composerObj;
        int i = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // When the change flags match and composer.u() returns true, composer.y() runs instead of
        // building the box.
        if ((i & 0x51) == 16 && composer.u()) {
            composer.y();
        } else {
            c1.f_2 modifierPadding = w5_2.B(b2_2.i(c1.f_2.a_2.y, 1.0F), 16);
            c1.b_2 alignment = c1.a_2.a_3.e;
            composer.e(733328855);
            c0_2 boxMeasurePolicy = z.j_2.c(alignment, false, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
            e_2$a function0 = w1.e_2.a_2.b_4;
            x0.a_2 content = r_2.b(modifierPadding);
            if (!(composer.x() instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            composer.t();
            // composer.m() chooses whether J receives function0 or B is called; either way, the
            // same three j1_2.H writes follow.
            if (composer.m()) {
                composer.J(function0);
            } else {
                composer.B();
            }
            composer.w();
            j1_2.H(composer, boxMeasurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composer, density, w1.e_2.a_2.d_4);
            j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            j0.c_2.d(0, content, unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 2058660585);
            p2_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null);
            androidx.activity.b_2.g(composer);
        }
        return Unit.INSTANCE;
    }

    public LoadingItemContent() {
        super(3);
    }
}
