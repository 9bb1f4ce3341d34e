/*
 * Supplies the content of the item BirthdaysScreen appends after the cards while a page is
 * loading: inside a box with a fixed modifier and alignment it makes one p2_2.a call with constant
 * arguments. It captures nothing, so the single INSTANCE is what DividerItems.dividerItem wraps.
 * Its layout steps follow the same order as the box in BirthdaysScreen: read density, layout
 * direction and view configuration, check the composer's type, then hand the measure policy and
 * those values to j1_2.H before the content runs.
 */
package birthdays;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.p2_2;

import kotlin.Unit;

import q0.Composer;

import u1.c0_2;
import u1.r_2;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z.b2_2;

public final class DividerItemContent extends Lambda implements Function3 {
    /**
     * One shared instance with no fields; constructing more would behave the same.
     */
    public static final DividerItemContent INSTANCE = new DividerItemContent();

    public DividerItemContent() {
        super(3);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        a0.h_2 itemScope = (a0.h_2) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changed & 0x51) == 16 && composer.u()) {
            composer.y();
        } else {
            c1.f_2 modifier = w5_2.B(b2_2.i(c1.f_2.a_2.y, 1.0F), 16);
            c1.b_2 alignment = c1.a_2.a_3.e;
            composer.e(733328855);
            c0_2 measurePolicy = z.j_2.c(alignment, false, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
            e_2$a ctor = w1.e_2.a_2.b_4;
            x0.a_2 composable = r_2.b(modifier);
            if (!(composer.x() instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.J(ctor);
            } else {
                composer.B();
            }
            composer.w();
            j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(composer, density, w1.e_2.a_2.d_4);
            j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            j0.c_2.d(0, composable, unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 2058660585);
            p2_2.a(0.0F, 0, 0, 31, 0L, 0L, composer, null);
            androidx.activity.b_2.g(composer);
        }
        return Unit.INSTANCE;
    }
}
