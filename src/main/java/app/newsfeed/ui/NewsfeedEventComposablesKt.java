/*
 * Renders one newsfeed event as a Compose item and provides the buttons, counters, header and
 * footer pieces around it. EventItem gets MyTeamViewModel and ReactionsViewModel from the nearest
 * ViewModelStoreOwner and reads three of MyTeamViewModel's state holders. It writes any matching
 * reaction, boost, comment, edit or older page update into the mutable SingleEvent, then lays out
 * EventContent and a fading overlay in a constraint layout. Taps from the action bar and footer
 * leave as ReactionsEvent values through one clickable callback. Every composable here uses
 * restart groups, changed and defaults bit masks, remembered slots and a recompose block that
 * calls the function again, so group starts and ends must stay paired and in a fixed order.
 */
package app.newsfeed.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.k2_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.newsfeed.action.ActionState;
import app.newsfeed.action.EditEventAction;
import app.newsfeed.action.BoostSource;
import app.newsfeed.action.NewsfeedEventAction;

import animation.AnimatedVisibilityKt;
import animation.AnimatedVisibilityScope;
import animation.EnterExitTransitionKt;

import checks.EnumChecks;

import com.valbemex.client.R;
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.ReactionsCount;

import compose.LocalViewModelStoreOwner;
import compose.ViewModelKt;

import constraint.ConstrainedLayoutReference;
import constraint.ConstraintLayoutScope;
import constraint.DesignInfoKt;
import constraint.Measurer;

import enums.EnumOrdinals;

import myteam.model.EventUser;
import myteam.model.SingleEvent;
import myteam.model.NewsfeedEventMapper;

import foundation.ClickableKt;
import foundation.CombinedClickableFactory;
import foundation.ImageKt;

import foundationlayout.Arrangement;
import foundationlayout.BoxKt;
import foundationlayout.ColumnKt;
import foundationlayout.PaddingValues;
import foundationlayout.RowKt;
import foundationlayout.RowScopeInstance;
import foundationlayout.SizeKt;

import graphics.ColorKt;

import hapticfeedback.HapticFeedback;

import helpers.ComposeHelpers;

import hilt.HiltViewModelFactory;

import internal.ComposableLambda;
import internal.ComposableLambdaKt;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import layout.LayoutKt;
import layout.MeasurePolicy;

import le.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;

import com.airbnb.lottie.LottieComposition;

import material.CardKt;
import material.TextKt;

import modifiers.SemanticsModifierKt;

import node.ComposeUiNode;

import painter.Painter;

import app.newsfeed2.ReactionType2;

import newsfeed.reactions.ReactionsEvent;

import res.PainterResources;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EffectsKt;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import runtime.RecomposeScopeImpl;

import semantics.SemanticsPropertyReceiver;

import app.session.Session;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import kotlin.text.StringsKt;

import textstyle.AnnotatedString;
import textstyle.SpanStyle;
import textstyle.TextStyle;

import app.ui.theme.ColorPalette;
import theme.ColorUtils;
import app.di2.MainApplication;
import app.ui.theme.AppTypography;

import ui.Alignment;
import ui.BiasAlignment;
import ui.ComposedModifierKt;
import ui.Modifier;

import uiutil.IntOffsetKt;
import uiutil.LayoutHelpers;

import unit.Density;
import unit.LayoutDirection;

import unnamed.ContentEmitter;
import unnamed.GroupCloser;
import unnamed.NodeUpdater;
import unnamed.RestartGroupCloser;
import unnamed.ViewConfigurationUpdater;

import app.osiris.OsirisUiUtils;

/**
 * Holds only static composable functions and two helpers; there are no fields, so all state lives
 * in remembered composer slots or in the view models and events passed in.
 */
public final class NewsfeedEventComposablesKt {

    /**
     * Newsfeed event item: applies pending reaction, edit and legacy updates to the event and shows its
     * content with a like animation on top.
     */
    public static final void EventItem(SingleEvent event, Modifier modifier, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Opens the restart group for EventItem. Every group opened after this must be ended in
        // reverse order before endRestartGroup. If a start or end is added, dropped or reordered,
        // the slot table no longer lines up on recomposition and remembered values end up in the
        // wrong slots.
        ComposerImpl composer = parentComposer.startRestartGroup(-1444504982);
        composer.startReplaceableGroup(-550968255);
        // Gets the nearest ViewModelStoreOwner from composition. When none is provided the item
        // has no way to get its view models, so it throws IllegalStateException instead of
        // composing half an item.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        HiltViewModelFactory factory = androidx.appcompat.widget.l_2.k(owner, composer);
        composer.startReplaceableGroup(564614654);
        // Gets MyTeamViewModel for owner through the factory from l_2.k. Every item under the same
        // owner asks for the same class, so they read the same state holders, and a value put into
        // one holder is seen by all of them.
        ViewModel viewModel = ViewModelKt.viewModel(MyTeamViewModel.class, owner, factory, composer);
        // The two end(false) calls close the groups keyed 564614654 and -550968255, innermost
        // first, which matches the two starts above.
        composer.end(false);
        composer.end(false);
        MyTeamViewModel myTeamViewModel = (MyTeamViewModel) viewModel;
        // Looks up the owner a second time, for ReactionsViewModel. This model is only handed to
        // MyTeamEventHandler for the event content further down.
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner reactionsOwner = LocalViewModelStoreOwner.current(composer);
        if (reactionsOwner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        HiltViewModelFactory reactionsFactory = androidx.appcompat.widget.l_2.k(reactionsOwner, composer);
        composer.startReplaceableGroup(564614654);
        ViewModel reactionsModel = ViewModelKt.viewModel(ReactionsViewModel.class, reactionsOwner, reactionsFactory,
                composer);
        composer.end(false);
        composer.end(false);
        ReactionsViewModel reactionsViewModel = (ReactionsViewModel) reactionsModel;
        composer.startReplaceableGroup(-492369756);
        // Remember pattern: on first composition the slot holds Composer.Companion.Empty, so the
        // value from o_2.v(Boolean.FALSE) is stored with updateValue; later compositions read back
        // that same object. It is cast to MutableState and controls whether the overlay is
        // visible, which starts out false.
        Object remembered = composer.nextSlot();
        Object empty = Composer.Companion.Empty;
        if (remembered == empty) {
            remembered = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composer.updateValue(remembered);
        }
        composer.end(false);
        MutableState popupVisible = (MutableState) remembered;
        // Reads the current values behind three holders on MyTeamViewModel: directReportsState
        // gives an ActionState, teamSizeState an EditEventAction, and getPageState() a
        // NewsfeedEventAction. Each value is handled below only when its id matches this event.
        ActionState reactionState = (ActionState) androidx.lifecycle.o_2.h(myTeamViewModel.directReportsState, composer)
                .getValue();
        EditEventAction editState = (EditEventAction) androidx.lifecycle.o_2.h(myTeamViewModel.teamSizeState,
                composer).getValue();
        NewsfeedEventAction legacyState = (NewsfeedEventAction) androidx.lifecycle.o_2.h(
                myTeamViewModel.getPageState(), composer).getValue();
        composer.startReplaceableGroup(1157296644);
        // The visibility setter is remembered and keyed on popupVisible. It is rebuilt only when
        // that state object changes, so applyViewState gets the same callback on each
        // recomposition.
        boolean popupChanged = composer.changed(popupVisible);
        Object showPopup = composer.nextSlot();
        if (popupChanged || showPopup == empty) {
            final class SetPopupVisible extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object visible) {
                    Boolean value = (Boolean) visible;
                    popupVisible.setValue(value);
                    return Unit.INSTANCE;
                }

                public SetPopupVisible() {
                    super(1);
                }
            }
            showPopup = new SetPopupVisible();
            composer.updateValue(showPopup);
        }
        composer.end(false);
        // Writes any reaction, boost, comment or edit result that belongs to this event into
        // event. A LikeWithAnimation result sets the overlay's visibility through the setter.
        applyViewState(reactionState, editState, event, (Function1) showPopup);
        Intrinsics.checkNotNullParameter(legacyState, "legacyUpdateUIState");
        // Older page updates are matched by comparing eventId with info.getNewsfeedId(). Only the
        // matching item changes its fields and sets the flow back to NoOp. A non-matching item
        // leaves the value alone, so the item it belongs to can still take it.
        boolean isBoostInfo = legacyState instanceof NewsfeedEventAction.Boost;
        MutableStateFlow legacyFlow = myTeamViewModel.getPageState();
        String eventId = event.eventId;
        if (isBoostInfo) {
            NewsfeedEventUiData info = ((NewsfeedEventAction.Boost) legacyState).info;
            Intrinsics.checkNotNullParameter(info, "infoReceived");
            if (Intrinsics.areEqual(eventId, info.getNewsfeedId())) {
                event.boostCount = info.getBoostCount();
                event.boostedByUser = info.getBoostedByCurrentMember();
                legacyFlow.setValue(NewsfeedEventAction.NoOp.INSTANCE);
            }
        } else if (legacyState instanceof NewsfeedEventAction.Comment) {
            NewsfeedEventAction.Comment operationState = (NewsfeedEventAction.Comment) legacyState;
            NewsfeedEventUiData info = operationState.info;
            Intrinsics.checkNotNullParameter(info, "infoReceived");
            // operation is checked and then turned into an ordinal. Ordinal 0 adds one comment, 1
            // removes one, and any other ordinal leaves commentCount as it is but still resets the
            // flow. For example, commentCount 3 with ordinal 0 becomes 4, and with ordinal 1
            // becomes 2.
            int operation = operationState.operation;
            EnumChecks.checkValue(operation, "operation");
            if (Intrinsics.areEqual(eventId, info.getNewsfeedId())) {
                int ordinal = EnumOrdinals.ordinal(operation);
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        event.commentCount--;
                    }
                } else {
                    event.commentCount++;
                }
                legacyFlow.setValue(NewsfeedEventAction.NoOp.INSTANCE);
            }
        } else if (legacyState instanceof NewsfeedEventAction.Like) {
            NewsfeedEventUiData info = ((NewsfeedEventAction.Like) legacyState).info;
            Intrinsics.checkNotNullParameter(info, "infoReceived");
            if (Intrinsics.areEqual(eventId, info.getNewsfeedId())) {
                // Both like fields are copied together, so the count and the current member's like
                // flag cannot disagree after an update.
                event.likeCount = info.getLikeCount();
                event.likedByUser = info.getLikedByCurrentMember();
                legacyFlow.setValue(NewsfeedEventAction.NoOp.INSTANCE);
            }
        } else if (legacyState instanceof NewsfeedEventAction.Message) {
            NewsfeedEventUiData info = ((NewsfeedEventAction.Message) legacyState).info;
            Intrinsics.checkNotNullParameter(info, "infoReceived");
            if (Intrinsics.areEqual(eventId, info.getNewsfeedId())) {
                // The flow is reset to NoOp before the message is copied. info.getMessage() must
                // not be null, or the check on the next lines throws before event.message changes.
                legacyFlow.setValue(NewsfeedEventAction.NoOp.INSTANCE);
                String message = info.getMessage();
                Intrinsics.checkNotNullParameter(message, "<set-?>");
                event.message = message;
            }
        }
        composer.startReplaceableGroup(1157296644);
        // A second visibility setter, also remembered and keyed on popupVisible, is built the same
        // way for the applyViewState call that follows.
        boolean popupChangedAgain = composer.changed(popupVisible);
        Object updatePopup = composer.nextSlot();
        if (popupChangedAgain || updatePopup == empty) {
            final class UpdatePopupVisible extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object visible) {
                    Boolean value = (Boolean) visible;
                    popupVisible.setValue(value);
                    return Unit.INSTANCE;
                }

                public UpdatePopupVisible() {
                    super(1);
                }
            }
            updatePopup = new UpdatePopupVisible();
            composer.updateValue(updatePopup);
        }
        composer.end(false);
        applyViewState(reactionState, editState, event, (Function1) updatePopup);
        // Moves the caller's bits 4 to 6, the modifier's change slot, down into bits 1 to 3. For
        // example, a changed value of 0x20 gives 0x4.
        int modifierChanged = changed >> 3 & 0xe;
        composer.startReplaceableGroup(-270267587);
        composer.startReplaceableGroup(-3687241);
        // Measurer, ConstraintLayoutScope and the remeasure flag are each remembered once per
        // item, so the layout's solving state survives recompositions. The flag starts as
        // Boolean.FALSE.
        Object measurerSlot = composer.nextSlot();
        if (measurerSlot == empty) {
            measurerSlot = new Measurer();
            composer.updateValue(measurerSlot);
        }
        composer.end(false);
        Measurer measurer = (Measurer) measurerSlot;
        composer.startReplaceableGroup(-3687241);
        Object scopeSlot = composer.nextSlot();
        if (scopeSlot == empty) {
            scopeSlot = new ConstraintLayoutScope();
            composer.updateValue(scopeSlot);
        }
        composer.end(false);
        ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeSlot;
        composer.startReplaceableGroup(-3687241);
        Object remeasureSlot = composer.nextSlot();
        if (remeasureSlot == empty) {
            remeasureSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composer.updateValue(remeasureSlot);
        }
        composer.end(false);
        // Returns a Pair: the first value is the MeasurePolicy used by MultiMeasureLayout below,
        // and the second is a Function0.
        Pair measureResult = ComposeHelpers.rememberConstraintLayoutMeasurePolicy(scope, (MutableState) remeasureSlot,
                measurer, composer);
        MeasurePolicy measurePolicy = (MeasurePolicy) measureResult.getFirst();
        Function0 onHelpersChanged = (Function0) measureResult.getSecond();
        // Puts the remembered measurer into the layout's semantics as its design info provider.
        // The lambda holds on to measurer and runs when the semantics are built, not during this
        // composition.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object receiver) {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                DesignInfoKt.setDesignInfoProvider(semantics, measurer);
                return Unit.INSTANCE;
            }

            public DesignInfoSemantics() {
                super(1);
            }
        }
        // Content of the constraint layout. MultiMeasureLayout calls it with its own composer and
        // changed flags, so it may run again without EventItem running.
        final class EventItemContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object composerArg, Object changedArg) {
                Composer contentComposer = (Composer) composerArg;
                // Java binds & before ^, so this tests (flags & 0xb) == 2: nothing forced and the
                // slot reads unchanged. The content is skipped only then and while the composer is
                // skipping; otherwise it is rebuilt.
                if ((((Number) changedArg).intValue() & 0xb ^ 2) == 0 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    ConstraintLayoutScope layoutScope = scope;
                    // reset clears the references from the previous pass before two new ones are
                    // made. Each pass therefore constrains exactly popupRef and contentRef, and
                    // old references do not pile up in the scope.
                    layoutScope.reset();
                    ConstraintLayoutScope refsScope = layoutScope.createRefs().this$0;
                    ConstrainedLayoutReference popupRef = refsScope.createRef();
                    ConstrainedLayoutReference contentRef = refsScope.createRef();
                    Modifier.Companion companion = Modifier.Companion.INSTANCE;
                    contentComposer.startReplaceableGroup(1157296644);
                    // The overlay's constraint block depends on contentRef, so it is remembered
                    // keyed on that reference. It is rebuilt only when a different reference
                    // object appears.
                    boolean refChanged = contentComposer.changed(contentRef);
                    Object constrainPopup = contentComposer.rememberedValue();
                    if (refChanged || constrainPopup == Composer.Companion.Empty) {
                        constrainPopup = new ConstrainAsLinkAction(contentRef);
                        contentComposer.updateRememberedValue(constrainPopup);
                    }
                    contentComposer.endReplaceableGroup();
                    Modifier popupModifier = ConstraintLayoutScope.constrainAs(companion, popupRef,
                            (Function1) constrainPopup);
                    // The content gets the shared ConstrainAsAlignmentAction.INSTANCE, which has
                    // no inputs and needs no remembering.
                    Modifier contentModifier = ConstraintLayoutScope.constrainAs(companion, contentRef,
                            ConstrainAsAlignmentAction.INSTANCE);
                    ReactionsViewModel reactions = reactionsViewModel;
                    MyTeamViewModel myTeam = myTeamViewModel;
                    SingleEvent currentEvent = event;
                    // The event content is emitted first and the overlay second; children placed
                    // later in a layout are drawn above earlier ones. MyTeamEventHandler gets both
                    // view models and the event and is passed as the callback that receives
                    // ReactionsEvent values. The 8 is the changed mask for the call.
                    EventContent(currentEvent, contentModifier,
                            new MyTeamEventHandler(myTeam, currentEvent, reactions), contentComposer, 8);
                    MutableState visible = popupVisible;
                    // The overlay fades in and out as popupVisible changes.
                    // AnimatedVisibilityContent gets the same state object. 200064 and 16 are the
                    // changed and defaults masks for this call.
                    AnimatedVisibilityKt.AnimatedVisibility((Boolean) visible.getValue(), popupModifier,
                            EnterExitTransitionKt.fadeIn(null, 3), EnterExitTransitionKt.fadeOut(null, 3), null,
                            ComposableLambdaKt.composableLambda(contentComposer, -2068479587,
                                    new AnimatedVisibilityContent(visible)),
                            contentComposer, 200064, 16);
                    // Sets directReportsState back to NoAction after the content is composed. The
                    // ActionState read at the top of EventItem is then applied only once, and the
                    // next composition reads NoAction, which applyViewState ignores.
                    myTeam.directReportsState.setValue(ActionState.NoAction.instance);
                }
                return Unit.INSTANCE;
            }

            public EventItemContent(int changedFlags) {
                super(2);
            }
        }
        // The design-info semantics are added to the caller's modifier, and the content lambda is
        // keyed -819894182. 48 and 0 are the changed and defaults masks for MultiMeasureLayout.
        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, new DesignInfoSemantics()),
                ComposableLambdaKt.composableLambda(composer, -819894182, new EventItemContent(modifierChanged)),
                measurePolicy, composer, 48, 0);
        composer.end(false);
        // When the composer returns a scope, its block is set to call EventItem again with the
        // same event and modifier. The restart passes changed | 1 through l_2.I, so only this item
        // runs again when the state it read changes.
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class EventItemRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    NewsfeedEventComposablesKt.EventItem(event, modifier, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public EventItemRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new EventItemRecompose();
        }
    }

    /** Icon button with a label; a long click gives haptic feedback first. */
    public static final void EventButton(int icon, String text, Modifier modifier, Function0<Unit> onClick,
            Function0<Unit> onLongClick, Composer parentComposer, int changed, int defaults) {
        // dirty starts from the caller's changed mask and gets a three-bit slot for each
        // parameter: bits 1-3 icon, 4-6 text, 7-9 modifier, 10-12 onClick and 13-15 onLongClick.
        // Within a slot, 2 means unchanged and 4 means changed, as composer.changed reports. An
        // omitted argument sets its slot to 6.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        ComposerImpl composer = parentComposer.startRestartGroup(1951306560);
        // defaults bits mark omitted arguments: 1 icon, 2 text, 4 modifier, 8 onClick and 16
        // onLongClick. BoostButton and CommentButton pass 20 (4 + 16), so the modifier and the
        // long click take their defaults. LikeButton passes 4, so only the modifier does.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int onClickDefault = defaults & 8;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            currentOnClick = onClick;
        } else if ((changed & 0x1c00) == 0) {
            currentOnClick = onClick;
            // Callbacks are compared with changedInstance, so a new lambda object counts as a
            // change even if it would do the same thing.
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            currentOnClick = onClick;
        }
        int onLongClickDefault = defaults & 0x10;
        Function0 currentOnLongClick;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000;
            currentOnLongClick = onLongClick;
        } else if ((0xe000 & changed) == 0) {
            currentOnLongClick = onLongClick;
            dirty |= composer.changedInstance(onLongClick) ? 16384 : 8192;
        } else {
            currentOnLongClick = onLongClick;
        }
        // The body is skipped only when every slot reads unchanged and the composer is skipping.
        // 9362 is 0x2492, which has the unchanged bit set in each slot (bits 1, 4, 7, 10 and 13),
        // and it is compared under the 0xb6db mask.
        if ((dirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion.INSTANCE;
            // Defaults are filled in only on the path that composes: Modifier.Companion for the
            // modifier, NoOpActionA for onClick and NoOpActionB for onLongClick.
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (onClickDefault != 0) {
                currentOnClick = NoOpActionA.INSTANCE;
            }
            if (onLongClickDefault != 0) {
                currentOnLongClick = NoOpActionB.INSTANCE;
            }
            // Reads HapticFeedback from a composition local. The long-click wrapper uses it to
            // give feedback before calling the long-click callback.
            HapticFeedback haptics = (HapticFeedback) composer.consume(u1_2.i_4);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
            float padding = 4;
            // The resolved modifier goes through w5_2.F with 4, then wrapContentSize, then g0_2.k
            // with a rounded shape of radius 4. Click handling is added after these, on top of the
            // combined modifier.
            Modifier clipped = androidx.activity.g0_2.k(
                    SizeKt.wrapContentSize(w5_2.F(currentModifier, 0.0F, padding, 0.0F, 0.0F, 13)),
                    RoundedCornerShapeKt.RoundedCornerShape(padding));
            String openPopupLabel = androidx.activity.g0_2.D(R.string.open_reactions_popup, composer);
            // Holds the resolved long-click callback, whether the caller's or NoOpActionB, so the
            // wrapper calls the one chosen above.
            Function0 longClick = currentOnLongClick;
            final class LongClickWithHaptics extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    haptics.performHapticFeedback(0);
                    longClick.invoke();
                    return Unit.INSTANCE;
                }

                public LongClickWithHaptics() {
                    super(0);
                }
            }
            LongClickWithHaptics onLongClickWithHaptics = new LongClickWithHaptics();
            Intrinsics.checkNotNullParameter(clipped, "$this$combinedClickable");
            Intrinsics.checkNotNullParameter(currentOnClick, "onClick");
            // The combined clickable is added through composed. Its factory gets the
            // open_reactions_popup string, the haptic long-click wrapper, the tap callback and a
            // final true.
            Modifier clickable = ComposedModifierKt.composed(clipped, k2_2$a.z,
                    new CombinedClickableFactory(null, null, openPopupLabel, onLongClickWithHaptics, null,
                            currentOnClick, true));
            composer.startReplaceableGroup(693286680);
            // Row with start arrangement and vertical centering. The node steps that follow are
            // the same for each layout in this file: read density, layout direction and view
            // configuration; create or reuse the node; then set each value on it.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(u1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.consume(u1_2.p_3);
            androidx.compose.ui.node.e_2$a constructor = ComposeUiNode.Companion.constructor;
            ComposableLambda content = LayoutKt.materializerOf(clickable);
            // The composer's applier must be an Applier. If it is not, o_2.q is called and the
            // method ends with throw null, which Java raises as NullPointerException.
            if (!(composer.applier instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is made from the constructor. When recomposing, the node
            // already in place is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, rowPolicy, ComposeUiNode.Companion.setMeasurePolicy);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, ComposeUiNode.Companion.setDensity);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection,
                    ComposeUiNode.Companion.setLayoutDirection);
            ContentEmitter.emit(0, content, ViewConfigurationUpdater.update(composer, viewConfiguration,
                    ComposeUiNode.Companion.setViewConfiguration, composer), composer, 2058660585);
            Painter painter = PainterResources.painterResource(icon, composer);
            // The content description is event_button_content_descriptor formatted with text as
            // its only argument.
            String description = androidx.activity.g0_2.E(R.string.event_button_content_descriptor,
                    new Object[]{text}, composer);
            float spacing = 8;
            // Icon at size 16, after w5_2.F is applied with 8 as its second value.
            ImageKt.Image(painter, description, SizeKt.size(w5_2.F(companion, spacing, 0.0F, 0.0F, 0.0F, 14), 16),
                    null, null, 0.0F, null, composer, 392, 120);
            Modifier textModifier = w5_2.F(companion, spacing, 0.0F, spacing, 0.0F, 10);
            TextStyle textStyle = TextStyle.copy(AppTypography.caption, 0L,
                    com.google.crypto.tink.shaded.protobuf.j1_2.w(12), null, null, 0L, null, 0L, null, 4194301);
            long textColor = ColorPalette.colorPrimaryVariant;
            // Text gets the label's slot from dirty (bits 4-6 shifted down to bits 1-3), together
            // with 0x1b0, which marks the slots of its modifier and color arguments with 6.
            TextKt.Text(text, textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, dirty >> 3 & 0xe | 0x1b0, 0, 65528);
            // Closes the groups and the row node opened above, in matching order.
            GroupCloser.close(composer, false, true, false, false);
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The resolved modifier and callbacks, defaults included, are captured for the restart
            // block. A restart then passes them in explicitly while keeping the same defaults
            // mask.
            Modifier finalModifier = currentModifier;
            Function0 finalOnClick = currentOnClick;
            Function0 finalOnLongClick = currentOnLongClick;
            final class EventButtonRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    NewsfeedEventComposablesKt.EventButton(icon, text, finalModifier, finalOnClick, finalOnLongClick,
                            restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public EventButtonRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new EventButtonRecompose();
        }
    }

    /** Three-dots icon that opens the event's action menu. */
    public static final void EventActionDots(int changed, int defaults, Composer parentComposer, Modifier modifier,
            SingleEvent event, Function0 onClick) {
        Intrinsics.checkNotNullParameter(event, "event");
        ComposerImpl composer = parentComposer.startRestartGroup(904508864);
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        Modifier currentModifier;
        // defaults bit 2 picks Modifier.Companion and bit 4 picks NoOpActionC. No changed bits are
        // computed here and there is no skip path, so every call composes the whole body.
        if ((defaults & 2) != 0) {
            currentModifier = companion;
        } else {
            currentModifier = modifier;
        }
        Function0 currentOnClick;
        if ((defaults & 4) != 0) {
            currentOnClick = NoOpActionC.INSTANCE;
        } else {
            currentOnClick = onClick;
        }
        composer.startReplaceableGroup(-550968255);
        // MyTeamViewModel is fetched the same way as in EventItem. Here it is only handed to the
        // menu content together with the event.
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        HiltViewModelFactory factory = androidx.appcompat.widget.l_2.k(owner, composer);
        composer.startReplaceableGroup(564614654);
        ViewModel viewModel = ViewModelKt.viewModel(MyTeamViewModel.class, owner, factory, composer);
        composer.end(false);
        composer.end(false);
        MyTeamViewModel myTeamViewModel = (MyTeamViewModel) viewModel;
        composer.startReplaceableGroup(-492369756);
        // Remembered menu-open flag, starting as Boolean.FALSE. It keeps its value across
        // recompositions of this function.
        Object remembered = composer.nextSlot();
        Object empty = Composer.Companion.Empty;
        if (remembered == empty) {
            remembered = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composer.updateValue(remembered);
        }
        composer.end(false);
        MutableState menuExpanded = (MutableState) remembered;
        composer.startReplaceableGroup(733328855);
        // Box with top-start alignment around the dots icon and the menu; the node steps match
        // those in EventButton.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.topStart, false, composer);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(u1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composer.consume(u1_2.p_3);
        androidx.compose.ui.node.e_2$a constructor = ComposeUiNode.Companion.constructor;
        ComposableLambda content = LayoutKt.materializerOf(companion);
        if (!(composer.applier instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, boxPolicy, ComposeUiNode.Companion.setMeasurePolicy);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, ComposeUiNode.Companion.setDensity);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection,
                ComposeUiNode.Companion.setLayoutDirection);
        ContentEmitter.emit(0, content, ViewConfigurationUpdater.update(composer, viewConfiguration,
                ComposeUiNode.Companion.setViewConfiguration, composer), composer, 2058660585);
        // The dots icon is size 18, after w5_2.D is applied to the resolved modifier with 2.
        Modifier iconModifier = SizeKt.size(w5_2.D(currentModifier, 2, 0.0F, 2), 18);
        composer.startReplaceableGroup(511388516);
        // The open handler uses both menuExpanded and currentOnClick, so its remembered value is
        // rebuilt when either one changes.
        boolean stateChanged = composer.changed(menuExpanded) | composer.changed(currentOnClick);
        Object openMenu = composer.nextSlot();
        if (stateChanged || openMenu == empty) {
            openMenu = new ToggleMenuAction(menuExpanded, currentOnClick::invoke);
            composer.updateValue(openMenu);
        }
        composer.end(false);
        Modifier clickableIcon = ClickableKt.clickable(iconModifier, false, (Function0) openMenu, 7);
        // Resource 2131231267 supplies the painter, and
        // event_button_action_dots_content_descriptor supplies the content description.
        ImageKt.Image(PainterResources.painterResource(2131231267, composer),
                androidx.activity.g0_2.D(R.string.event_button_action_dots_content_descriptor, composer),
                clickableIcon, null, null, 0.0F, null, composer, 8, 120);
        // The flag is read during composition, so b_2.a gets the current value along with
        // CollapseMenuAction, which is remembered and keyed on menuExpanded.
        boolean expanded = (Boolean) menuExpanded.getValue();
        composer.startReplaceableGroup(1157296644);
        boolean menuChanged = composer.changed(menuExpanded);
        Object dismissMenu = composer.nextSlot();
        if (menuChanged || dismissMenu == empty) {
            dismissMenu = new CollapseMenuAction(menuExpanded);
            composer.updateValue(dismissMenu);
        }
        composer.end(false);
        androidx.compose.material3.b_2.a(expanded, (Function0) dismissMenu, null, 0L, null,
                ComposableLambdaKt.composableLambda(composer, -370304072,
                        new EventMenuContent(menuExpanded, event, myTeamViewModel)),
                composer, 196608, 28);
        // Closes the box node and its groups before the restart group. The restart block keeps the
        // resolved modifier and click callback.
        RecomposeScopeImpl recomposeScope = RestartGroupCloser.close(composer, false, true, false, false);
        if (recomposeScope != null) {
            recomposeScope.block = new ActionDotsRecompose(changed, defaults, currentModifier, event, currentOnClick);
        }
    }

    /** Plays the like animation once and reports its end. */
    public static final void LikeAnimation(int changed, int defaults, Composer parentComposer, Modifier modifier,
            Function0 onFinished) {
        ComposerImpl composer = parentComposer.startRestartGroup(-836604975);
        // Two slots: bits 1-3 for the modifier and 4-6 for onFinished. defaults bit 1 is the
        // modifier and bit 2 is onFinished. The body is skipped only when (dirty & 0x5b) == 18,
        // which means both slots read unchanged.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int onFinishedDefault = defaults & 2;
        Function0 currentOnFinished;
        if (onFinishedDefault != 0) {
            dirty |= 0x30;
            currentOnFinished = onFinished;
        } else if ((changed & 0x70) == 0) {
            currentOnFinished = onFinished;
            dirty |= composer.changedInstance(onFinished) ? 32 : 16;
        } else {
            currentOnFinished = onFinished;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion.INSTANCE;
            }
            // NoOpActionD is used when onFinished was omitted, so the effect below always has
            // something to call.
            currentOnFinished = onFinishedDefault != 0 ? NoOpActionD.INSTANCE : currentOnFinished;
            // Loads the composition from the raw like_animation resource. Its value is read twice:
            // once for the progress animation and once for drawing.
            LottieCompositionResult compositionResult = LottieCompositionKt.rememberLottieComposition(
                    LottieCompositionKt.RawRes(R.raw.like_animation), composer);
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.nextSlot();
            Object empty = Composer.Companion.Empty;
            if (remembered == empty) {
                // Remembered playing flag, starting as Boolean.TRUE, so the animation runs from
                // the first composition. Both the progress animation and the effect get it.
                remembered = androidx.lifecycle.o_2.v(Boolean.TRUE);
                composer.updateValue(remembered);
            }
            composer.end(false);
            MutableState playing = (MutableState) remembered;
            LottieAnimationState progress = ComposeHelpers.animateLottieComposition(
                    (LottieComposition) compositionResult.getValue(), (Boolean) playing.getValue(), composer);
            LottieComposition composition = (LottieComposition) compositionResult.getValue();
            Modifier animationModifier = SizeKt.size(currentModifier, 256);
            composer.startReplaceableGroup(1157296644);
            boolean progressChanged = composer.changed(progress);
            Object progressProvider = composer.nextSlot();
            if (progressChanged || progressProvider == empty) {
                // The progress getter is remembered and keyed on progress. LottieAnimation can
                // then read the latest progress through one Function0 that stays the same between
                // compositions.
                progressProvider = new FloatStateGetter(le.h_2.of(progress));
                composer.updateValue(progressProvider);
            }
            composer.end(false);
            LottieAnimationKt.LottieAnimation(composition, (Function0) progressProvider, animationModifier, false,
                    false, false, null, false, null, null, null, false, null, composer, 8, 0, 8184);
            // The current progress value is the LaunchedEffect key. Each new value cancels the
            // running effect and starts AnimationLikeEffect again, so the effect always sees the
            // latest progress.
            Float progressValue = ((Number) progress.getValue()).floatValue();
            composer.startReplaceableGroup(1618982084);
            // The effect object is rebuilt when progress, playing or the finish callback changes.
            // Its fourth argument is null.
            boolean effectChanged = composer.changed(progress) | composer.changed(playing)
                    | composer.changed(currentOnFinished);
            Object effect = composer.nextSlot();
            if (effectChanged || effect == empty) {
                effect = new AnimationLikeEffect((xq.a_2) currentOnFinished::invoke, le.h_2.of(progress), playing, null);
                composer.updateValue(effect);
            }
            composer.end(false);
            EffectsKt.LaunchedEffect(progressValue, (Function2) effect, composer);
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block gets the same changed and defaults masks, the resolved modifier
            // through c1.f_2.of, and the resolved finish callback.
            recomposeScope.block = new EventSectionLambda(changed, defaults, c1.f_2.of(currentModifier), currentOnFinished::invoke);
        }
    }

    /** Boost button, shown only when the event type allows boosting. */
    public static final void BoostButton(SingleEvent event, Function0<Unit> onClick, Composer parentComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composer = parentComposer.startRestartGroup(2015396546);
        // The event is mapped to its UI data only to ask whether boosting is allowed. When it is
        // not, nothing is emitted, but the restart group still closes as usual.
        if (NewsfeedEventMapper.toUiData(event).shouldEnableBoostOption()) {
            composer.startReplaceableGroup(-1289759482);
            // With reactions enabled the label is an empty string, leaving just the icon;
            // otherwise it is the event_button_boost string.
            String label = OsirisUiUtils.isReactionsEnabled() ? ""
                    : androidx.activity.g0_2.D(R.string.event_button_boost, composer);
            composer.end(false);
            final class BoostIfNotBoosted extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // boostedByUser is read when the tap happens, so once the event has a boost
                    // recorded, later taps do nothing.
                    if (!event.boostedByUser) {
                        onClick.invoke();
                    }
                    return Unit.INSTANCE;
                }

                public BoostIfNotBoosted() {
                    super(0);
                }
            }
            // The filled icon shows that the member has already boosted. defaults 20 leaves out
            // the modifier and the long click, so the nulls passed for them are replaced by
            // EventButton's defaults.
            EventButton(event.boostedByUser ? R.drawable.social_boost_filled : R.drawable.social_boost,
                    label, null, new BoostIfNotBoosted(), null, composer, 0, 20);
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class BoostButtonRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    NewsfeedEventComposablesKt.BoostButton(event, onClick, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public BoostButtonRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new BoostButtonRecompose();
        }
    }

    /** Picks the card layout by the event type. */
    public static final void EventContent(SingleEvent event, Modifier modifier,
            Function1<? super ReactionsEvent, Unit> clickable, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(clickable, "clickable");
        ComposerImpl composer = parentComposer.startRestartGroup(-1361309809);
        // Dispatches on eventType using labelled blocks. Each family of types emits
        // EventCardsKt.EventCard under its own group key, so an item that moves to another family
        // has its content replaced rather than reused. A null eventType makes the string switch
        // throw NullPointerException.
        String type = event.eventType;
        content: {
            celebration: {
                switch (type) {
                    // celebration, MilestoneEvent and TeyosEvent break out to the celebration
                    // label and use group key 2117905247.
                    case "celebration":
                        break celebration;
                    // AwardEvent, AchievementPeerToPeerEvent and AchievementEvent use group key
                    // 2117905097.
                    case "AwardEvent":
                        composer.startReplaceableGroup(2117905097);
                        // The mask keeps the caller's slots for modifier (0x70) and clickable
                        // (0x380) and adds 8 for the event argument.
                        EventCardsKt.EventCard(event, modifier, clickable, composer,
                                changed & 0x70 | 8 | changed & 0x380);
                        composer.end(false);
                        break content;
                    // MobilePeerToPeerEvent, recognition, PostcardEvent and PeerToPeerEvent only
                    // leave the switch and fall through to group key 2117904939 below.
                    case "MobilePeerToPeerEvent":
                        break;
                    case "recognition":
                        break;
                    case "AchievementPeerToPeerEvent":
                        composer.startReplaceableGroup(2117905097);
                        EventCardsKt.EventCard(event, modifier, clickable, composer,
                                changed & 0x70 | 8 | changed & 0x380);
                        composer.end(false);
                        break content;
                    case "MilestoneEvent":
                        break celebration;
                    case "AchievementEvent":
                        composer.startReplaceableGroup(2117905097);
                        EventCardsKt.EventCard(event, modifier, clickable, composer,
                                changed & 0x70 | 8 | changed & 0x380);
                        composer.end(false);
                        break content;
                    case "PostcardEvent":
                        break;
                    case "PeerToPeerEvent":
                        break;
                    case "TeyosEvent":
                        break celebration;
                    // Any other type opens and immediately closes an empty group. No card is
                    // shown, but one group is still emitted at this point.
                    default:
                        composer.startReplaceableGroup(2117905303);
                        composer.end(false);
                        break content;
                }
                composer.startReplaceableGroup(2117904939);
                EventCardsKt.EventCard(event, modifier, clickable, composer,
                        changed & 0x70 | 8 | changed & 0x380);
                composer.end(false);
                break content;
            }
            composer.startReplaceableGroup(2117905247);
            EventCardsKt.EventCard(event, modifier, clickable, composer,
                    changed & 0x70 | 8 | changed & 0x380);
            composer.end(false);
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class EventContentRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    NewsfeedEventComposablesKt.EventContent(event, modifier, clickable, restartComposer,
                            updatedChanged);
                    return Unit.INSTANCE;
                }

                public EventContentRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new EventContentRecompose();
        }
    }

    /** Clickable card holding the event. */
    public static final void EventCard(int changed, int defaults, Composer parentComposer, Modifier modifier,
            SingleEvent event, Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(event, "event");
        ComposerImpl composer = parentComposer.startRestartGroup(243251447);
        // defaults bit 4 replaces the modifier with Modifier.Companion. The restart block then
        // gets the replaced modifier.
        if ((defaults & 4) != 0) {
            modifier = Modifier.Companion.INSTANCE;
        }
        // The card fills the width, and then w5_2.C is applied with 8 and 4. The 8 is reused as
        // the corner radius and the 4 as Card's fourth argument.
        Modifier fullWidth = SizeKt.fillMaxWidth(modifier);
        float horizontal = 8;
        float vertical = 4;
        Modifier cardModifier = w5_2.C(fullWidth, horizontal, vertical);
        // A movable group keyed by eventId lets the card's remembered state follow its event when
        // list items move, instead of staying with a position.
        composer.startMovableGroup(-379729798, event.eventId);
        RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(horizontal);
        // cardModifier is used both for the clickable card and again inside EventCardContent.
        CardKt.Card(ClickableKt.clickable(cardModifier, false, onClick, 7), shape, null, vertical,
                ComposableLambdaKt.composableLambda(composer, -1917469753, new EventCardContent(event, cardModifier)),
                composer, 1769472, 28);
        composer.end(false);
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new EventCardRecompose(changed, defaults, modifier, event, onClick);
        }
    }

    /**
     * Comment button built on EventButton with the social_comment icon. The label is empty when
     * reactions are enabled. The body is skipped when onClick reads unchanged and the composer is
     * skipping.
     */
    public static final void CommentButton(Function0<Unit> onClick, Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composer = parentComposer.startRestartGroup(1994230650);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(782494451);
            String label = OsirisUiUtils.isReactionsEnabled() ? ""
                    : androidx.activity.g0_2.D(R.string.event_button_comment, composer);
            composer.end(false);
            // onClick's slot in bits 1-3 is shifted left by 9 into bits 10-12, which is
            // EventButton's onClick slot. defaults 20 leaves out the modifier and the long click.
            EventButton(R.drawable.social_comment, label, null, onClick, null, composer, dirty << 9 & 0x1c00, 20);
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class CommentButtonRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    NewsfeedEventComposablesKt.CommentButton(onClick, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public CommentButtonRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new CommentButtonRecompose();
        }
    }

    /** Icon with a count next to it; shows a blank when the count is zero. */
    public static final void ReactionCounter(int icon, int contentDescription, int count, Modifier modifier,
            Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
        // Slots: bits 1-3 icon, 4-6 contentDescription, 7-9 count, 10-12 modifier and 13-15
        // onClick. defaults bits 1, 2, 4, 8 and 16 follow the same order. EventFooter passes
        // defaults 8, so only the modifier takes its default.
        int dirty = changed;
        ComposerImpl composer = parentComposer.startRestartGroup(1908710654);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(count) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0x1c00) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        int onClickDefault = defaults & 0x10;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            currentOnClick = onClick;
        } else if ((0xe000 & changed) == 0) {
            currentOnClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        } else {
            currentOnClick = onClick;
        }
        // Same five-slot skip test as in EventButton: 9362 has the unchanged bit set in each slot.
        if ((dirty & 0xb6db) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = companion;
            }
            if (onClickDefault != 0) {
                currentOnClick = NoOpAction.INSTANCE;
            }
            float padding = 4;
            // Click handling is added after g0_2.k with a rounded shape of radius 4, and then
            // w5_2.F is applied with 20 as its third value.
            Modifier rowModifier = w5_2.F(ClickableKt.clickable(androidx.activity.g0_2.k(currentModifier,
                    RoundedCornerShapeKt.RoundedCornerShape(padding)), false, currentOnClick, 7), 0.0F, 0.0F, 20,
                    0.0F, 11);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(u1_2.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.consume(u1_2.p_3);
            androidx.compose.ui.node.e_2$a constructor = ComposeUiNode.Companion.constructor;
            ComposableLambda content = LayoutKt.materializerOf(rowModifier);
            if (!(composer.applier instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.nodeExpected = false;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, rowPolicy,
                    ComposeUiNode.Companion.setMeasurePolicy);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, ComposeUiNode.Companion.setDensity);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection,
                    ComposeUiNode.Companion.setLayoutDirection);
            ContentEmitter.emit(0, content, ViewConfigurationUpdater.update(composer, viewConfiguration,
                    ComposeUiNode.Companion.setViewConfiguration, composer), composer, 2058660585);
            ImageKt.Image(PainterResources.painterResource(icon, composer),
                    androidx.activity.g0_2.D(contentDescription, composer),
                    SizeKt.size(w5_2.B(companion, padding), 16), null, null, 0.0F, null, composer, 392, 120);
            // A count of 0 or less shows a single space instead of a number. For example, 3 shows
            // "3" and 0 shows " ".
            TextKt.Text(count > 0 ? String.valueOf(count) : " ", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, AppTypography.subtitle, composer, 0, 1572864, 65534);
            GroupCloser.close(composer, false, true, false, false);
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The resolved modifier and click callback are captured so a restart passes the values
            // already chosen, under the same defaults mask.
            Modifier finalModifier = currentModifier;
            Function0 finalOnClick = currentOnClick;
            final class ReactionCounterRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    NewsfeedEventComposablesKt.ReactionCounter(icon, contentDescription, count, finalModifier,
                            finalOnClick, restartComposer, androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public ReactionCounterRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new ReactionCounterRecompose();
        }
    }

    /** Creator avatar and name (or the program name) followed by the event date. */
    public static final void EventHeader(SingleEvent event, boolean programAsCreator, Modifier modifier,
            Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(event, "event");
        ComposerImpl composer = parentComposer.startRestartGroup(-301875937);
        Modifier companion = Modifier.Companion.INSTANCE;
        Modifier currentModifier;
        // defaults bit 4 picks Modifier.Companion. The view model fetched next is used only by the
        // avatar's click handler.
        if ((defaults & 4) != 0) {
            currentModifier = companion;
        } else {
            currentModifier = modifier;
        }
        composer.startReplaceableGroup(-550968255);
        ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        HiltViewModelFactory factory = androidx.appcompat.widget.l_2.k(owner, composer);
        composer.startReplaceableGroup(564614654);
        ViewModel viewModel = ViewModelKt.viewModel(MyTeamViewModel.class, owner, factory, composer);
        composer.end(false);
        composer.end(false);
        MyTeamViewModel myTeamViewModel = (MyTeamViewModel) viewModel;
        BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
        Modifier rowModifier = SizeKt.fillMaxWidth(currentModifier);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        Density density = (Density) composer.consume(u1_2.e_4);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composer.consume(u1_2.p_3);
        androidx.compose.ui.node.e_2$a constructor = ComposeUiNode.Companion.constructor;
        ComposableLambda content = LayoutKt.materializerOf(rowModifier);
        if (!(composer.applier instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, rowPolicy, ComposeUiNode.Companion.setMeasurePolicy);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, ComposeUiNode.Companion.setDensity);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection,
                ComposeUiNode.Companion.setLayoutDirection);
        // LayoutHelpers.emitWithGroup emits the row content and also opens group 1703485161, which
        // the end call after the avatar closes.
        LayoutHelpers.emitWithGroup(0, content, ViewConfigurationUpdater.update(composer, viewConfiguration,
                ComposeUiNode.Companion.setViewConfiguration, composer), composer, 2058660585, 1703485161);
        EventUser creator = event.creator;
        // The avatar appears only for a member creator. With programAsCreator the row starts
        // straight with the program name.
        if (!programAsCreator) {
            final class ShowCreatorProfile extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // event.creator is read at click time, and FromProfilePicTeamMember is published
                    // on the view model's myTeamMetricsState.
                    EventUser eventCreator = event.creator;
                    MyTeamViewModel model = myTeamViewModel;
                    BoostSource.FromProfilePicTeamMember action = new BoostSource.FromProfilePicTeamMember(eventCreator);
                    model.myTeamMetricsState.setValue(action);
                    return Unit.INSTANCE;
                }

                public ShowCreatorProfile() {
                    super(0);
                }
            }
            // The creator's image URL and full name go to TeamMemberImage at size 24. Its click
            // handler is passed as an xq.a_2 through ::invoke.
            ProductImagesKt.TeamMemberImage(creator.profileImageUrl, creator.fullName, 24, null, (xq.a_2) new ShowCreatorProfile()::invoke,
                    composer, 384, 8);
        }
        composer.end(false);
        String name;
        if (programAsCreator) {
            // The program name is read from the current session on every composition where
            // programAsCreator is true.
            name = Session.INSTANCE.getProgram().getProgram().getName();
        } else {
            name = creator.fullName;
        }
        TextStyle caption = AppTypography.code;
        TextStyle nameStyle = TextStyle.copy(caption, 0L, com.google.crypto.tink.shaded.protobuf.j1_2.w(12), null,
                null, 0L, null, 0L, null, 4194301);
        long textColor = ColorPalette.colorPrimaryVariant;
        // The name gets 0 as its first value when there is no avatar, and 4 when it follows one.
        Modifier nameModifier = w5_2.D(companion, programAsCreator ? (float) 0 : 4, 0.0F, 2);
        Intrinsics.checkNotNullExpressionValue(name, "if (programAsCreator) Ba\u2026se event.creator.fullName");
        TextKt.Text(name, nameModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null,
                nameStyle, composer, 384, 3072, 57336);
        // The date line is a bullet followed by event.date formatted with the pattern MMM dd, yy,
        // in the same color and style as the name.
        TextKt.Text("\u2022 ".concat(OsirisUiUtils.formatDate(event.date, "MMM dd, yy")), null, textColor, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                TextStyle.copy(caption, 0L, com.google.crypto.tink.shaded.protobuf.j1_2.w(12), null, null, 0L, null,
                        0L, null, 4194301),
                composer, 384, 3072, 57338);
        RecomposeScopeImpl recomposeScope = RestartGroupCloser.close(composer, false, true, false, false);
        if (recomposeScope != null) {
            final class EventHeaderRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    NewsfeedEventComposablesKt.EventHeader(event, programAsCreator, currentModifier, restartComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public EventHeaderRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new EventHeaderRecompose();
        }
    }

    /** Divider and the row of boost, like, comment and extra action buttons; a long like press opens the reactions popup. */
    public static final void EventActions(SingleEvent event, boolean showComments, Modifier modifier,
            boolean showExtraAction, Function1<? super ReactionsEvent, Unit> clickable, Composer parentComposer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(clickable, "clickable");
        ComposerImpl composer = parentComposer.startRestartGroup(-1517916554);
        Modifier companion = Modifier.Companion.INSTANCE;
        Modifier currentModifier;
        // defaults bit 4 picks Modifier.Companion and bit 8 sets showExtraAction to false, so
        // leaving that argument out hides the extra action button.
        if ((defaults & 4) != 0) {
            currentModifier = companion;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 8) != 0) {
            showExtraAction = false;
        }
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.nextSlot();
        Object empty = Composer.Companion.Empty;
        if (remembered == empty) {
            remembered = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composer.updateValue(remembered);
        }
        composer.end(false);
        // Remembered reactions popup flag. A long press on the like button sets it to true;
        // picking a reaction or dismissing the popup sets it back to false.
        MutableState popupVisible = (MutableState) remembered;
        float barHeight = 48;
        composer.startReplaceableGroup(1370757381);
        if ((Boolean) popupVisible.getValue()) {
            // The popup is moved up by the bar height: 48 becomes IntOffset(0, -48). The MIN_VALUE
            // check guards the negation, because -Integer.MIN_VALUE overflows back to itself; with
            // 48 it never throws.
            int offset = (int) barHeight;
            if (offset == Integer.MIN_VALUE) {
                throw new ArithmeticException();
            }
            long popupOffset = IntOffsetKt.IntOffset(0, -offset);
            final class ReactionSelected extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object reactionArg) {
                    ReactionType2 reaction = (ReactionType2) reactionArg;
                    Intrinsics.checkNotNullParameter(reaction, "it");
                    // The chosen reaction is sent as ReactionButtonClicked with true, and then the
                    // popup is closed. This lambda is built anew on each composition while the
                    // popup shows.
                    ReactionsEvent.ReactionButtonClicked reacted = new ReactionsEvent.ReactionButtonClicked(event, reaction, true);
                    clickable.invoke(reacted);
                    popupVisible.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }

                public ReactionSelected() {
                    super(1);
                }
            }
            ReactionSelected onReactionSelected = new ReactionSelected();
            composer.startReplaceableGroup(1157296644);
            boolean popupChanged = composer.changed(popupVisible);
            Object dismiss = composer.nextSlot();
            // The dismiss handler is remembered and keyed on popupVisible, so it is rebuilt only
            // when the state object changes.
            if (popupChanged || dismiss == empty) {
                final class HidePopup extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        popupVisible.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    }

                    public HidePopup() {
                        super(0);
                    }
                }
                dismiss = new HidePopup();
                composer.updateValue(dismiss);
            }
            composer.end(false);
            // showActionSheet gets the offset, the selection handler and the dismiss handler, each
            // adapted to the parameter type it expects through ::invoke.
            ActionSheetKt.showActionSheet(popupOffset, (xq.l_2) onReactionSelected::invoke, (xq.a_2) ((Function0) dismiss)::invoke, composer, 0);
        }
        composer.end(false);
        // Column holding a divider box and the action row. It gets w5_2.D applied with 8 on the
        // resolved modifier.
        Modifier columnModifier = w5_2.D(currentModifier, 8, 0.0F, 2);
        Arrangement.Vertical top = Arrangement.top;
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.start, composer);
        composer.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = u1_2.e_4;
        Density density = (Density) composer.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = u1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composer.consume(localViewConfiguration);
        androidx.compose.ui.node.e_2$a constructor = ComposeUiNode.Companion.constructor;
        ComposableLambda columnContent = LayoutKt.materializerOf(columnModifier);
        Applier applier = composer.applier;
        if (!(applier instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, columnPolicy, setMeasurePolicy);
        ComposeUiNode.Companion.DensitySetter setDensity = ComposeUiNode.Companion.setDensity;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, setDensity);
        ComposeUiNode.Companion.LayoutDirectionSetter setLayoutDirection = ComposeUiNode.Companion.setLayoutDirection;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection, setLayoutDirection);
        ComposeUiNode.Companion.ViewConfigurationSetter setViewConfiguration =
                ComposeUiNode.Companion.setViewConfiguration;
        ContentEmitter.emit(0, columnContent, ViewConfigurationUpdater.update(composer, viewConfiguration,
                setViewConfiguration, composer), composer, 2058660585);
        // Divider: full width, height 1, colored ColorPalette.colorDivider through l_2.h.
        BoxKt.Box(androidx.appcompat.widget.l_2.h(SizeKt.height(SizeKt.fillMaxWidth(companion, 1.0F), 1),
                ColorPalette.colorDivider), composer, 0);
        // Action row: full width and 48 high, with its buttons spaced evenly in the order boost,
        // like, comment, extra.
        Modifier rowModifier = SizeKt.height(SizeKt.fillMaxWidth(companion, 1.0F), barHeight);
        Arrangement.SpaceEvenlyArrangement spaceEvenly = Arrangement.spaceEvenly;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceEvenly, Alignment.Companion.top, composer);
        composer.startReplaceableGroup(-1323940314);
        Density rowDensity = (Density) composer.consume(localDensity);
        LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        s4_2 rowViewConfiguration = (s4_2) composer.consume(localViewConfiguration);
        ComposableLambda rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(applier instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        // rowContent is called directly with the result of NodeUpdater.update instead of through
        // ContentEmitter.emit. Group 2058660585 is then opened explicitly on the next line.
        rowContent.invoke(NodeUpdater.update(composer, rowPolicy, setMeasurePolicy, composer, rowDensity, setDensity,
                composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration,
                setViewConfiguration, composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        final class BoostClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ReactionsEvent.BoostButtonClicked boost = new ReactionsEvent.BoostButtonClicked(event);
                clickable.invoke(boost);
                return Unit.INSTANCE;
            }

            public BoostClick() {
                super(0);
            }
        }
        // 8 is the changed mask for BoostButton's event argument. The boost tap is sent as
        // BoostButtonClicked.
        BoostButton(event, new BoostClick(), composer, 8);
        final class LikeClick extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // event is read when the tap happens. If it is already liked and reactions are
                // enabled, the member's current reaction type is sent; otherwise LIKED is sent.
                SingleEvent current = event;
                ReactionsEvent.ReactionButtonClicked reacted = new ReactionsEvent.ReactionButtonClicked(current,
                        current.likedByUser && OsirisUiUtils.isReactionsEnabled() ? current.userReactionType
                                : ReactionType2.LIKED,
                        true);
                clickable.invoke(reacted);
                return Unit.INSTANCE;
            }

            public LikeClick() {
                super(0);
            }
        }
        LikeClick likeClick = new LikeClick();
        composer.startReplaceableGroup(1157296644);
        boolean popupChanged = composer.changed(popupVisible);
        Object showPopup = composer.nextSlot();
        if (popupChanged || showPopup == empty) {
            final class ShowPopup extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    popupVisible.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }

                public ShowPopup() {
                    super(0);
                }
            }
            showPopup = new ShowPopup();
            composer.updateValue(showPopup);
        }
        composer.end(false);
        // A long press on like calls the remembered ShowPopup, which sets the flag that shows the
        // action sheet on the next composition.
        LikeButton(event, likeClick, (Function0) showPopup, composer, 8);
        composer.startReplaceableGroup(-1891253193);
        // The comment button and the extra action each sit in their own replaceable group. Turning
        // showComments or showExtraAction on or off then leaves the slots of the other children in
        // place.
        if (showComments) {
            final class CommentClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ReactionsEvent.CommentButtonClicked comment = new ReactionsEvent.CommentButtonClicked(event);
                    clickable.invoke(comment);
                    return Unit.INSTANCE;
                }

                public CommentClick() {
                    super(0);
                }
            }
            CommentButton(new CommentClick(), composer, 0);
        }
        composer.end(false);
        composer.startReplaceableGroup(-1390868986);
        if (showExtraAction) {
            final class ExtraActionClick extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    ReactionsEvent.SignCardButtonClicked extra = new ReactionsEvent.SignCardButtonClicked(event);
                    clickable.invoke(extra);
                    return Unit.INSTANCE;
                }

                public ExtraActionClick() {
                    super(0);
                }
            }
            ExtraActionButton(new ExtraActionClick(), composer, 0);
        }
        // The two close calls end the extra-action group and the row node, then the column node.
        GroupCloser.close(composer, false, false, true, false);
        GroupCloser.close(composer, false, false, true, false);
        composer.end(false);
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Captures showExtraAction after its default is applied, so a restart keeps the value
            // this composition used.
            boolean finalShowExtraAction = showExtraAction;
            final class EventActionsRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    NewsfeedEventComposablesKt.EventActions(event, showComments, currentModifier,
                            finalShowExtraAction, clickable, restartComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public EventActionsRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new EventActionsRecompose();
        }
    }

    /** Like button; with reactions enabled the icon follows the member's current reaction. */
    public static final void LikeButton(SingleEvent event, Function0<Unit> onClick, Function0<Unit> onLongClick,
            Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        ComposerImpl composer = parentComposer.startRestartGroup(-2116291361);
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.nextSlot();
        Object empty = Composer.Companion.Empty;
        if (remembered == empty) {
            // liked is set from event.likedByUser only on first composition. Later changes to the
            // event do not reset it, and only the path without reactions reads it.
            remembered = androidx.lifecycle.o_2.v(event.likedByUser);
            composer.updateValue(remembered);
        }
        composer.end(false);
        MutableState liked = (MutableState) remembered;
        composer.startReplaceableGroup(627404974);
        String label = OsirisUiUtils.isReactionsEnabled() ? ""
                : androidx.activity.g0_2.D(R.string.event_button_like, composer);
        composer.end(false);
        boolean isLiked = (Boolean) liked.getValue();
        int icon;
        // With reactions enabled, the icon follows the event fields. Not liked gives social_like.
        // When liked, userReactionType ordinal 0 gives social_like_filled, 1 gives ic_celebrate, 2
        // gives ic_agree and 3 gives social_like. Any other ordinal throws
        // NoWhenBranchMatchedException.
        if (OsirisUiUtils.isReactionsEnabled()) {
            if (!event.likedByUser) {
                icon = R.drawable.social_like;
            } else {
                int ordinal = event.userReactionType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            icon = R.drawable.social_like;
                        } else {
                            icon = R.drawable.ic_agree;
                        }
                    } else {
                        icon = R.drawable.ic_celebrate;
                    }
                } else {
                    icon = R.drawable.social_like_filled;
                }
            }
        } else if (!isLiked) {
            icon = R.drawable.social_like;
        } else {
            icon = R.drawable.social_like_filled;
        }
        composer.startReplaceableGroup(511388516);
        // The tap handler is rebuilt when liked or onClick changes, so it always flips the current
        // state object and calls the current callback.
        boolean stateChanged = composer.changed(liked) | composer.changed(onClick);
        Object toggle = composer.nextSlot();
        if (stateChanged || toggle == empty) {
            final class ToggleLike extends Lambda implements Function0 {
                @Override
                public final Object invoke() {
                    // On the path without reactions, the flag flips before onClick so the icon
                    // changes straight away. With reactions, the icon waits until the event fields
                    // change.
                    if (!OsirisUiUtils.isReactionsEnabled()) {
                        MutableState<Boolean> state = liked;
                        state.setValue(!state.getValue().booleanValue());
                    }
                    onClick.invoke();
                    return Unit.INSTANCE;
                }

                public ToggleLike() {
                    super(0);
                }
            }
            toggle = new ToggleLike();
            composer.updateValue(toggle);
        }
        composer.end(false);
        // onLongClick's slot in bits 7-9 is shifted left by 6 into EventButton's bits 13-15.
        // defaults 4 leaves out only the modifier.
        EventButton(icon, label, null, (Function0) toggle, onLongClick, composer, changed << 6 & 0xe000, 4);
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class LikeButtonRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    NewsfeedEventComposablesKt.LikeButton(event, onClick, onLongClick, restartComposer,
                            updatedChanged);
                    return Unit.INSTANCE;
                }

                public LikeButtonRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new LikeButtonRecompose();
        }
    }

    /** Icons of the reactions the event received, followed by the like count. */
    public static final void ReactionsCounter(int changed, int defaults, Composer parentComposer, Modifier modifier,
            SingleEvent event, Function0 onClick) {
        Intrinsics.checkNotNullParameter(event, "event");
        ComposerImpl composer = parentComposer.startRestartGroup(-1692739654);
        Modifier.Companion companion = Modifier.Companion.INSTANCE;
        Modifier currentModifier;
        // defaults bit 2 picks Modifier.Companion and bit 4 picks NoopAction as the tap handler.
        if ((defaults & 2) != 0) {
            currentModifier = companion;
        } else {
            currentModifier = modifier;
        }
        Function0 currentOnClick;
        if ((defaults & 4) != 0) {
            currentOnClick = NoopAction.INSTANCE;
        } else {
            currentOnClick = onClick;
        }
        float padding = 4;
        // The outer row is clickable inside a rounded shape of radius 4, and then w5_2.F is
        // applied with 4, 4 and 24.
        Modifier rowModifier = w5_2.F(ClickableKt.clickable(androidx.activity.g0_2.k(currentModifier,
                RoundedCornerShapeKt.RoundedCornerShape(padding)), false, currentOnClick, 7), padding, padding, 24,
                0.0F, 8);
        BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.start, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = u1_2.e_4;
        Density density = (Density) composer.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = u1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composer.consume(localViewConfiguration);
        androidx.compose.ui.node.e_2$a constructor = ComposeUiNode.Companion.constructor;
        ComposableLambda rowContent = LayoutKt.materializerOf(rowModifier);
        Applier applier = composer.applier;
        if (!(applier instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, rowPolicy, setMeasurePolicy);
        ComposeUiNode.Companion.DensitySetter setDensity = ComposeUiNode.Companion.setDensity;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, setDensity);
        ComposeUiNode.Companion.LayoutDirectionSetter setLayoutDirection = ComposeUiNode.Companion.setLayoutDirection;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection, setLayoutDirection);
        ComposeUiNode.Companion.ViewConfigurationSetter setViewConfiguration =
                ComposeUiNode.Companion.setViewConfiguration;
        ContentEmitter.emit(0, rowContent, ViewConfigurationUpdater.update(composer, viewConfiguration,
                setViewConfiguration, composer), composer, 2058660585);
        // The icons row uses ColorPalette.colorSecondary with a corner radius of 16.
        Modifier iconsModifier = w5_2.F(androidx.appcompat.widget.l_2.g(companion, ColorPalette.colorSecondary,
                RoundedCornerShapeKt.RoundedCornerShape(16)), padding, 0.0F, padding, 0.0F, 10);
        Arrangement.CenterArrangement center = Arrangement.center;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy iconsPolicy = RowKt.rowMeasurePolicy(center, Alignment.Companion.top, composer);
        composer.startReplaceableGroup(-1323940314);
        Density iconsDensity = (Density) composer.consume(localDensity);
        LayoutDirection iconsLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        s4_2 iconsViewConfiguration = (s4_2) composer.consume(localViewConfiguration);
        ComposableLambda iconsContent = LayoutKt.materializerOf(iconsModifier);
        if (!(applier instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        // Emits the icons row content and opens group -1703108742 around the like icon.
        LayoutHelpers.emitWithGroup(0, iconsContent, NodeUpdater.update(composer, iconsPolicy, setMeasurePolicy,
                composer, iconsDensity, setDensity, composer, iconsLayoutDirection, setLayoutDirection, composer,
                iconsViewConfiguration, setViewConfiguration, composer), composer, 2058660585, -1703108742);
        // An icon is shown for each reaction type whose count is above zero, in the order like,
        // celebrate, agree. For example, 2 likes, 0 celebrations and 1 agree show the like and
        // agree icons.
        if (NewsfeedEventMapper.getReactionCount(event, ReactionType2.LIKED) > 0) {
            ReactionIcon(R.drawable.ic_like, R.string.reaction_like, 0, composer);
        }
        composer.end(false);
        composer.startReplaceableGroup(-1703108609);
        if (NewsfeedEventMapper.getReactionCount(event, ReactionType2.CELEBRATED) > 0) {
            ReactionIcon(R.drawable.ic_celebrate, R.string.reaction_celebrate, 0, composer);
        }
        composer.end(false);
        composer.startReplaceableGroup(456835186);
        if (NewsfeedEventMapper.getReactionCount(event, ReactionType2.AGREED) > 0) {
            ReactionIcon(R.drawable.ic_agree, R.string.reaction_agree, 0, composer);
        }
        // Closes the agree group and the icons row; the end call after it closes the row's outer
        // group.
        GroupCloser.close(composer, false, false, true, false);
        composer.end(false);
        // likeCount is shown after the icons; 0 or less shows a single space.
        int likeCount = event.likeCount;
        TextKt.Text(likeCount > 0 ? String.valueOf(likeCount) : " ", w5_2.F(companion, padding, 0.0F, 0.0F, 0.0F, 14),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.subtitle, composer,
                48, 1572864, 65532);
        RecomposeScopeImpl recomposeScope = RestartGroupCloser.close(composer, false, true, false, false);
        if (recomposeScope != null) {
            // The restart block gets the same masks, the resolved modifier, the event and the
            // resolved tap handler.
            recomposeScope.block = new ConfigurableTopBarContent(changed, defaults, currentModifier, event,
                    currentOnClick);
        }
    }

    /** Boost, like and comment counters, each shown only while its count is above zero. */
    public static final void EventFooter(SingleEvent event, Modifier modifier,
            Function1<? super ReactionsEvent, Unit> clickable, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(clickable, "clickable");
        ComposerImpl composer = parentComposer.startRestartGroup(1120837928);
        Modifier companion = Modifier.Companion.INSTANCE;
        Modifier currentModifier;
        if ((defaults & 2) != 0) {
            currentModifier = companion;
        } else {
            currentModifier = modifier;
        }
        // Full-width row with w5_2.B applied with 8, pushing children to both ends: the boost and
        // like counters sit in an inner start row, and the comment count sits at the far end.
        Modifier footerModifier = w5_2.B(SizeKt.fillMaxWidth(currentModifier), 8);
        Arrangement.SpaceBetweenArrangement spaceBetween = Arrangement.spaceBetween;
        BiasAlignment.Vertical centerVertically = Alignment.Companion.centerVertically;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer);
        composer.startReplaceableGroup(-1323940314);
        ProvidableCompositionLocal localDensity = u1_2.e_4;
        Density density = (Density) composer.consume(localDensity);
        ProvidableCompositionLocal localLayoutDirection = u1_2.k_3;
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        ProvidableCompositionLocal localViewConfiguration = u1_2.p_3;
        s4_2 viewConfiguration = (s4_2) composer.consume(localViewConfiguration);
        androidx.compose.ui.node.e_2$a constructor = ComposeUiNode.Companion.constructor;
        ComposableLambda footerContent = LayoutKt.materializerOf(footerModifier);
        Applier applier = composer.applier;
        if (!(applier instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        ComposeUiNode.Companion.MeasurePolicySetter setMeasurePolicy = ComposeUiNode.Companion.setMeasurePolicy;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, rowPolicy, setMeasurePolicy);
        ComposeUiNode.Companion.DensitySetter setDensity = ComposeUiNode.Companion.setDensity;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, setDensity);
        ComposeUiNode.Companion.LayoutDirectionSetter setLayoutDirection = ComposeUiNode.Companion.setLayoutDirection;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection, setLayoutDirection);
        ComposeUiNode.Companion.ViewConfigurationSetter setViewConfiguration =
                ComposeUiNode.Companion.setViewConfiguration;
        ContentEmitter.emit(0, footerContent, ViewConfigurationUpdater.update(composer, viewConfiguration,
                setViewConfiguration, composer), composer, 2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        composer.startReplaceableGroup(693286680);
        MeasurePolicy countersPolicy = RowKt.rowMeasurePolicy(Arrangement.start, Alignment.Companion.top, composer);
        composer.startReplaceableGroup(-1323940314);
        Density countersDensity = (Density) composer.consume(localDensity);
        LayoutDirection countersLayoutDirection = (LayoutDirection) composer.consume(localLayoutDirection);
        s4_2 countersViewConfiguration = (s4_2) composer.consume(localViewConfiguration);
        ComposableLambda countersContent = LayoutKt.materializerOf(companion);
        if (!(applier instanceof Applier)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.nodeExpected = false;
        ContentEmitter.emit(0, countersContent, NodeUpdater.update(composer, countersPolicy, setMeasurePolicy, composer,
                countersDensity, setDensity, composer, countersLayoutDirection, setLayoutDirection, composer,
                countersViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
        final class BoostCounterContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer contentComposer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // The boost icon depends on the reactions flag: ic_boost when reactions are
                // enabled, ic_boost_count otherwise.
                int icon = OsirisUiUtils.isReactionsEnabled() ? R.drawable.ic_boost : R.drawable.ic_boost_count;
                SingleEvent current = event;
                // Boost counter with defaults 8. RequestDispatchAction, built from the event and
                // clickable, is its tap handler.
                NewsfeedEventComposablesKt.ReactionCounter(icon, R.string.counter_boost_content_descriptor,
                        current.boostCount, null, new RequestDispatchAction(current, clickable), contentComposer, 0, 8);
                return Unit.INSTANCE;
            }

            public BoostCounterContent() {
                super(3);
            }
        }
        // Each counter is wrapped in AnimatedVisibilityInRow, shown while its count is above zero
        // and fading in and out. For example, boostCount 0 hides the boost counter.
        AnimatedVisibilityKt.AnimatedVisibilityInRow(rowScope, event.boostCount > 0, null,
                EnterExitTransitionKt.fadeIn(null, 3), EnterExitTransitionKt.fadeOut(null, 3), null,
                ComposableLambdaKt.composableLambda(composer, 1643312072, new BoostCounterContent()), composer,
                1600518, 18);
        final class LikeCounterContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer contentComposer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                boolean reactionsEnabled = OsirisUiUtils.isReactionsEnabled();
                // With reactions enabled, the like slot shows ReactionsCounter with its reaction
                // icons. Otherwise it shows a plain ReactionCounter with ic_like_count.
                if (reactionsEnabled) {
                    contentComposer.startReplaceableGroup(-1623104699);
                    SingleEvent current = event;
                    NewsfeedEventComposablesKt.ReactionsCounter(8, 2, contentComposer, null, current,
                            new EventOpenHandler(current, e -> clickable.invoke((ReactionsEvent) e)));
                    contentComposer.endReplaceableGroup();
                } else {
                    contentComposer.startReplaceableGroup(-1623104454);
                    SingleEvent current = event;
                    NewsfeedEventComposablesKt.ReactionCounter(R.drawable.ic_like_count,
                            R.string.counter_like_content_descriptor, current.likeCount, null,
                            new SettingsDispatchAction(current, clickable), contentComposer, 0, 8);
                    contentComposer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }

            public LikeCounterContent() {
                super(3);
            }
        }
        AnimatedVisibilityKt.AnimatedVisibilityInRow(rowScope, event.likeCount > 0, null,
                EnterExitTransitionKt.fadeIn(null, 3), EnterExitTransitionKt.fadeOut(null, 3), null,
                ComposableLambdaKt.composableLambda(composer, 196642239, new LikeCounterContent()), composer,
                1600518, 18);
        // Closes the inner row, so the comment count below becomes a child of the outer row.
        GroupCloser.close(composer, false, true, false, false);
        final class CommentCounterContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer contentComposer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                SingleEvent current = event;
                // CommentCount gets an EventCloseHandler built from the event and a lambda that
                // forwards to clickable.
                EventCardsKt.CommentCount(8, 2, contentComposer, null, current,
                        new EventCloseHandler(current, e -> clickable.invoke((ReactionsEvent) e)));
                return Unit.INSTANCE;
            }

            public CommentCounterContent() {
                super(3);
            }
        }
        AnimatedVisibilityKt.AnimatedVisibilityInRow(rowScope, event.commentCount > 0, null,
                EnterExitTransitionKt.fadeIn(null, 3), EnterExitTransitionKt.fadeOut(null, 3), null,
                ComposableLambdaKt.composableLambda(composer, -1945468060, new CommentCounterContent()), composer,
                1600518, 18);
        clickable.invoke(new ReactionsEvent.ClearCountState(0));
        // These end calls close the outer row's groups and node in the order they were opened.
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class EventFooterRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    NewsfeedEventComposablesKt.EventFooter(event, currentModifier, clickable, restartComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return Unit.INSTANCE;
                }

                public EventFooterRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new EventFooterRecompose();
        }
    }

    /**
     * Shows one reaction icon at size 16 with a content description from a string resource. The
     * body is skipped when both arguments read unchanged and the composer is skipping.
     */
    public static final void ReactionIcon(int icon, int contentDescription, int changed, Composer parentComposer) {
        ComposerImpl composer = parentComposer.startRestartGroup(-880654439);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The contentDescription slot check is folded into the skip test. A zero slot asks
        // composer.changed, and then bits 0, 1, 3, 4 and 6 must read 18.
        if ((((changed & 0x70) == 0 ? dirty | (composer.changed(contentDescription) ? 32 : 16) : dirty) & 0x5b) == 18
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageKt.Image(PainterResources.painterResource(icon, composer),
                    androidx.activity.g0_2.D(contentDescription, composer),
                    SizeKt.size(Modifier.Companion.INSTANCE, 16), null, null, 0.0F, null, composer, 392, 120);
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // ThreeIntContent gets the two resources and the original changed mask, so a restart
            // draws the same icon.
            recomposeScope.block = new ThreeIntContent(icon, contentDescription, changed);
        }
    }

    /**
     * Rounded button with a 50 percent corner shape, colored from the brand color of
     * MainApplication.apiClient, with signCardTextButtonLambda as its content. The body is skipped
     * when onClick reads unchanged.
     */
    public static final void ExtraActionButton(Function0<Unit> onClick, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composer = parentComposer.startRestartGroup(2004270800);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShapePercent(50);
            PaddingValues contentPadding = androidx.compose.material3.r_2.a;
            // onClick's slot from dirty is passed through and combined with 0x30000000; 454 is the
            // defaults mask for the call.
            androidx.compose.material3.w_2.d(onClick, null, false, shape,
                    androidx.compose.material3.r_2.a(ColorKt.colorFromArgb(ColorUtils.getBrandColor(MainApplication.apiClient)), 0L, 0L, composer, 14),
                    androidx.compose.material3.r_2.b(4, composer, 30), null, null, null,
                    ComposableSingletons2.signCardTextButtonLambda, composer, dirty & 0xe | 0x30000000, 454);
        }
        RecomposeScopeImpl recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            final class ExtraActionButtonRecompose extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    NewsfeedEventComposablesKt.ExtraActionButton(onClick, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public ExtraActionButtonRecompose() {
                    super(2);
                }
            }
            recomposeScope.block = new ExtraActionButtonRecompose();
        }
    }

    /** Copies reaction, boost, comment and edit results into the event when they belong to it. */
    public static final void applyViewState(ActionState state, EditEventAction editState, SingleEvent event,
            Function1<? super Boolean, Unit> shouldRunAnim) {
        // A null state or edit state matches none of the branches and changes nothing. The
        // ActionState branches exclude each other: LikeWithAnimation only sets the animation flag,
        // LikeSuccess copies like data, and the last branch handles LikeFail, BoostSuccess and
        // CommentBoostSuccess. The edit result is checked on its own afterwards, so one call can
        // apply both an action and an edit.
        if (state instanceof ActionState.LikeWithAnimation) {
            ActionState.LikeWithAnimation reaction = (ActionState.LikeWithAnimation) state;
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(reaction, "reaction");
            Intrinsics.checkNotNullParameter(shouldRunAnim, "shouldRunAnim");
            String reactedId = reaction.info.eventId;
            // Every item gets this call. Only the matching item with runAnim true passes true; all
            // others pass false. For example, an item with eventId a and a reacted id b hides its
            // overlay even when runAnim is true.
            shouldRunAnim.invoke(Intrinsics.areEqual(event.eventId, reactedId) && reaction.runAnim);
        } else if (state instanceof ActionState.LikeSuccess) {
            SingleEvent info = ((ActionState.LikeSuccess) state).info;
            Intrinsics.checkNotNullParameter(event, "event");
            Intrinsics.checkNotNullParameter(info, "infoReceived");
            // All four like fields are copied together, so the count, the member's like flag, the
            // per-reaction counts and the member's reaction type stay consistent.
            if (Intrinsics.areEqual(event.eventId, info.eventId)) {
                event.likeCount = info.likeCount;
                event.likedByUser = info.likedByUser;
                List<ReactionsCount> reactions = info.reactionCounts;
                Intrinsics.checkNotNullParameter(reactions, "<set-?>");
                event.reactionCounts = reactions;
                ReactionType2 reactionType = info.userReactionType;
                Intrinsics.checkNotNullParameter(reactionType, "<set-?>");
                event.userReactionType = reactionType;
            }
        } else {
            // LikeFail only checks that event is not null. The BoostSuccess and
            // CommentBoostSuccess checks that follow do not match it.
            if (state instanceof ActionState.LikeFail) {
                Intrinsics.checkNotNullParameter(event, "event");
            }
            if (state instanceof ActionState.BoostSuccess) {
                SingleEvent info = ((ActionState.BoostSuccess) state).info;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(info, "infoReceived");
                if (Intrinsics.areEqual(event.eventId, info.eventId)) {
                    event.boostCount = info.boostCount;
                    event.boostedByUser = info.boostedByUser;
                }
            } else if (state instanceof ActionState.CommentBoostSuccess) {
                SingleEvent info = ((ActionState.CommentBoostSuccess) state).info;
                Intrinsics.checkNotNullParameter(event, "event");
                Intrinsics.checkNotNullParameter(info, "infoReceived");
                if (Intrinsics.areEqual(event.eventId, info.eventId)) {
                    // A comment boost result copies only commentCount.
                    event.commentCount = info.commentCount;
                }
            }
        }
        if (editState instanceof EditEventAction.SuccessEditEvent) {
            SingleEvent updated = ((EditEventAction.SuccessEditEvent) editState).info;
            Intrinsics.checkNotNullParameter(updated, "infoReceived");
            // event is checked here because the earlier branches may not have run any check on it;
            // a null event skips the edit.
            if (event != null && Intrinsics.areEqual(event.eventId, updated.eventId)) {
                String message = updated.message;
                Intrinsics.checkNotNullParameter(message, "<set-?>");
                event.message = message;
            }
        }
    }

    /** Builds an annotated string in which text between <b> and </b> gets the given style. */
    public static final AnnotatedString parseBoldText(String text, SpanStyle style) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(style, "style");
        // Both tags split the text the same way, so only a part's position decides its style: even
        // parts are plain and odd parts styled. "a <b>b</b> c" gives "a ", "b" and " c" with only
        // "b" styled, while "x</b>y" styles "y" because the closing tag still starts a new odd
        // part.
        List parts = StringsKt.split(text, new String[]{"<b>", "</b>"}, false, 0);
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        // bold switches between 0 and 1 after each part. Text with no tags gives a single plain
        // part.
        int bold = 0;
        for (String part : (List<String>) parts) {
            if (bold != 0) {
                // pushStyle returns an index that pop closes. The finally block keeps the
                // builder's style stack balanced even if append throws.
                int index = builder.pushStyle(style);
                try {
                    builder.append(part);
                } finally {
                    builder.pop(index);
                }
            } else {
                builder.append(part);
            }
            bold ^= 1;
        }
        return builder.toAnnotatedString();
    }
}
