/*
 * Lays out one progress section inside a single layout node. ProgressHeader is emitted first for
 * the progress data, then FieldList over its bodyFields with the caller's updateFormData. After
 * the groups are closed, a callback that re-invokes ProgressSection with the same arguments is
 * attached to the restart object, if there is one.
 */
package app.form;

import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.util.Map;

import q0.b2_2;

import u1.c0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressFormKt {
    public static final void ProgressSection(final ProgressData progressData,
            final xq.l_2<? super Map<Integer, ? extends Object>, kotlin.Unit> updateFormData, q0.i_2 $composer,
            final int $changed) {
        Intrinsics.checkNotNullParameter(progressData, "progressData");
        Intrinsics.checkNotNullParameter(updateFormData, "updateFormData");
        q0.j_2 composer = $composer.r(1901630312);
        composer.e(-483455358);
        c1.f_2.a_2 columnModifier = c1.f_2.a_2.y;
        c0_2 columnMeasure = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, composer);
        composer.e(-1323940314);
        o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
        w1.e_2.w.getClass();
        e_2$a factory = w1.e_2.a_2.b_4;
        x0.a_2 content = u1.r_2.b(columnModifier);
        if (!(composer.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.t();
        if (composer.L) {
            composer.J(factory);
        } else {
            composer.B();
        }
        composer.x = false;
        j1_2.H(composer, columnMeasure, w1.e_2.a_2.e_4);
        j1_2.H(composer, density, w1.e_2.a_2.d_4);
        j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
        unnamed.LayoutContentOutlines.invokeContentAndStartGroup(0, content,
                unnamed.TinkKeyRegistrar.createLayoutNode(composer, viewConfiguration, w1.e_2.a_2.g, composer),
                composer, 2058660585);
        // The header is emitted before the field list, inside the same layout node's content.
        ProgressHeaderKt.ProgressHeader(progressData, 0L, composer, 8, 2);
        // Only bits 4 to 6 of $changed are kept (0x70, the second parameter's slot, which is
        // updateFormData in both methods), and 8 is added. For example, $changed 53 gives 48, then
        // 48 | 8 = 56.
        FormFieldsKt.FieldList(progressData.bodyFields, updateFormData, composer, $changed & 0x70 | 8);
        // These four U calls, the second with true, unwind the groups and node begun above. Add or
        // remove one only together with its opening call.
        composer.U(false);
        composer.U(true);
        composer.U(false);
        composer.U(false);
        b2_2 restartScope = composer.X();
        if (restartScope != null) {
            final class ProgressRetry extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerObj, Object changedObj) {
                    q0.i_2 retryComposer = (q0.i_2) composerObj;
                    ((Number) changedObj).intValue();
                    // $changed with bit 0 set is passed through l_2.I before the re-run; for
                    // example, 8 becomes 9.
                    int updatedChanged = androidx.appcompat.widget.l_2.I($changed | 1);
                    ProgressFormKt.ProgressSection(progressData, updateFormData, retryComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public ProgressRetry() {
                    super(2);
                }
            }
            restartScope.d = new ProgressRetry();
        }
    }
}
