/*
 * Builds a navigation graph with one celebrations destination on the given NavHostController.
 * Screen resolves its modifier default, then hands q.a a NavGraphBuilder lambda that registers
 * CelebrationsContent under "axp_celebrations". It finally installs a Restart lambda that calls
 * Screen again. The view model and both callbacks travel unchanged from Screen into
 * CelebrationsContent.
 */
package app.navigation;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavGraphBuilder;

import q0.b2_2;

import r4.q;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CelebrationsNavHost {
    public static final void Screen(final CelebrationsViewModel celebrationsViewModel, final NavHostController navController, c1.f_2 modifier, final xq.l_2<? super String, Unit> onFilterSelected, final xq.a_2<Unit> onBackPressed, q0.i_2 composer, final int changed, final int defaults) {
        c1.f_2 resolvedModifier;
        Intrinsics.checkNotNullParameter(celebrationsViewModel, "celebrationsViewModel");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(onFilterSelected, "onFilterSelected");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        q0.j_2 startRestartGroup = composer.r(1500914615);
        // When defaults has the 4 bit set, the modifier argument is ignored and c1.f_2.a_2.y is
        // used, even if a non-null modifier was passed.
        if ((defaults & 4) != 0) {
            resolvedModifier = c1.f_2.a_2.y;
        } else {
            resolvedModifier = modifier;
        }

        final class NavGraphContent extends Lambda implements xq.l_2 {
            public NavGraphContent() { super(1); }

            @Override
            public final Object O(Object obj) {
                NavGraphBuilder navHost = (NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");

                // Celebrations Module
                j1_2.o(navHost, "axp_celebrations", null, x0.b_2.c(-2091217774, new CelebrationsContent(celebrationsViewModel, onBackPressed, onFilterSelected, changed), true), 6);

                return Unit.INSTANCE;
            }
        }

        // "axp_celebrations" is both the only registered route and the second argument to q.a.
        // Only positions 7 to 9 of changed pass through, with 56 forced on; changed = 0x180 gives
        // 384 | 56 = 440.
        q.a(navController, "axp_celebrations", resolvedModifier, null, new NavGraphContent(), startRestartGroup, (changed & 896) | 56, 8);
        final c1.f_2 restartModifier = resolvedModifier;

        // Re-invokes this composable when the scope is recomposed
        b2_2 endRestartGroup = startRestartGroup.X();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements xq.p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public final Object r0(Object p0, Object p1) {
                    q0.i_2 restartComposer = (q0.i_2) p0;
                    ((Number) p1).intValue();
                    // Passes resolvedModifier rather than the original argument, along with the
                    // same defaults, so a restart after a defaulted call resolves to c1.f_2.a_2.y
                    // again. The low bit of changed is set before it goes through I.
                    Screen(celebrationsViewModel, navController, restartModifier, onFilterSelected, onBackPressed, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.d = new Restart();
        }
    }
}
