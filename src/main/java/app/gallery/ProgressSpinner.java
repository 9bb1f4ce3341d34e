/*
 * Draws a loading overlay: a dimmed full-size backdrop, then a full-size column holding the p2_2.a
 * indicator. It registers a restart lambda that re-calls showSpinner. It has no parameters besides
 * changed, and it skips drawing only when changed is exactly 0 and u() holds.
 */
package app.gallery;

import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import h1.b0_2;

import j0.p2_2;

import u1.c0_2;

import z.b2_2;
import kotlin.jvm.internal.Lambda;

public final class ProgressSpinner {
    public static final void showSpinner(q0.i_2 composer, int changed) {
        q0.j_2 restartComposer = composer.r(-356948707);
        if(changed == 0 && restartComposer.u()) {
            restartComposer.y();
        }
        else {
            c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
            // Dimmed full-size backdrop behind the spinner
            ((z.j_2) null).a(androidx.appcompat.widget.l_2.h(b2_2.h(modifierCompanion), b0_2.b(b0_2.e, 0.5F)), restartComposer, 0);
            c1.f_2 columnModifier = b2_2.h(modifierCompanion);
            c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.n;
            z.e_2$b verticalArrangement = ((z.e_2) null).e;
            restartComposer.e(-483455358);
            c0_2 columnPolicy = ((z.r_2) null).a(verticalArrangement, horizontalAlignment, restartComposer);
            restartComposer.e(-1323940314);
            o2.c_2 density = (o2.c_2) restartComposer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) restartComposer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) restartComposer.v(u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 columnContent = u1.r_2.b(columnModifier);
            // If the applier is not a q0.d_2, o_2.q() runs and throw null raises
            // NullPointerException should it return, so the column is never built under another
            // applier type.
            if(!(restartComposer.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }

            restartComposer.t();
            // The L field chooses between J with the node factory and B; the node setup below runs
            // in both cases.
            if(restartComposer.L) {
                restartComposer.J(nodeFactory);
            }
            else {
                restartComposer.B();
            }

            restartComposer.x = false;
            // The measure policy, density and layout direction read above through v(...) are
            // pushed into the column node by j1_2.H, each paired with its w1.e_2.a_2 member.
            j1_2.H(restartComposer, columnPolicy, w1.e_2.a_2.e_4);
            j1_2.H(restartComposer, density, w1.e_2.a_2.d_4);
            j1_2.H(restartComposer, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, columnContent, unnamed.d_2.i(restartComposer, viewConfiguration, w1.e_2.a_2.g, restartComposer), restartComposer, 2058660585);
            // The indicator is the only child placed in the column before it is closed by
            // unnamed.g_2.d.
            p2_2.a(0.0F, 0, 0, 31, 0L, 0L, restartComposer, null);
            unnamed.g_2.d(restartComposer, false, true, false, false);
        }

        q0.b2_2 scope = restartComposer.X();
        if(scope != null) {
            final class SpinnerContent extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p1, Object p2) {
                    q0.i_2 innerComposer = (q0.i_2) p1;
                    ((Number) p2).intValue();
                    // With no other parameters, changed | 1 passed through l_2.I is the only value
                    // the rerun carries.
                    ProgressSpinner.showSpinner(innerComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }

                public SpinnerContent() {
                    super(2);
                }
            }
            scope.d = new SpinnerContent();
        }
    }
}
