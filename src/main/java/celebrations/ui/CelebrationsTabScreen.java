/*
 * Builds the celebrations screen as one column: a tab strip driven by the shared selectedTabIndex
 * state, then the filter content for currentFilter, then a body chosen from celebrationsResult.
 * Density, layout direction and view configuration are read once from the composer and reused,
 * together with one node factory and one set of setter objects, by the column and by both result
 * boxes. Tab clicks reach onTabSelected through a remembered TabClickAction; this method only
 * reads selectedTabIndex and never writes it. After its groups are closed, the method registers
 * itself with the restart scope so it can run again with the same arguments.
 */
package celebrations.ui;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;

import kotlin.collections.CollectionsKt;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.y5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.model3.Celebration2;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.f5_2;
import j0.i5;
import j0.m5_2;
import j0.n5_2;
import j0.p2_2;
import j0.r6_2;

import java.util.Iterator;
import java.util.List;

import anniversaries.AnniversariesScreenKt;

import q0.d3;
import q0.e3_2;

import birthdays.BirthdaysScreenKt;

import u1.c0_2;

import unnamed.ComposeUtils;
import unnamed.GroupEnds;
import unnamed.LayoutContent;
import unnamed.LayoutUpdaters;
import unnamed.RestartScopes;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.b2_2;
import z.n1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CelebrationsTabScreen {
    /**
     * Every object parameter is checked for null before anything is composed; composer receives
     * all emitted content, and changed carries the caller's flags, which are partly forwarded to
     * TabContent and, with the low bit set, to the re-run lambda.
     */
    public static final void showTabs(
            n1_2 paddingValues,
            c1.f_2 modifier,
            d3<Integer> selectedTabIndex,
            String currentFilter,
            List<String> tabs,
            CelebrationsViewModel viewModel,
            Outcome<? extends List<? extends Celebration2>> celebrationsResult,
            xq.l_2<? super Integer, kotlin.Unit> onTabSelected,
            q0.i_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(selectedTabIndex, "selectedTabIndex");
        Intrinsics.checkNotNullParameter(currentFilter, "currentFilter");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(celebrationsResult, "celebrationsResult");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        q0.j_2 composerImpl = composer.r(150190983);
        // The modifier chain starts from the caller's modifier with a width fraction of 1.0f, adds
        // the white colour resolved through z1.b_2.a, and applies paddingValues last.
        c1.f_2 columnModifier = w5_2.A(androidx.appcompat.widget.l_2.h(b2_2.g(b2_2.i(modifier, 1.0f)),
                z1.b_2.a(com.valbemex.client.R.color.white, composerImpl)), paddingValues);
        composerImpl.e(-483455358);
        c0_2 columnMeasurePolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, composerImpl);
        composerImpl.e(-1323940314);
        // These three lookups are made once here and the results are reused below by the loading
        // box and the failure box, so both boxes are set up with the same values as the column.
        e3_2 localDensity = u1_2.e_4;
        o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
        e3_2 localLayoutDirection = u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
        e3_2 localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
        w1.e_2.w.getClass();
        e_2$a nodeFactory = w1.e_2.a_2.b_4;
        x0.a_2 columnContent = u1.r_2.b(columnModifier);
        q0.d_2 applier = composerImpl.a_5;
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeFactory);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
        j1_2.H(composerImpl, columnMeasurePolicy, setMeasurePolicy);
        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
        j1_2.H(composerImpl, density, setDensity);
        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
        j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
        e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
        columnContent.N(unnamed.d_2.i(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                composerImpl, 0);
        composerImpl.e(2058660585);
        // Lambda of three arguments for the tab strip: it takes the list of tab positions, picks
        // the entry at the current selectedTabIndex, and builds the indicator from it with the
        // solid purple colour resource.
        final class TabIndicator extends Lambda implements xq.q {
            @Override
            public final Object N(Object positions, Object indicatorComposerArg, Object changedArg) {
                List tabPositions = (List) positions;
                q0.i_2 indicatorComposer = (q0.i_2) indicatorComposerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
                y5_2 indicatorDefaults = y5_2.a;
                m5_2 offsetDefaults = m5_2.a_5;
                // The selected index must lie in 0..tabPositions.size()-1, or get throws
                // IndexOutOfBoundsException; for example, with two tabs and a selected index of 2
                // this lookup fails.
                c1.f_2 indicatorModifier = m5_2.c((i5) tabPositions.get(((Number) selectedTabIndex.getValue()).intValue()));
                indicatorDefaults.a(2, 48, 0,
                        z1.b_2.a(com.valbemex.client.R.color.valbemexSolidPurple, indicatorComposer),
                        indicatorComposer, indicatorModifier);
                return kotlin.Unit.INSTANCE;
            }

            public TabIndicator() {
                super(3);
            }
        }
        // Lambda of two arguments that emits one tab per entry of tabs, in list order, using each
        // entry's position as its index.
        final class TabsContent extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object tabsComposerArg, Object changedArg) {
                q0.i_2 tabsComposer = (q0.i_2) tabsComposerArg;
                // When the masked flags equal 2 and u() reports true, y() is called and no tabs
                // are emitted; for example, a changedArg of 2 gives 2 & 0xb = 2, while 3 gives 3 &
                // 0xb = 3, so the tabs are emitted.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && tabsComposer.u()) {
                    tabsComposer.y();
                } else {
                    Iterator<String> iterator = tabs.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index can only be negative after the counter wraps past
                        // Integer.MAX_VALUE, in which case throwIndexOverflow throws instead of
                        // letting a tab get a negative index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String tabTitle = (String) next;
                        d3<Integer> selection = selectedTabIndex;
                        // Exactly one tab is marked selected when the state value is a valid
                        // index; a value outside the list leaves every tab unselected.
                        boolean selected = ((Number) selection.getValue()).intValue() == index;
                        Integer boxedIndex = index;
                        tabsComposer.e(511388516);
                        xq.l_2<? super Integer, kotlin.Unit> callback = onTabSelected;
                        boolean callbackChanged = tabsComposer.I(callback);
                        // The non-short-circuit | makes sure I(boxedIndex) is still called when
                        // callbackChanged is already true, so both keys are checked on every pass.
                        boolean invalid = tabsComposer.I(boxedIndex) | callbackChanged;
                        Object clickAction = tabsComposer.f();
                        // Reuse the remembered click action unless the index or callback changed
                        if (invalid || clickAction == q0.i_2.a_2.a) {
                            clickAction = new TabClickAction(index, callback);
                            // The new action is stored with C so that f() returns it on later
                            // passes, as long as neither the index nor the callback changes.
                            tabsComposer.C(clickAction);
                        }
                        tabsComposer.G();
                        // TabLabel is given the selection state itself rather than the selected
                        // flag, so each label re-reads the current selection when it draws its
                        // colour.
                        f5_2.a(selected, (xq.a_2) clickAction, null, false,
                                x0.b_2.b(tabsComposer, 1138959469, new TabLabel(selection, index, tabTitle)), null,
                                null, 0L, 0L, tabsComposer, 24576, 492);
                        // nextIndex was computed before the overflow check, so the counter
                        // advances exactly once per list entry.
                        index = nextIndex;
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            public TabsContent() {
                super(2);
            }
        }
        // The strip receives the current selected index, white and dark purple colour resources,
        // and the two lambdas above; the tabs and the indicator therefore both read the same
        // selectedTabIndex state.
        n5_2.b(selectedTabIndex.getValue(), null, z1.b_2.a(com.valbemex.client.R.color.white, composerImpl),
                z1.b_2.a(com.valbemex.client.R.color.valbemexDarkPurple, composerImpl),
                x0.b_2.b(composerImpl, 1472929849, new TabIndicator()), null,
                x0.b_2.b(composerImpl, -775672263, new TabsContent()), composerImpl, 1597440, 34);
        // The shift and mask pull the bits for currentFilter out of the caller's flags; for
        // example, changed = 1536 gives 1536 >> 9 = 3, and 3 & 14 = 2.
        CelebrationsComposeKt.TabContent(currentFilter, null, composerImpl, (changed >> 9) & 14, 2);
        // The checks run in this order, so any result that is neither Loading nor GenericFailure falls
        // through to the loaded branch.
        if (celebrationsResult instanceof Loading) {
            // Loading: centered progress indicator
            composerImpl.e(946404310);
            // The loading box and the failure box use the same alignment and the same full-width
            // modifier built from the base modifier, so switching between them keeps the layout
            // the same.
            c1.b_2 boxAlignment = c1.a_2.a_3.e;
            c1.f_2 boxModifier = b2_2.g(b2_2.i(c1.f_2.a_2.y, 1.0f));
            composerImpl.e(733328855);
            c0_2 boxMeasurePolicy = ((z.j_2) null).c(boxAlignment, false, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 boxDensity = (o2.c_2) composerImpl.v(localDensity);
            o2.l_2 boxLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
            s4_2 boxViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            x0.a_2 boxContent = u1.r_2.b(boxModifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeFactory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            LayoutContent.materialize(0, boxContent,
                    LayoutUpdaters.applyAll(composerImpl, boxMeasurePolicy, setMeasurePolicy, composerImpl, boxDensity,
                            setDensity, composerImpl, boxLayoutDirection, setLayoutDirection, composerImpl,
                            boxViewConfiguration, setViewConfiguration, composerImpl),
                    composerImpl, 2058660585);
            p2_2.a(0.0f, 0, 0, 31, 0L, 0L, composerImpl, null);
            GroupEnds.endBox(composerImpl, false, true, false, false);
            composerImpl.U(false);
        } else if (celebrationsResult instanceof GenericFailure) {
            // Failure: centered error text
            composerImpl.e(946404640);
            c1.b_2 boxAlignment = c1.a_2.a_3.e;
            c1.f_2 boxModifier = b2_2.g(b2_2.i(c1.f_2.a_2.y, 1.0f));
            composerImpl.e(733328855);
            c0_2 boxMeasurePolicy = ((z.j_2) null).c(boxAlignment, false, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 boxDensity = (o2.c_2) composerImpl.v(localDensity);
            o2.l_2 boxLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
            s4_2 boxViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            x0.a_2 boxContent = u1.r_2.b(boxModifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeFactory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            LayoutContent.materialize(0, boxContent,
                    LayoutUpdaters.applyAll(composerImpl, boxMeasurePolicy, setMeasurePolicy, composerImpl, boxDensity,
                            setDensity, composerImpl, boxLayoutDirection, setLayoutDirection, composerImpl,
                            boxViewConfiguration, setViewConfiguration, composerImpl),
                    composerImpl, 2058660585);
            // This branch is reached only when celebrationsResult is a GenericFailure, so failure is
            // never null here and the text is String.valueOf(failure.details). A null details is shown as the
            // text "null".
            GenericFailure failure = null;
            if (celebrationsResult instanceof GenericFailure) {
                failure = (GenericFailure) celebrationsResult;
            }
            r6_2.c(String.valueOf(failure != null ? failure.details : null), null,
                    z1.b_2.a(com.valbemex.client.R.color.valbemexSolidRed, composerImpl), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131066);
            GroupEnds.endBox(composerImpl, false, true, false, false);
            composerImpl.U(false);
        } else {
            // Loaded: content of the selected tab
            composerImpl.e(946405052);
            // The Integer from getValue is unboxed for the switch, so a null state value would
            // throw NullPointerException; 0 shows the anniversaries screen, 1 the birthdays
            // screen, and any other value, such as 2, gives an empty body.
            switch (selectedTabIndex.getValue()) {
                case 0:
                    composerImpl.e(946405161);
                    // The anniversaries and birthdays screens both receive the same viewModel, so
                    // they share whatever state it holds.
                    AnniversariesScreenKt.AnniversariesScreen(null, viewModel, composerImpl, 64, 1);
                    composerImpl.U(false);
                    Object firstTabUnit = kotlin.Unit.INSTANCE;
                    break;
                case 1:
                    composerImpl.e(946405244);
                    BirthdaysScreenKt.BirthdaysScreen(null, viewModel, composerImpl, 64, 1);
                    composerImpl.U(false);
                    Object secondTabUnit = kotlin.Unit.INSTANCE;
                    break;
                default:
                    composerImpl.e(946405300);
                    composerImpl.U(false);
                    Object otherTabUnit = kotlin.Unit.INSTANCE;
                    break;
            }
            // Closes the group opened for the loaded branch; it is needed after the switch because
            // each case closes only its own inner group.
            composerImpl.U(false);
        }
        // The restart scope is fetched only after all groups above are closed, so the re-run
        // lambda covers the whole screen.
        q0.b2_2 restartScope = RestartScopes.endRestartGroup(composerImpl, false, true, false, false);
        if (restartScope != null) {
            // Re-runs this composable with the same arguments on recomposition
            final class ShowTabsRetry extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object retryComposerArg, Object changedArg) {
                    q0.i_2 retryComposer = (q0.i_2) retryComposerArg;
                    ((Number) changedArg).intValue();
                    // The re-run reuses every captured argument unchanged and passes changed with
                    // its low bit set through l_2.I, so a re-run always has that bit set.
                    CelebrationsTabScreen.showTabs(paddingValues, modifier, selectedTabIndex, currentFilter, tabs,
                            viewModel, celebrationsResult, onTabSelected, retryComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }

                public ShowTabsRetry() {
                    super(2);
                }
            }
            // A re-run lambda is stored only when endRestartGroup returns a scope; when it returns
            // null, nothing is registered and no re-run is kept.
            restartScope.d = new ShowTabsRetry();
        }
    }
}
