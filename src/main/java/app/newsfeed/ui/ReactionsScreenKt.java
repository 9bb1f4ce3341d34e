/*
 * Builds the reactions bottom sheet for a newsfeed event. ReactionsSection keeps two remembered
 * holders, the reacted event and a show flag. It opens the sheet from a pending selection on the
 * view model or from a LikeCount or BoostCount event in reactionAction, then calls
 * ReactionsBottomSheet and sends one analytics event. ReactionsBottomSheet fills the sheet with
 * WhoReactedHeader, which lays out a label and CloseButton, and with
 * NewsfeedReactionsKt.ReactionsScreen. Closing the sheet clears the flag and empties three paging
 * holders on the view model. Each composable ends by storing a lambda in its recompose scope that
 * calls it again with its own arguments.
 */
package app.newsfeed.ui;

import androidx.compose.material3.f2_2;
import androidx.compose.material3.f4_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.analytics4.Analytics;
import app.analytics4.AddedRecognitionRecipientEvent;
import app.analytics4.Ampli;

import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import j0.r6_2;

import kotlin.text.StringsKt;
import newsfeed.state.NewsfeedUiEvent;

import app.ui.theme.ColorPalette;

import q0.e3_2;
import q0.i_2$a_2$a;

import newsfeed.reactions.SelectedTabData;
import newsfeed.reactions.ReactionTab;

import app.newsfeed2.ReactionType2;
import app.osiris.OsirisUiUtils;

import app.ui.theme.AppTypography;

import androidx.paging.PagingData;

import unnamed.NewsfeedReactionsKt;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReactionsScreenKt {
    /**
     * Runs on every recomposition. Each call reads the pending selection and the latest
     * reactionAction value afresh, and only the two slot holders keep state between calls.
     */
    public static final void ReactionsSection(ReactionsViewModel reactionsViewModel, c1.f_2 modifier, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(reactionsViewModel, "reactionsViewModel");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        q0.j_2 composerImpl = composer.r(1126035652);
        composerImpl.e(-492369756);
        // e0 reads the current slot. Only when it still holds the empty marker is a holder created
        // with null and written back with J0, so later calls reuse the same holder.
        Object reactedEventSlot = composerImpl.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        if (reactedEventSlot == empty) {
            reactedEventSlot = androidx.lifecycle.o_2.v(null);
            composerImpl.J0(reactedEventSlot);
        }
        composerImpl.U(false);
        q0.m1_2 reactedEvent = (q0.m1_2) reactedEventSlot;
        composerImpl.e(-492369756);
        // The same slot pattern gives a show flag that starts as FALSE and persists across calls.
        Object showSheetSlot = composerImpl.e0();
        if (showSheetSlot == empty) {
            showSheetSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composerImpl.J0(showSheetSlot);
        }
        composerImpl.U(false);
        q0.m1_2 showSheet = (q0.m1_2) showSheetSlot;
        // The flag is captured before this call can change it. The check further down uses it so
        // tracking happens only when the sheet goes from hidden to shown. Example: false here and
        // the sheet shown now means the event is tracked, but on the next call this reads true and
        // tracking is skipped.
        boolean sheetWasShown = (Boolean) showSheet.getValue();
        // BOOST is the tab used when neither a selection nor a LikeCount event picks another.
        ReactionTab selectTab = ReactionTab.BOOST;
        // A pending selection on the view model opens the sheet on its own tab.
        SelectedTabData selection = reactionsViewModel.selectedEvent;
        ReactionTab pendingTab;
        if (selection != null) {
            reactedEvent.setValue(selection.event);
            showSheet.setValue(Boolean.TRUE);
            // Clearing the selection means it is handled once. If it stayed set, every later call
            // would set the show flag again and reopen the sheet after it was closed.
            reactionsViewModel.selectedEvent = null;
            reactionsViewModel.initialized = true;
            pendingTab = selection.currentTab;
        } else {
            pendingTab = selectTab;
        }
        NewsfeedUiEvent value = (NewsfeedUiEvent) androidx.lifecycle.o_2.h(reactionsViewModel.reactionAction, composerImpl).getValue();
        // A reactionAction event takes precedence over a pending selection's tab. LikeCount forces
        // LIKED and BoostCount keeps BOOST, so a selection with tab LIKED plus a BoostCount event
        // opens on BOOST. Only when neither event type is present does the selection's tab, or
        // BOOST, apply.
        if (value instanceof NewsfeedUiEvent.LikeCount) {
            reactedEvent.setValue(((NewsfeedUiEvent.LikeCount) value).event);
            showSheet.setValue(Boolean.TRUE);
            selectTab = ReactionTab.LIKED;
            reactionsViewModel.initialized = true;
        } else if (value instanceof NewsfeedUiEvent.BoostCount) {
            reactedEvent.setValue(((NewsfeedUiEvent.BoostCount) value).event);
            showSheet.setValue(Boolean.TRUE);
            reactionsViewModel.initialized = true;
        } else {
            selectTab = pendingTab;
        }
        if ((Boolean) showSheet.getValue()) {
            // Replacing the action with Dismissed stops the same LikeCount or BoostCount from
            // being handled again on the next recomposition. Dismissed matches neither branch
            // above.
            reactionsViewModel.mutableReactionAction.setValue(NewsfeedUiEvent.Dismissed.INSTANCE);

            // Close handler captured by the sheet. It hides the sheet and replaces the summary,
            // details and history paging data with PagingData.empty(), so all three holders start
            // empty for the next event.
            final class CloseSheet extends Lambda implements xq.a_2 {
                public CloseSheet() {
                    super(0);
                }

                @Override // xq.a_2
                public final Object D() {
                    showSheet.setValue(false);
                    ReactionsViewModel model = reactionsViewModel;
                    model.reactionSummary.setValue(PagingData.empty());
                    PagingData details = PagingData.empty();
                    model.reactionDetails.setValue(details);
                    PagingData history = PagingData.empty();
                    model.reactionHistory.setValue(history);
                    return kotlin.Unit.INSTANCE;
                }
            }

            // The event read here may be null, because ReactionsBottomSheet does not check it.
            // (changed & 112) | 520 keeps only the caller's bits in mask 112 and always sets 512
            // and 8. Example: changed 48 gives 48 | 520 = 568.
            ReactionsBottomSheet((NewsfeedEventUiData) reactedEvent.getValue(), modifier, reactionsViewModel, selectTab, new CloseSheet(), composerImpl, (changed & 112) | 520);
            NewsfeedEventUiData reacted = (NewsfeedEventUiData) reactedEvent.getValue();
            // A null event skips tracking entirely.
            if (reacted != null && !sheetWasShown) {
                // Track the sheet once when it opens, if the event has liked, celebrated or agreed reactions.
                if (reacted.getReactionCount(ReactionType2.LIKED) > 0 || reacted.getReactionCount(ReactionType2.CELEBRATED) > 0 || reacted.getReactionCount(ReactionType2.AGREED) > 0) {
                    String eventID = reacted.getNewsfeedId();
                    String eventType = reacted.getEventType();
                    // The source is always the literal "Mobile", and the second constructor
                    // argument is always null.
                    String source = "Mobile";
                    Intrinsics.checkNotNullParameter(eventID, "eventID");
                    Intrinsics.checkNotNullParameter(eventType, "eventType");
                    Ampli tracker = Analytics.tracker;
                    // getClass() on a null tracker throws a NullPointerException before track is
                    // reached.
                    tracker.getClass();
                    Ampli.track(tracker, new AddedRecognitionRecipientEvent(eventID, null, eventType, source));
                }
            }
        }
        // X() may return null, and in that case no restart lambda is stored. Otherwise d gets a
        // lambda that calls ReactionsSection with the same view model and modifier and with
        // changed | 1.
        q0.b2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            final class RestartReactionsSection extends Lambda implements xq.p_2 {
                public RestartReactionsSection() {
                    super(2);
                }

                @Override // xq.p_2
                public final Object r0(Object obj, Object obj2) {
                    q0.i_2 restartComposer = (q0.i_2) obj;
                    ((Number) obj2).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ReactionsScreenKt.ReactionsSection(reactionsViewModel, modifier, restartComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }
            }

            recomposeScope.d = new RestartReactionsSection();
        }
    }

    /**
     * dirty starts from changed. When the bits in mask 14 are zero, I(modifier) adds 4 or 2, and
     * when the bits in mask 112 are zero, l(callback) adds 32 or 16. Example: changed 0 with both
     * reported as unchanged gives 2 | 16 = 18.
     */
    public static final void CloseButton(int changed, q0.i_2 composer, c1.f_2 modifier, xq.a_2 onCloseButtonClicked) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onCloseButtonClicked, "onCloseButtonClicked");
        q0.j_2 composerImpl = composer.r(-1966958300);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.l(onCloseButtonClicked) ? 32 : 16;
        }
        // The body is skipped only when dirty & 91 equals 18 and u() returns true. Any other
        // value, such as 4 | 16 = 20, redraws.
        if ((dirty & 91) != 18 || !composerImpl.u()) {
            // The clickable area is built from the passed modifier: first f with 1.0F, then k and
            // p, both with 48.
            c1.f_2 fillWidth = z.b2_2.f(modifier, 1.0F);
            float size = 48;
            c1.f_2 sized = z.b2_2.p(z.b2_2.k(fillWidth, size), size);
            composerImpl.e(1157296644);
            boolean callbackChanged = composerImpl.I(onCloseButtonClicked);
            Object onClick = composerImpl.e0();
            if (callbackChanged || onClick == q0.i_2.a_2.a) {
                onClick = new CloseActionLambda(onCloseButtonClicked);
                composerImpl.J0(onClick);
            }
            composerImpl.U(false);
            c1.f_2 clickable = v.v_2.d(sized, false, (xq.a_2) onClick, 7);
            u1.c0_2 measurePolicy = unnamed.e_2.e(composerImpl, 733328855, c1.a_2.a_3.e, false, composerImpl, -1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            x0.a_2 boxContent = u1.r_2.b(clickable);
            // When the applier is not a q0.d_2, o_2.q() runs and throw null raises a
            // NullPointerException, so nothing below runs with another applier type.
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            // L selects between J(constructor) and B() for the node itself. Both paths then set x
            // to false and write the same properties.
            if (composerImpl.L) {
                composerImpl.J(constructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            // The measure policy, density and layout direction are each written with their
            // matching w1.e_2.a_2 setter through H.
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, boxContent, unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl, 2058660585);
            float iconSize = 16;
            // The icon is sized from the original modifier, not from the clickable chain, using k
            // and p with 16.
            c1.f_2 iconModifier = z.b2_2.p(z.b2_2.k(modifier, iconSize), iconSize);
            // The drawable ic_market_place_close is labelled with the close_button string and
            // tinted with the result of OsirisUiUtils.getAppBarColor() passed through b6.y_2.d.
            androidx.compose.material3.n1_2.a(z1.d_2.a(com.valbemex.client.R.drawable.ic_market_place_close, composerImpl),
                    androidx.activity.g0_2.D(com.valbemex.client.R.string.close_button, composerImpl), iconModifier, b6.y_2.d(OsirisUiUtils.getAppBarColor()),
                    composerImpl, 8, 0);
            unnamed.g_2.d(composerImpl, false, true, false, false);
        } else {
            composerImpl.y();
        }
        q0.b2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // The recompose lambda receives the original changed, not dirty, and adds | 1 itself
            // when it replays the call.
            recomposeScope.d = new CloseButtonLambda(changed, modifier, onCloseButtonClicked);
        }
    }

    /**
     * A column holds one row of width 1.0F and height 60, shaped by w5_2.C with 16 and 8. The row
     * contains the who_has_reacted_label text and CloseButton.
     */
    public static final void WhoReactedHeader(int changed, q0.i_2 composer, c1.f_2 modifier, xq.a_2 onCloseClicked) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        q0.j_2 composerImpl = composer.r(973428119);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The flag handling matches CloseButton: mask 14 tracks the modifier and mask 112 tracks
        // the callback, with 91 and 18 used for the skip test.
        int dirtyWithCallback = (changed & 112) == 0 ? dirty | (composerImpl.l(onCloseClicked) ? 32 : 16) : dirty;
        if ((dirtyWithCallback & 91) == 18 && composerImpl.u()) {
            composerImpl.y();
        } else {
            composerImpl.e(-483455358);
            c1.f_2.a_2 companion = c1.f_2.a_2.y;
            u1.c0_2 columnPolicy = z.r_2.a(z.e_2.c, c1.a_2.a_3.m, composerImpl);
            composerImpl.e(-1323940314);
            // Each local is read once and reused for both the column node and the row node.
            e3_2 localDensity = u1_2.e_4;
            o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
            e3_2 localLayoutDirection = u1_2.k_3;
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
            e3_2 localViewConfiguration = u1_2.p_3;
            s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
            x0.a_2 columnContent = u1.r_2.b(companion);
            // The applier is read once, so the second check before the row node tests the same
            // value.
            q0.d_2 applier = composerImpl.a_5;
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(constructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, columnPolicy, setMeasurePolicy);
            e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, setDensity);
            e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
            e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
            unnamed.f_2.c(0, columnContent, unnamed.d_2.i(composerImpl, viewConfiguration, setViewConfiguration, composerImpl), composerImpl, 2058660585);
            c1.f_2 rowModifier = w5_2.C(z.b2_2.k(z.b2_2.i(companion, 1.0F), 60), 16, 8);
            z.e_2$f arrangement = z.e_2.f;
            c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
            composerImpl.e(693286680);
            u1.c0_2 rowPolicy = z.u1_2.a(arrangement, verticalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 rowDensity = (o2.c_2) composerImpl.v(localDensity);
            o2.l_2 rowLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
            s4_2 rowViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            x0.a_2 rowContent = u1.r_2.b(rowModifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(constructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            unnamed.f_2.c(0, rowContent, unnamed.c_2.b(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl,
                    rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl), composerImpl,
                    2058660585);
            String label = androidx.activity.g0_2.D(com.valbemex.client.R.string.who_has_reacted_label, composerImpl);
            c2.z_2 labelStyle = AppTypography.headline;
            // The label uses ColorPalette.colorPrimary and AppTypography.headline, with the fixed
            // flag 384.
            r6_2.c(label, null, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 384,
                    1572864, 65530);
            // Only the bits in masks 14 and 112 are passed, in CloseButton's own order of changed,
            // composer, modifier and callback. Example: 18 passes 2 | 16 = 18.
            CloseButton(dirtyWithCallback & 14 | dirtyWithCallback & 112, composerImpl, modifier, onCloseClicked);
            // These U calls end the row and column groups opened above. Any start call added or
            // removed above needs a matching change here.
            composerImpl.U(false);
            composerImpl.U(true);
            composerImpl.U(false);
            composerImpl.U(false);
            composerImpl.U(false);
            composerImpl.U(true);
            composerImpl.U(false);
            composerImpl.U(false);
        }
        q0.b2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            // The recompose lambda is built from the original changed, modifier and close
            // callback.
            recomposeScope.d = new WhoReactedHeaderLambda(changed, modifier, onCloseClicked);
        }
    }

    /**
     * The event may be null. Only the modifier, the view model, the tab and the close callback are
     * null-checked.
     */
    public static final void ReactionsBottomSheet(NewsfeedEventUiData newsfeedEventUiData, c1.f_2 modifier, ReactionsViewModel reactionsViewModel, ReactionTab selectTab, xq.a_2<kotlin.Unit> onCloseBottomSheet, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(reactionsViewModel, "reactionsViewModel");
        Intrinsics.checkNotNullParameter(selectTab, "selectTab");
        Intrinsics.checkNotNullParameter(onCloseBottomSheet, "onCloseBottomSheet");
        q0.j_2 composerImpl = composer.r(1181143100);
        f4_2 sheetState = f2_2.d(false, composerImpl, 3);
        composerImpl.e(773894976);
        composerImpl.e(-492369756);
        Object scopeSlot = composerImpl.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        if (scopeSlot == empty) {
            // The coroutine scope is created only while the slot is empty and is stored wrapped in
            // q0.n0_2. Later calls read the same scope back from its y field.
            kotlinx.coroutines.CoroutineScope coroutineScope = q0.w0_2.h(composerImpl);
            q0.n0_2 scopeHolder = new q0.n0_2(coroutineScope);
            composerImpl.J0(scopeHolder);
            scopeSlot = scopeHolder;
        }
        composerImpl.U(false);
        kotlinx.coroutines.CoroutineScope scope = ((q0.n0_2) scopeSlot).y;
        composerImpl.U(false);
        composerImpl.e(1157296644);
        // The dismiss lambda follows the same caching as CloseButton's click action. It is rebuilt
        // only when the close callback changes, and it forwards to onCloseBottomSheet.D().
        boolean callbackChanged = composerImpl.I(onCloseBottomSheet);
        Object onDismissRequest = composerImpl.e0();
        if (callbackChanged || onDismissRequest == empty) {
            final class DismissRequest extends Lambda implements xq.a_2 {
                public DismissRequest() {
                    super(0);
                }

                @Override // xq.a_2
                public final Object D() {
                    onCloseBottomSheet.D();
                    return kotlin.Unit.INSTANCE;
                }
            }

            onDismissRequest = new DismissRequest();
            composerImpl.J0(onDismissRequest);
        }
        composerImpl.U(false);

        final class SheetContent extends Lambda implements xq.q {
            public SheetContent() {
                super(3);
            }

            @Override // xq.q
            public final Object N(Object obj, Object obj2, Object obj3) {
                z.t_2 columnScope = (z.t_2) obj;
                q0.i_2 contentComposer = (q0.i_2) obj2;
                int contentChanged = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // The sheet body is skipped only when the bits in mask 81 equal 16 and u() returns
                // true. Example: 16 & 81 = 16 may skip, but 17 & 81 = 17 draws.
                if ((contentChanged & 81) == 16 && contentComposer.u()) {
                    contentComposer.y();
                } else {
                    c1.f_2.a_2 companion = c1.f_2.a_2.y;
                    float padding = 4;
                    // The column is padded by 4 through F with mask 13, and g0.i_2.d(4, 4) is
                    // applied through g0_2.k.
                    c1.f_2 sheetModifier = androidx.activity.g0_2.k(w5_2.F(companion, 0.0F, padding, 0.0F, 0.0F, 13), g0.i_2.d(padding, padding));
                    contentComposer.e(-483455358);
                    u1.c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, contentComposer);
                    contentComposer.e(-1323940314);
                    o2.c_2 density = (o2.c_2) contentComposer.v(u1_2.e_4);
                    o2.l_2 layoutDirection = (o2.l_2) contentComposer.v(u1_2.k_3);
                    s4_2 viewConfiguration = (s4_2) contentComposer.v(u1_2.p_3);
                    w1.e_2.w.getClass();
                    androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
                    x0.a_2 columnContent = u1.r_2.b(sheetModifier);
                    if (!(contentComposer.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    contentComposer.t();
                    if (contentComposer.m()) {
                        contentComposer.J(constructor);
                    } else {
                        contentComposer.B();
                    }
                    contentComposer.w();
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(contentComposer, columnPolicy, w1.e_2.a_2.e_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(contentComposer, density, w1.e_2.a_2.d_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(contentComposer, layoutDirection, w1.e_2.a_2.f);
                    columnContent.N(unnamed.d_2.i(contentComposer, viewConfiguration, w1.e_2.a_2.g, contentComposer), contentComposer, 0);
                    contentComposer.e(2058660585);
                    kotlinx.coroutines.CoroutineScope sheetScope = scope;
                    f4_2 state = sheetState;
                    xq.a_2<kotlin.Unit> onClose = onCloseBottomSheet;
                    // The header's close goes through LaunchHideSheetAction with the sheet state and
                    // scope, rather than calling onCloseBottomSheet directly.
                    LaunchHideSheetAction closeAction = new LaunchHideSheetAction(state.getReal(), onClose, sheetScope);
                    int flags = changed;
                    // flags >> 3 & 14 moves this method's bits in mask 112 into mask 14 for the
                    // header. Example: 568 >> 3 = 71, and 71 & 14 = 6. The mask 112 bits of the
                    // passed value are always zero, so the header checks closeAction itself with
                    // l.
                    ReactionsScreenKt.WhoReactedHeader(flags >> 3 & 14, contentComposer, modifier, closeAction);
                    contentComposer.e(-481930182);
                    NewsfeedEventUiData data = newsfeedEventUiData;
                    if (data != null) {
                        // Tabs are shown only when the event is non-null and toIntOrNull returns
                        // non-null for its id. The returned number itself is not passed on.
                        Number newsfeedId = StringsKt.toIntOrNull(data.getNewsfeedId());
                        if (newsfeedId != null) {
                            newsfeedId.intValue();
                            // selectTab is the fourth parameter here, in mask 7168. It is the
                            // second in ReactionsScreen, so 7168 >> 6 = 112 moves its bits into
                            // place. 520 = 8 + 512 sets flags for the view model and event slots.
                            NewsfeedReactionsKt.ReactionsScreen(reactionsViewModel, selectTab, data, contentComposer, flags >> 6 & 112 | 520);
                        }
                    }
                    // These calls end the groups opened in the sheet body, in reverse order of
                    // opening.
                    contentComposer.G();
                    contentComposer.G();
                    contentComposer.H();
                    contentComposer.G();
                    contentComposer.G();
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // The sheet call receives the cached dismiss lambda, the sheet state, h1.b0_2.e,
        // EmptyComposables.emptyLambda and the SheetContent wrapped by x0.b_2.b, together with
        // fixed flag ints.
        f2_2.a((xq.a_2) onDismissRequest, null, sheetState, null, h1.b0_2.e, 0L, 0.0F, 0L, EmptyComposables.emptyLambda,
                x0.b_2.b(composerImpl, 965711145, new SheetContent()), composerImpl, 905994240, 234);
        q0.b2_2 recomposeScope = composerImpl.X();
        if (recomposeScope != null) {
            final class RestartReactionsBottomSheet extends Lambda implements xq.p_2 {
                public RestartReactionsBottomSheet() {
                    super(2);
                }

                @Override // xq.p_2
                public final Object r0(Object obj, Object obj2) {
                    q0.i_2 restartComposer = (q0.i_2) obj;
                    ((Number) obj2).intValue();
                    ReactionsScreenKt.ReactionsBottomSheet(newsfeedEventUiData, modifier, reactionsViewModel, selectTab, onCloseBottomSheet, restartComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1));
                    return kotlin.Unit.INSTANCE;
                }
            }

            // The restart lambda calls ReactionsBottomSheet again with all five original arguments
            // and changed | 1, so it uses the same event, tab and close callback as this call.
            recomposeScope.d = new RestartReactionsBottomSheet();
        }
    }
}
