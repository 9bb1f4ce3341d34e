/*
 * Lays out the debugger's event list relative to the sheet and draws each event card.
 * DebuggerContent reads drag and sheet offsets from DebuggerState to find whether the sheet's
 * center lies in the left half and in the bottom half of the container, turns that into a
 * Position, and from it picks the list alignment, the layout direction and the vertical offset.
 * Events show only while the sheet is neither expanded nor dismissed; otherwise the list is empty
 * and an EventsJob is handed over. ItemCard keeps per-card visibility and pressed state and builds
 * its effect lambdas anew when the item, its id or the click handler changes.
 */
package debugger.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.r2_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import debugger.DebuggerEventItem;
import debugger.viewmodel.DebuggerViewModel;
import debugger.viewmodel.EventsJob;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import q0.Composer;
import q0.b2_2;
import q0.d3;
import q0.m1_2;
import q0.u2_2;
import q0.y1_2;

import u.l1_2;
import u.z1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DebuggerComposables {

    /**
     * receiver supplies the alignment call used on the list's modifier; changed is passed on, with
     * its lowest bit set, when the restart lambda calls this method again.
     */
    public static final void DebuggerContent(z.l_2 receiver, DebuggerState debuggerState, DebuggerViewModel debuggerViewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(debuggerState, "debuggerState");
        Intrinsics.checkNotNullParameter(debuggerViewModel, "debuggerViewModel");
        q0.j_2 restartGroup = composer.r(1583257911);
        float dragOffset = ((Number) debuggerState.dragOffset.getValue()).floatValue();
        o2.c_2 density = debuggerState.density;
        float sheetHeight = debuggerState.sheetHeight;
        float sheetHeightPx = density.l0(sheetHeight);
        float two = 2;
        // Which half of the container the sheet's center falls into decides alignment and direction
        boolean isLeftHalf;
        // The upper 32 bits of containerSize are compared with the sheet's midpoint. Example:
        // sheetHeightPx 200, dragOffset 100 and an upper value of 1000 give 200 < 500, so
        // isLeftHalf is true; a dragOffset of 450 gives 550 and false.
        if (sheetHeightPx / two + dragOffset < (int) (debuggerState.containerSize >> 32) / 2) {
            isLeftHalf = true;
        } else {
            isLeftHalf = false;
        }
        u2_2 sheetOffsetState = debuggerState.sheetOffset;
        float sheetOffset = ((Number) sheetOffsetState.getValue()).floatValue();
        boolean isBottomHalf;
        // Same test on the other axis, using sheetOffset and o2.j_2.b of containerSize: a center
        // past half of that value sets isBottomHalf.
        if (density.l0(sheetHeight) / two + sheetOffset > o2.j_2.b(debuggerState.containerSize) / 2) {
            isBottomHalf = true;
        } else {
            isBottomHalf = false;
        }
        // All four branches pass 0 first, and the second value depends only on isBottomHalf; the
        // float offset is cut to int before the sum. Example with an o2.j_2.b value of 1200 and
        // sheetHeightPx 200: sheetOffset 800 puts the center at 900, past 600, giving 800 - 1200 =
        // -400; sheetOffset 300 puts it at 400 and gives 300 + 200 = 500.
        long offset = isLeftHalf && isBottomHalf ? f.b_2.d(0, (int) ((Number) sheetOffsetState.getValue()).floatValue() - o2.j_2.b(debuggerState.containerSize))
                : isLeftHalf && !isBottomHalf ? f.b_2.d(0, (int) ((Number) sheetOffsetState.getValue()).floatValue() + (int) density.l0(sheetHeight))
                : !isLeftHalf && isBottomHalf ? f.b_2.d(0, (int) ((Number) sheetOffsetState.getValue()).floatValue() - o2.j_2.b(debuggerState.containerSize))
                : f.b_2.d(0, (int) ((Number) sheetOffsetState.getValue()).floatValue() + (int) density.l0(sheetHeight));
        // Position bundles the offset with both flags and is the key that decides when
        // ListPositionedCallback is rebuilt.
        DebuggerState.Position position = new DebuggerState.Position(offset, isLeftHalf, isBottomHalf);
        final class ContentLambda extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer innerComposer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.u()) {
                    innerComposer.y();
                } else {
                    c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
                    c1.f_2 paddedModifier = w5_2.B(modifierCompanion, 8);
                    DebuggerState.Position currentPosition = position;
                    boolean isLeft = currentPosition.isLeft;
                    c1.b_2 defaultAlignment = c1.a_2.a_3.c;
                    boolean isBottom = currentPosition.isBottom;
                    // Mapping: left and bottom take g, left and top take a, right and bottom take
                    // i, and right and top fall back to c, the same value used for the box's
                    // measure policy.
                    c1.b_2 alignment = isLeft && isBottom ? c1.a_2.a_3.g : isLeft && !isBottom ? c1.a_2.a_3.a : !isLeft && isBottom ? c1.a_2.a_3.i : defaultAlignment;
                    c1.f_2 alignedModifier = receiver.f(paddedModifier, alignment);
                    innerComposer.e(1157296644);
                    boolean positionChanged = innerComposer.I(currentPosition);
                    Object positionedCallback = innerComposer.f();
                    // A new ListPositionedCallback is built only when the position reports a
                    // change or the slot read returned the Empty marker; otherwise the earlier
                    // callback instance is reused.
                    if (positionChanged || positionedCallback == Composer.Companion.Empty) {
                        positionedCallback = new ListPositionedCallback(currentPosition);
                        innerComposer.C(positionedCallback);
                    }
                    innerComposer.G();
                    c1.f_2 positionedModifier = r2_2.t(alignedModifier, (Function1) positionedCallback);
                    innerComposer.e(733328855);
                    u1.c0_2 measurePolicy = ((z.j_2) null).c(defaultAlignment, false, innerComposer);
                    innerComposer.e(-1323940314);
                    o2.c_2 localDensity = (o2.c_2) innerComposer.v(u1_2.e_4);
                    o2.l_2 layoutDirection = (o2.l_2) innerComposer.v(u1_2.k_3);
                    s4_2 viewConfiguration = (s4_2) innerComposer.v(u1_2.p_3);
                    e_2$a nodeFactory = w1.e_2.a_2.b_4;
                    x0.a_2 materializer = u1.r_2.b(positionedModifier);
                    if (!(innerComposer.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    innerComposer.t();
                    if (innerComposer.m()) {
                        innerComposer.J(nodeFactory);
                    } else {
                        innerComposer.B();
                    }
                    innerComposer.w();
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, measurePolicy, w1.e_2.a_2.e_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, localDensity, w1.e_2.a_2.d_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(innerComposer, layoutDirection, w1.e_2.a_2.f);
                    unnamed.d_2.j(0, materializer, unnamed.d_2.i(innerComposer, viewConfiguration, w1.e_2.a_2.g, innerComposer), innerComposer, 2058660585,
                            -2137368960);
                    DebuggerState state = debuggerState;
                    // Example: with expandState and dismissState both reporting false, showEvents
                    // is 1 and up to ten events are read; if either reports true, the list is
                    // empty.
                    int showEvents = !state.expandState.b().booleanValue() && !state.dismissState.b().booleanValue() ? 1 : 0;
                    innerComposer.e(-1656099326);
                    DebuggerViewModel viewModel = debuggerViewModel;
                    List events;
                    if (showEvents != 0) {
                        // take keeps at most the first 10 items: 25 events give 10 rows, 3 give 3,
                        // none give an empty list.
                        events = CollectionsKt.take((Iterable) androidx.lifecycle.o_2.h(viewModel.eventItems, innerComposer).getValue(), 10);
                    } else {
                        events = new ArrayList<>();
                        // Runs only on this branch, so an EventsJob for the view model is handed
                        // to rt.f_2.b each time the body runs with events hidden.
                        rt.f_2.b(f.b_2.A(viewModel), null, 0, new EventsJob(viewModel, null), 3);
                    }
                    innerComposer.G();
                    c1.f_2 fillModifier = ae.s_2.j(modifierCompanion, null, 3);
                    z.e_2.h_2 arrangement = ((z.e_2) null).g(4);
                    // currentPosition.isBottom and the row builder go into the list call; the row
                    // builder receives the already trimmed events list together with the position
                    // and view model.
                    a0.f_2.a(fillModifier, null, null, currentPosition.isBottom, arrangement, null, null, false, new DebuggerListContent(events, currentPosition, viewModel), innerComposer, 12607488, 102);
                    innerComposer.G();
                    innerComposer.G();
                    innerComposer.H();
                    innerComposer.G();
                    innerComposer.G();
                }
                return Unit.INSTANCE;
            }

            public ContentLambda() {
                super(2);
            }
        }
        // The content lambda runs under Ltr when the sheet is on the left half and Rtl otherwise.
        q0.m0_2.a(new y1_2[]{u1_2.k_3.b(isLeftHalf ? o2.l_2.Ltr : o2.l_2.Rtl)}, x0.b_2.b(restartGroup, -1539122057, new ContentLambda()), restartGroup, 56);
        b2_2 scope = restartGroup.X();
        // When X() yields a scope, its d field gets a lambda that calls DebuggerContent again with
        // the same receiver, state and view model.
        if (scope != null) {
            final class ContentRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = changed | 1;
                    DebuggerState state = debuggerState;
                    DebuggerViewModel viewModel = debuggerViewModel;
                    DebuggerComposables.DebuggerContent(receiver, state, viewModel, innerComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public ContentRestart() {
                    super(2);
                }
            }
            scope.d = new ContentRestart();
        }
    }

    /**
     * item drives visibility through showOnFab, isSelected picks the slide lambda, and onClick is
     * wrapped in ItemClickEffect.
     */
    public static final void ItemCard(a0.h_2 itemScope, DebuggerEventItem item, boolean isSelected, Function0 onClick, Composer composer, int changed) {
        q0.j_2 restartGroup = composer.r(1434948649);
        restartGroup.e(-492369756);
        Object visibilityValue = restartGroup.e0();
        Object empty = Composer.Companion.Empty;
        if (visibilityValue == empty) {
            // Starts false and is created only when the slot read returns the Empty marker; the
            // line after the cast then gives it item.showOnFab on every pass, so a true value is
            // applied after creation.
            visibilityValue = new u.m0_2<>(Boolean.FALSE);
            restartGroup.J0(visibilityValue);
        }
        restartGroup.U(false);
        u.m0_2 visibilityState = (u.m0_2) visibilityValue;
        visibilityState.d(item.showOnFab);

        restartGroup.e(-492369756);
        Object pressedValue = restartGroup.e0();
        if (pressedValue == empty) {
            // Pressed flag starting false, created only when the slot read returns the Empty
            // marker and shared with PressedStateEffect below.
            pressedValue = androidx.lifecycle.o_2.v(Boolean.FALSE);
            restartGroup.J0(pressedValue);
        }
        restartGroup.U(false);
        m1_2 pressedState = (m1_2) pressedValue;

        // Target is 0.75f while pressed and 1.0f otherwise; the resulting scale is passed to
        // ItemCardContent.
        d3<Float> scale = u.e_2.c(((Boolean) pressedState.getValue()).booleanValue() ? 0.75f : 1.0f, null, 0.0f, null, null, restartGroup, 0, 30);
        Boolean selectedKey = isSelected;

        restartGroup.e(1157296644);
        boolean selectedChanged = restartGroup.I(selectedKey);
        Object slideValue = restartGroup.e0();

        // SlideOffsetLambda captures isSelected, so it is rebuilt whenever that flag changes.
        if (selectedChanged || slideValue == empty) {
            slideValue = new SlideOffsetLambda(isSelected);
            restartGroup.J0(slideValue);
        }
        restartGroup.U(false);
        Function1 slideOffset = (Function1) slideValue;
        l1_2 springSpec = t.p0_2.a_5;
        int offsetConstant = o2.h_2.c;
        long visibilityThreshold = z1_2.a();

        // visibilityState is the first argument, so the card's content follows showOnFab; 400.0f
        // and visibilityThreshold feed the spec built around slideOffset.
        t.e0_2.b(visibilityState, null, t.p0_2.k(u.k_2.c(400.0f, new o2.h_2(visibilityThreshold), 1), slideOffset), t.p0_2.e(null, 3), null, x0.b_2.b(restartGroup, 1961260113, new ItemCardContent(itemScope, scale, item)), restartGroup, 199680, 18);

        Integer itemId = item.id;

        restartGroup.e(1157296644);
        boolean pressedChanged = restartGroup.I(pressedState);
        Object pressedEffect = restartGroup.e0();

        if (pressedChanged || pressedEffect == empty) {
            pressedEffect = new PressedStateEffect(pressedState, null);
            restartGroup.J0(pressedEffect);
        }
        restartGroup.U(false);
        // Keyed by item.id; the effect lambda is rebuilt only when pressedState reports a change.
        q0.w0_2.e(itemId, (Function2) pressedEffect, restartGroup);

        restartGroup.e(1157296644);
        boolean clickChanged = restartGroup.I(onClick);
        Object clickEffect = restartGroup.e0();

        if (clickChanged || clickEffect == empty) {
            clickEffect = new ItemClickEffect(onClick, null);
            restartGroup.J0(clickEffect);
        }
        restartGroup.U(false);
        // Keyed by the item itself, with ItemClickEffect rebuilt when onClick changes.
        q0.w0_2.e(item, (Function2) clickEffect, restartGroup);

        b2_2 scope = restartGroup.X();
        if (scope != null) {
            // The restart lambda captures the same arguments, so a rerun sees the values of this
            // call.
            scope.d = new ItemCardRestart(itemScope, item, isSelected, onClick, changed);
        }
    }
}
