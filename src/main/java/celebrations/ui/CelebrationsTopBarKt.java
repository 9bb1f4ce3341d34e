/*
 * Builds the celebrations top bar by handing j0.e_2.b the shared title lambda, a navigation part
 * that passes onNavigateBack and the back icon to p1_2.a, and an actions part that lays out a box
 * holding the filter button and CelebrationsFilterMenu. The work runs between
 * composer.r(-1556196946) and restartGroup.X(), and a non-null result of X() gets a RestartContent
 * that calls this function again with the same captured arguments. Both actions wrap
 * onShowFilterMenu, ShowFilterMenuAction with true and HideFilterMenuAction with false, so the
 * button and the menu report through the same callback.
 */
package celebrations.ui;

import androidx.compose.runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import com.valbemex.client.R;
import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.p1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u1.c0_2;

import z.b2_2;
import z.w1_2;

public final class CelebrationsTopBarKt {
    /**
     * $changed is only read by shifting and masking it for the inner calls and by the restart,
     * which sets its lowest bit; the four reference arguments must be non-null.
     */
    public static final void CelebrationsTopBar(Function0<Unit> onNavigateBack, Function1<? super Boolean, Unit> onShowFilterMenu, boolean showFilterMenu, Function1<? super String, Unit> onFilterSelected, CelebrationsViewModel viewModel, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        Intrinsics.checkNotNullParameter(onShowFilterMenu, "onShowFilterMenu");
        Intrinsics.checkNotNullParameter(onFilterSelected, "onFilterSelected");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // No branch returns early, so every path from here reaches restartGroup.X() below.
        ComposerImpl restartGroup = composer.r(-1556196946);

        // Back button shown as the navigation icon of the top bar
        final class NavigationIconContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                Composer innerComposer = (Composer) o;
                if ((((Number) o1).intValue() & 0xb) == 2 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    // Passes onNavigateBack as the click action with backIconLambda as content.
                    // The flags keep only the 0xe bits of $changed and add 0x6000, so $changed =
                    // 0x6 gives 0x6006.
                    p1_2.a(onNavigateBack, null, false, null, CelebrationsTopBarComposables.backIconLambda, innerComposer, $changed & 0xe | 0x6000, 14);
                }
                return Unit.INSTANCE;
            }

            public NavigationIconContent() {
                super(2);
            }
        }

        // Filter button and filter menu shown as the actions of the top bar
        final class ActionsContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object o, Object o1, Object o3) {
                w1_2 rowScope = (w1_2) o;
                Composer innerComposer = (Composer) o1;
                int intValue = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // Uses the mask 0x51, not the 0xb of the two-argument parts, with 16 as the value
                // that allows skipping. For example, o3 = 0x12 gives 0x10 and can skip when
                // innerComposer.u() is true, while 0x11 never skips.
                if ((intValue & 0x51) == 16 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
                    c1.f_2 boxModifier = b2_2.s(modifierCompanion, c1.a_2.a_3.c, 2);
                    boolean showMenu = showFilterMenu;
                    Function1<? super String, Unit> filterSelected = onFilterSelected;
                    CelebrationsViewModel model = viewModel;
                    innerComposer.e(733328855);
                    c0_2 measurePolicy = ((z.j_2) null).c(c1.a_2.a_3.a, false, innerComposer);
                    innerComposer.e(-1323940314);
                    o2.c_2 density = (o2.c_2) innerComposer.v(u1_2.e_4);
                    o2.l_2 layoutDirection = (o2.l_2) innerComposer.v(u1_2.k_3);
                    s4_2 viewConfiguration = (s4_2) innerComposer.v(u1_2.p_3);
                    e_2$a nodeConstructor = w1.e_2.a_2.b_4;
                    x0.a_2 materializer = u1.r_2.b(boxModifier);
                    // x() must return an Applier; otherwise o_2.q() is called and throw null ends
                    // the branch with a NullPointerException.
                    if (!(innerComposer.x() instanceof Applier)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    // Create or reuse the layout node of the box
                    innerComposer.t();
                    // m() chooses between J(nodeConstructor) and B(); w() follows either branch,
                    // and then the three j1_2.H calls store the measure policy, density and layout
                    // direction.
                    if (innerComposer.m()) {
                        innerComposer.J(nodeConstructor);
                    } else {
                        innerComposer.B();
                    }
                    innerComposer.w();
                    j1_2.H(innerComposer, measurePolicy, w1.e_2.a_2.e_4);
                    j1_2.H(innerComposer, density, w1.e_2.a_2.d_4);
                    j1_2.H(innerComposer, layoutDirection, w1.e_2.a_2.f);
                    j0.c_2.d(0, materializer, unnamed.d_2.i(innerComposer, viewConfiguration, w1.e_2.a_2.g, innerComposer), innerComposer, 2058660585);
                    int changed = $changed;
                    int changedShifted = changed >> 3;
                    // Remembered action that opens the filter menu
                    innerComposer.e(1157296644);
                    Function1<? super Boolean, Unit> menuCallback = onShowFilterMenu;
                    boolean showChanged = innerComposer.I(menuCallback);
                    Object showAction = innerComposer.f();
                    Object empty = q0.Composer.a_2.a;
                    // A new ShowFilterMenuAction is built and passed to C only when
                    // I(menuCallback) is true or f() returns the q0.Composer.a_2.a marker;
                    // otherwise the object from f() is reused as the click action.
                    if (showChanged || showAction == empty) {
                        showAction = new ShowFilterMenuAction(menuCallback);
                        innerComposer.C(showAction);
                    }
                    innerComposer.G();
                    // The button gets b2_2.m(modifierCompanion, 44) passed through l_2.g with
                    // R.color.white, filterIconLambda as its content, and the fixed flags 24576
                    // (0x6000).
                    p1_2.a((Function0) showAction,
                            androidx.appcompat.widget.l_2.g(b2_2.m(modifierCompanion, 44),
                            z1.b_2.a(R.color.white, innerComposer), g0.i_2.a), false, null, CelebrationsTopBarComposables.filterIconLambda, innerComposer,
                            24576, 12);
                    // Remembered action that closes the filter menu
                    innerComposer.e(1157296644);
                    boolean hideChanged = innerComposer.I(menuCallback);
                    Object hideAction = innerComposer.f();
                    // Uses the same reuse rule as above under the same key 1157296644, so the hide
                    // action is rebuilt on the same callback changes as the show action.
                    if (hideChanged || hideAction == empty) {
                        hideAction = new HideFilterMenuAction(menuCallback);
                        innerComposer.C(hideAction);
                    }
                    innerComposer.G();
                    // For the flags, the 0x380 bits of $changed move to 0xe and the 0x1c00 bits
                    // move to 0x380, plus 0x1000. For example, $changed = 0x1880 gives 0x2 |
                    // 0x1000 | 0x300 = 0x1302.
                    CelebrationsFilterMenuKt.CelebrationsFilterMenu(showMenu, (Function0) hideAction, filterSelected, model, innerComposer, changed >> 6 & 0xe | 0x1000 | changedShifted & 0x380);
                    androidx.activity.b_2.g(innerComposer);
                }
                return Unit.INSTANCE;
            }

            public ActionsContent() {
                super(3);
            }
        }

        // The navigation and actions lambdas are new objects on each call, wrapped by x0.b_2.b
        // over restartGroup with the keys -580202456 and -259379745; the bar color is
        // R.color.white.
        j0.e_2.b(CelebrationsTopBarComposables.titleLambda, null, x0.b_2.b(restartGroup, -580202456, new NavigationIconContent()), x0.b_2.b(restartGroup, -259379745, new ActionsContent()),
                z1.b_2.a(R.color.white, restartGroup), 0L, 0, restartGroup, 1576326, 34);
        RecomposeScopeImpl endRestartGroup = restartGroup.X();
        // X() can return null, and then no restart lambda is stored.
        if (endRestartGroup != null) {
            // Recomposes the top bar with the same arguments
            final class RestartContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer innerComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Calls back with the captured arguments and with $changed, its lowest bit
                    // set, passed through l_2.I.
                    CelebrationsTopBar(onNavigateBack, onShowFilterMenu, showFilterMenu, onFilterSelected, viewModel, innerComposer, androidx.appcompat.widget.l_2.I($changed | 1));
                    return Unit.INSTANCE;
                }

                public RestartContent() {
                    super(2);
                }
            }
            // The restart lambda is stored in field d of the returned scope.
            endRestartGroup.d = new RestartContent();
        }
    }
}
