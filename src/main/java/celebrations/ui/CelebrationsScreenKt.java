/*
 * Fills in a default modifier and forwards the view model and both callbacks to
 * CelebrationsComposeKt.CelebrationsScreen. It draws nothing and runs no skip test of its own.
 * Afterwards it hands the scope a lambda that calls it again with the same captured arguments.
 */
package celebrations.ui;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import q0.b2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CelebrationsScreenKt {
    public static final void CelebrationsScreen(CelebrationsViewModel celebrationsViewModel, c1.f_2 modifier,
            xq.a_2<kotlin.Unit> onNavigateBack, xq.l_2<? super String, kotlin.Unit> onFilterSelected, q0.i_2 composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(celebrationsViewModel, "celebrationsViewModel");
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        Intrinsics.checkNotNullParameter(onFilterSelected, "onFilterSelected");
        q0.j_2 restartComposer = composer.r(779469101);
        c1.f_2 actualModifier = modifier;
        // Bit 2 of defaults marks the modifier as omitted. The companion value is put in its
        // place, so the callee always gets a concrete modifier and is passed defaults 0.
        if ((defaults & 2) != 0) {
            actualModifier = c1.f_2.a_2.y;
        }

        // The callee's flags keep the caller's slots for modifier (0x70), onNavigateBack (0x380)
        // and onFilterSelected (0x1c00), and the view model's slot becomes 8. For example, changed
        // 0x92 becomes 0x98.
        CelebrationsComposeKt.CelebrationsScreen(celebrationsViewModel, actualModifier, onNavigateBack,
                onFilterSelected, restartComposer, changed & 0x70 | 8 | changed & 0x380 | changed & 0x1c00, 0);
        // A non-null scope gets a lambda that calls this function again with the captured
        // arguments, changed | 1 passed through l_2.I, and the original defaults.
        b2_2 scope = restartComposer.X();
        if (scope != null) {
            c1.f_2 finalModifier = actualModifier;
            final class RestartLambda extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 nextComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    CelebrationsScreenKt.CelebrationsScreen(celebrationsViewModel, finalModifier, onNavigateBack,
                            onFilterSelected, nextComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.d = new RestartLambda();
        }
    }
}
