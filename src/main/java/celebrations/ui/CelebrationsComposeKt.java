/*
 * Composes the celebrations screen and the row used for a tab entry. CelebrationsScreen turns two
 * view-model streams into state and builds two upper-cased tab labels. It keeps a tab index,
 * starting at 0, and a filter-menu flag, starting false, and runs an effect that reports the tab
 * index to the view model. It then hands a top-bar lambda (CelebrationsTopBar) and a body lambda
 * (CelebrationsTabScreen.showTabs) to q3_2.a. TabContent nests a column, a row and an icon box
 * around a calendar icon, a label and a closing item. Both functions, when X() returns a scope,
 * set a lambda on it that calls the same function again with the captured arguments.
 */
package celebrations.ui;

import app.core.Outcome;
import app.ui.theme.AppTypography;

import androidx.activity.g0_2;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.q3_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import h1.b0_2;

import j0.j0_2;
import j0.q1_2;
import j0.r6_2;

import java.util.List;
import java.util.Locale;

import q0.b2_2;
import q0.d3;
import q0.e3_2;
import q0.f0_2;
import q0.i_2$a_2$a;
import q0.m1_2;
import q0.p1_2;
import q0.w0_2;

import kotlinx.coroutines.CoroutineScope;

import u1.c0_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.n1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CelebrationsComposeKt {

    /**
     * The defaults bits mark arguments the caller left out, and bit 2 is the modifier. Changed is
     * reused below to build the flags for the top bar, the body and the restart call. A null
     * viewModel, onNavigateBack or onFilterSelected throws before anything is composed.
     */
    public static final void CelebrationsScreen(CelebrationsViewModel viewModel, c1.f_2 modifier, xq.a_2<kotlin.Unit> onNavigateBack,
            xq.l_2<? super String, kotlin.Unit> onFilterSelected, q0.i_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onNavigateBack, "onNavigateBack");
        Intrinsics.checkNotNullParameter(onFilterSelected, "onFilterSelected");
        q0.j_2 restartComposer = composer.r(-829371965);
        // Only bit 2 of defaults is tested: defaults 2 ignores the passed modifier in favour of
        // c1.f_2.a_2.y, while defaults 0 keeps it.
        c1.f_2 resolvedModifier = (defaults & 2) != 0 ? c1.f_2.a_2.y : modifier;
        // uiState follows viewModel.searchQueryState; BodyContent later reads it as the filter
        // text handed to showTabs.
        m1_2 uiState = androidx.lifecycle.o_2.h(viewModel.searchQueryState, restartComposer);
        // Array order fixes tab order: index 0 is anniversaries and index 1 birthdays, the same
        // numbers tabIndexState holds and selectCelebrationType receives.
        String[] tabLabelArray = new String[2];
        String anniversariesLabel = g0_2.D(com.valbemex.client.R.string.upcoming_celebration_anniversaries_tab, restartComposer);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        // Upper-casing follows the device's default locale, so the label can differ by locale;
        // under Turkish rules, for example, 'i' becomes 'İ'.
        String anniversariesUpper = anniversariesLabel.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(anniversariesUpper, "this as java.lang.String).toUpperCase(locale)");
        tabLabelArray[0] = anniversariesUpper;
        String birthdaysLabel = g0_2.D(com.valbemex.client.R.string.upcoming_celebration_birthdays_tab, restartComposer);
        Locale birthdaysLocale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(birthdaysLocale, "getDefault()");
        String birthdaysUpper = birthdaysLabel.toUpperCase(birthdaysLocale);
        Intrinsics.checkNotNullExpressionValue(birthdaysUpper, "this as java.lang.String).toUpperCase(locale)");
        tabLabelArray[1] = birthdaysUpper;
        List tabLabels = CollectionsKt.listOf(tabLabelArray);
        restartComposer.e(-492369756);
        // Only when the value read equals the sentinel q0.i_2.a_2.a is a new state made, holding
        // 0, and handed to J0; any other value is cast and used as the existing tab state.
        Object tabIndexValue = restartComposer.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        if (tabIndexValue == empty) {
            tabIndexValue = androidx.lifecycle.o_2.v(0);
            restartComposer.J0(tabIndexValue);
        }
        restartComposer.U(false);
        m1_2 tabIndexState = (m1_2) tabIndexValue;
        m1_2 celebrationsState = androidx.lifecycle.o_2.h(viewModel.celebrationListObservable, restartComposer);
        restartComposer.e(-492369756);
        Object showFilterValue = restartComposer.e0();
        // Same pattern for the filter-menu flag, which starts as Boolean.FALSE.
        if (showFilterValue == empty) {
            showFilterValue = androidx.lifecycle.o_2.v(Boolean.FALSE);
            restartComposer.J0(showFilterValue);
        }
        restartComposer.U(false);
        m1_2 showFilterOptions = (m1_2) showFilterValue;
        restartComposer.e(1157296644);
        boolean showFilterChanged = restartComposer.I(showFilterOptions);
        Object setterValue = restartComposer.e0();
        if (showFilterChanged || setterValue == empty) {
            final class ShowFiltersSetter extends Lambda implements xq.l_2 {
                public ShowFiltersSetter() {
                    super(1);
                }

                @Override
                public final Object O(Object value) {
                    // Unboxing throws NullPointerException on null and ClassCastException on a
                    // non-Boolean; the value goes straight into showFilterOptions with no other
                    // check.
                    Boolean expanded = ((Boolean) value).booleanValue();
                    showFilterOptions.setValue(expanded);
                    return kotlin.Unit.INSTANCE;
                }
            }

            setterValue = new ShowFiltersSetter();
            restartComposer.J0(setterValue);
        }
        restartComposer.U(false);
        xq.l_2 dismissFilters = (xq.l_2) setterValue;

        // Tells the view model about the tab whenever the selected tab index changes
        @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.valbemex.client.osiris.celebrations.ui.CelebrationsComposeKt$CelebrationsScreen$1", f = "CelebrationsCompose.kt", l = {}, m = "invokeSuspend")
        final class TabChangeEffect extends rq.i_2 implements xq.p_2 {
            public TabChangeEffect(kotlin.coroutines.Continuation<? super TabChangeEffect> continuation) {
                super(2, (kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object r0(Object scope, Object continuation) {
                // Builds a fresh instance through j and runs its body with Unit as the result; the
                // scope is only cast, never otherwise used.
                return ((TabChangeEffect) (Object) j((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).l(kotlin.Unit.INSTANCE);
            }

            @Override
            public final kotlin.coroutines.Continuation<kotlin.Unit> j(Object value, kotlin.coroutines.Continuation<?> continuation) {
                // The value argument is ignored; every call makes a new effect that reads the same
                // captured tabIndexState and viewModel.
                return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new TabChangeEffect((kotlin.coroutines.Continuation) continuation);
            }

            @Override
            public final Object l(Object result) {
                // throwOnFailure rethrows when result carries a failure, in which case nothing
                // reaches the view model.
                kotlin.ResultKt.throwOnFailure(result);
                // The index is read when the body runs, so it is the latest value, not the one at
                // build time. Null goes in as the second argument, where FilterSelectedHandler
                // passes the chosen filter.
                int tabIndex = ((Number) tabIndexState.getValue()).intValue();
                viewModel.selectCelebrationType(tabIndex, null);
                return kotlin.Unit.INSTANCE;
            }
        }

        w0_2.e(tabIndexState.getValue(), new TabChangeEffect(null), restartComposer);

        final class RecomposeFooter extends Lambda implements xq.p_2 {
            public RecomposeFooter() {
                super(2);
            }

            @Override
            public final Object r0(Object composerArg, Object changedArg) {
                q0.i_2 innerComposer = (q0.i_2) composerArg;
                // 0xb keeps bits 0, 1 and 3; only a result of exactly 2 with u() true calls y()
                // instead of the top bar. For example changedArg 2 or 6 can skip, while 3 never
                // does.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    p1_2 recomposeScope = f0_2.a;
                    boolean showFilters = (Boolean) showFilterOptions.getValue();
                    // The top bar receives both the current showFilterOptions value and
                    // dismissFilters, which writes that same state, so it reads and changes menu
                    // visibility itself.
                    CelebrationsTopBarKt.CelebrationsTopBar((kotlin.jvm.functions.Function0) onNavigateBack, dismissFilters, showFilters, (kotlin.jvm.functions.Function1) onFilterSelected, viewModel, innerComposer,
                            changed >> 6 & 0xe | 0x8000 | changed & 0x1c00);
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // The top-bar lambda is wrapped with the composer and a fixed key before it becomes
        // q3_2.a's second argument.
        x0.a_2 topBar = x0.b_2.b(restartComposer, 206608767, new RecomposeFooter());
        // bodyModifier is an unchanging copy of resolvedModifier so BodyContent and RestartScreen
        // can capture it.
        c1.f_2 bodyModifier = resolvedModifier;

        final class BodyContent extends Lambda implements xq.q {
            public BodyContent() {
                super(3);
            }

            @Override
            public final Object N(Object paddingArg, Object composerArg, Object changedArg) {
                n1_2 paddingValues = (n1_2) paddingArg;
                q0.i_2 innerComposer = (q0.i_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
                if ((flags & 0xe) == 0) {
                    flags |= innerComposer.I(paddingValues) ? 4 : 2;
                }
                // 0x5b keeps bits 0, 1, 3, 4 and 6, and skipping needs exactly bits 1 and 4 (18).
                // For example outer flags 16 with unchanged padding give 18 and can skip, while
                // changed padding gives 20 and the tabs are drawn.
                if ((flags & 0x5b) == 18 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    // The casts require uiState to hold a String and celebrationsState an Outcome. Any
                    // other type throws ClassCastException.
                    String filterText = (String) ((d3) uiState).getValue();
                    Outcome celebrations = (Outcome) ((d3) celebrationsState).getValue();
                    innerComposer.e(1157296644);
                    // The tab callback is rebuilt only when tabIndexState is reported changed or
                    // the slot holds the sentinel, so showTabs usually keeps getting the same
                    // TabIndexUpdater.
                    boolean tabIndexChanged = innerComposer.I(tabIndexState);
                    Object onTabSelected = innerComposer.f();
                    if (tabIndexChanged || onTabSelected == q0.i_2.a_2.a) {
                        onTabSelected = new TabIndexUpdater(tabIndexState);
                        innerComposer.C(onTabSelected);
                    }
                    innerComposer.G();
                    // showTabs receives the padding, resolved modifier, tab index state, filter
                    // text, both labels, view model, celebrations Outcome and the callback that
                    // writes the tab index.
                    CelebrationsTabScreen.showTabs(paddingValues, bodyModifier, tabIndexState, filterText, tabLabels, viewModel, celebrations,
                            (xq.l_2) onTabSelected, innerComposer, flags & 0xe | 0x40180 | changed & 0x70);
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // Apart from the top bar and the wrapped body, every argument to q3_2.a is null, zero or
        // 0L.
        q3_2.a(null, topBar, null, null, null, 0, 0L, 0L, null, x0.b_2.b(restartComposer, 1148216596, new BodyContent()), restartComposer,
                805306416, 509);
        // The restart lambda is set on field d only when X() returns a scope; a null scope leaves
        // none registered.
        b2_2 scope = restartComposer.X();
        if (scope != null) {
            final class RestartScreen extends Lambda implements xq.p_2 {
                public RestartScreen() {
                    super(2);
                }

                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 innerComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Re-entry passes bodyModifier, already resolved, and changed | 1 through
                    // l_2.I; because defaults goes through unchanged, a set bit 2 still swaps the
                    // modifier for c1.f_2.a_2.y.
                    CelebrationsComposeKt.CelebrationsScreen(viewModel, bodyModifier, onNavigateBack, onFilterSelected, innerComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }

            scope.d = new RestartScreen();
        }
    }

    // Row with a round calendar icon and the label, followed by a divider
    public static final void TabContent(String label, c1.f_2 modifier, q0.i_2 composer, int changed, int defaults) {
        int flags = changed;
        q0.j_2 restartComposer = composer.r(-2017872788);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 0xe) == 0) {
            flags = (restartComposer.I(label) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        c1.f_2 resolvedModifier;
        // A defaulted modifier sets 0x30 here, but the fallback c1.f_2.a_2.y is swapped in only
        // inside the drawing branch, so the skip path keeps the passed value.
        if (modifierDefault != 0) {
            flags |= 0x30;
            resolvedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            resolvedModifier = modifier;
            flags |= restartComposer.I(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((flags & 0x5b) == 18 && restartComposer.u()) {
            restartComposer.y();
        } else {
            c1.f_2 emptyModifier = c1.f_2.a_2.y;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            restartComposer.e(-483455358);
            // The column uses emptyModifier; the caller's modifier reaches only the row below,
            // through fullWidth.
            c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, restartComposer);
            restartComposer.e(-1323940314);
            e3_2 densityKey = u1_2.e_4;
            o2.c_2 density = (o2.c_2) restartComposer.v(densityKey);
            e3_2 layoutDirectionKey = u1_2.k_3;
            o2.l_2 layoutDirection = (o2.l_2) restartComposer.v(layoutDirectionKey);
            e3_2 viewConfigurationKey = u1_2.p_3;
            s4_2 viewConfiguration = (s4_2) restartComposer.v(viewConfigurationKey);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 columnContent = u1.r_2.b(emptyModifier);
            q0.d_2 applier = restartComposer.a_5;
            // applier is declared as q0.d_2, so this instanceof fails only on null, which runs
            // o_2.q() and throws; the same test repeats before the row and the box.
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            restartComposer.t();
            if (restartComposer.L) {
                restartComposer.J(nodeFactory);
            } else {
                restartComposer.B();
            }
            restartComposer.x = false;
            e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
            j1_2.H(restartComposer, columnPolicy, setMeasurePolicy);
            e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
            j1_2.H(restartComposer, density, setDensity);
            e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
            j1_2.H(restartComposer, layoutDirection, setLayoutDirection);
            e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
            columnContent.N(unnamed.d_2.i(restartComposer, viewConfiguration, setViewConfiguration, restartComposer), restartComposer, 0);
            restartComposer.e(2058660585);
            c1.f_2 fullWidth = ((z.b2_2) null).j(resolvedModifier);
            // spacing (12) is both the second w5_2.C argument for the row and the spacer's width,
            // so changing it moves both.
            float spacing = 12;
            c1.f_2 rowModifier = w5_2.C(fullWidth, 16, spacing);
            c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
            restartComposer.e(693286680);
            c0_2 rowPolicy = ((z.u1_2) null).a(((z.e_2) null).a, verticalAlignment, restartComposer);
            restartComposer.e(-1323940314);
            // The same three keys are read again for the row, and later for the box, so each node
            // takes its own values.
            o2.c_2 rowDensity = (o2.c_2) restartComposer.v(densityKey);
            o2.l_2 rowLayoutDirection = (o2.l_2) restartComposer.v(layoutDirectionKey);
            s4_2 rowViewConfiguration = (s4_2) restartComposer.v(viewConfigurationKey);
            x0.a_2 rowContent = u1.r_2.b(rowModifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            restartComposer.t();
            if (restartComposer.L) {
                restartComposer.J(nodeFactory);
            } else {
                restartComposer.B();
            }
            restartComposer.x = false;
            unnamed.f_2.c(0, rowContent, unnamed.c_2.b(restartComposer, rowPolicy, setMeasurePolicy, restartComposer, rowDensity, setDensity,
                    restartComposer, rowLayoutDirection, setLayoutDirection, restartComposer, rowViewConfiguration, setViewConfiguration,
                    restartComposer), restartComposer, 2058660585);
            // The icon box gets size 32 through m, then l_2.g with grey60 and g0.i_2.a; the
            // calendar icon inside is size 28 and tinted b0_2.e.
            c1.f_2 iconBoxModifier = androidx.appcompat.widget.l_2.g(((z.b2_2) null).m(emptyModifier, 32),
                    z1.b_2.a(com.valbemex.client.R.color.grey60, restartComposer), g0.i_2.a);
            c0_2 boxPolicy = unnamed.e_2.e(restartComposer, 733328855, c1.a_2.a_3.e, false, restartComposer, -1323940314);
            o2.c_2 boxDensity = (o2.c_2) restartComposer.v(densityKey);
            o2.l_2 boxLayoutDirection = (o2.l_2) restartComposer.v(layoutDirectionKey);
            s4_2 boxViewConfiguration = (s4_2) restartComposer.v(viewConfigurationKey);
            x0.a_2 boxContent = u1.r_2.b(iconBoxModifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            restartComposer.t();
            if (restartComposer.L) {
                restartComposer.J(nodeFactory);
            } else {
                restartComposer.B();
            }
            restartComposer.x = false;
            unnamed.f_2.c(0, boxContent, unnamed.c_2.b(restartComposer, boxPolicy, setMeasurePolicy, restartComposer, boxDensity, setDensity,
                    restartComposer, boxLayoutDirection, setLayoutDirection, restartComposer, boxViewConfiguration, setViewConfiguration,
                    restartComposer), restartComposer, 2058660585);
            k1.c_2 calendarIcon = z1.d_2.a(com.valbemex.client.R.drawable.ic_calendar_grey_dashboard, restartComposer);
            long iconTint = b0_2.e;
            q1_2.a(calendarIcon, null, ((z.b2_2) null).m(emptyModifier, 28), iconTint, restartComposer, 3512, 0);
            // The three identical g_2.d calls pair, innermost first, with the box, the row and the
            // column opened above; the icon, the text and the divider each come before the
            // matching call.
            unnamed.g_2.d(restartComposer, false, true, false, false);
            androidx.compose.foundation.layout.SpacerKt.Spacer(((z.b2_2) null).p(emptyModifier, spacing), restartComposer, 6);
            // A null label becomes "", so the row is still drawn with an empty text.
            String text = label == null ? "" : label;
            c2.z_2 textStyle = AppTypography.body;
            // The text takes grey60 and AppTypography.body; every other argument is zero, null or
            // false.
            r6_2.c(text, null, z1.b_2.a(com.valbemex.client.R.color.grey60, restartComposer), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, 1572864, 65530);
            unnamed.g_2.d(restartComposer, false, true, false, false);
            j0_2.a(((z.b2_2) null).i(emptyModifier, 1.0F), 0L, 1, 0.0F, restartComposer, 390, 10);
            unnamed.g_2.d(restartComposer, false, true, false, false);
        }
        b2_2 scope = restartComposer.X();
        if (scope != null) {
            // restartModifier is an unchanging copy the lambda can capture; it holds the fallback
            // if the drawing branch replaced a defaulted modifier, and the passed value otherwise.
            c1.f_2 restartModifier = resolvedModifier;

            final class RestartTabContent extends Lambda implements xq.p_2 {
                public RestartTabContent() {
                    super(2);
                }

                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 innerComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes changed | 1 through l_2.I and the original defaults, so
                    // the label and modifier defaults are worked out again.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    CelebrationsComposeKt.TabContent(label, restartModifier, innerComposer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            }

            scope.d = new RestartTabContent();
        }
    }
}
