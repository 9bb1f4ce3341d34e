/*
 * Full-screen overlay for the team newsfeed, driven by actions from a view model.
 * renderNewsfeedOverlay keeps a remembered OverlayState and updates it from the latest collected
 * OverlayAction. It fades an overlay column in whenever the state is not Idle. Depending on the
 * state, the column shows RenderBoostSuccess, RenderLoadingOverlay or nothing. RenderBoostSuccess
 * plays the boost Lottie animation, and BoostSuccessEffect runs its callback when progress reaches
 * 1.0. Here that callback is SetIdleStateAction, which returns the state to Idle and so fades the
 * overlay out. Each composable registers a restart lambda that repeats the call with the same
 * arguments.
 */
package app.myteam.newsfeed;

import androidx.activity.AppHelpers;
import androidx.activity.ComposeLayoutHelper;
import androidx.appcompat.widget.WidgetUtils;
import animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.Arrangement;
import foundationlayout.ColumnKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.ComposeUtils;

import animation.LottieAnimateKt;

import com.valbemex.client.R;
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimatable;
import le.LottieAnimationKt;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.LottieCompositionKt;
import com.google.crypto.tink.shaded.protobuf.ListDelegate;

import foundation.ClickableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.ModifierKt;

import material.LayoutHelpers;

import app.newsfeed.action.OverlayAction;
import app.newsfeed.action.OverlayState;

import app.ui.theme.ColorPalette;

public final class MyTeamNewsfeedOverlayKt {
    /**
     * The view model must be non-null, or checkNotNullParameter throws. There is no skip check, so
     * the body runs on every composition of this group.
     */
    public static final void renderNewsfeedOverlay(final MyTeamViewModel myTeamViewModel, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(myTeamViewModel, "myTeamViewModel");
        ComposerImpl startRestartGroup = composer.startRestartGroup(1467835467);
        // The overlay state is remembered across recompositions and starts as Idle, which keeps
        // the overlay hidden.
        startRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = startRestartGroup.nextSlot();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = ComposeUtils.createSnapshotState(OverlayState.Idle);
            startRestartGroup.updateValue(rememberedValue);
        }
        startRestartGroup.end(false);
        final MutableState state = (MutableState) rememberedValue;
        // The current OverlayAction is read from the view model's state flow on every composition
        // of this body.
        final OverlayAction overlayAction = (OverlayAction) ComposeUtils.collectStateFlowAsState(myTeamViewModel.filterOptionsStateFlow, startRestartGroup).getValue();
        // ShowOverlayFullScreen carries the state to show, such as LoadingOverlay or
        // SuccessBoostOverlay, and it replaces the current one.
        if (overlayAction instanceof OverlayAction.ShowOverlayFullScreen) {
            state.setValue(((OverlayAction.ShowOverlayFullScreen) overlayAction).typeOverlay);
        } else if (overlayAction instanceof OverlayAction.CloseOverlay) {
            state.setValue(OverlayState.Idle);
        } else {
            boolean isHideOverlay = overlayAction instanceof OverlayAction.HideOverlay;
        }
        // Full-width overlay column that shows the boost animation or the loading indicator
        final class OverlayContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object scope, Object composer2, Object changed2) {
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scope;
                Composer contentComposer = (Composer) composer2;
                ((Number) changed2).intValue();
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal start = Alignment.Companion.getStart();
                // A full-width, fully opaque column in the overlay color. It is clickable with a
                // no-op handler, so taps land on the overlay and have no effect.
                Modifier columnModifier = ClickableKt.clickable(WidgetUtils.background(ModifierKt.fillMaxWidth(ModifierKt.alpha(Modifier.Companion, 1.0f)), ColorPalette.colorOverlay), false, NoOpAction.INSTANCE, 7);
                contentComposer.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, contentComposer);
                contentComposer.startReplaceableGroup(-1323940314);
                Density density = (Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                LayoutDirection layoutDirection = (LayoutDirection) contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                ComposableLambda materializer = (ComposableLambda) (Object) LayoutKt.materializerOf(columnModifier);
                // Same node-building sequence as in a Column: check the applier, create or reuse
                // the node, set its properties, then compose the children.
                if (!(contentComposer.getApplier() instanceof Applier)) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                contentComposer.startReusableNode();
                if (contentComposer.getInserting()) {
                    contentComposer.createNode(constructor);
                } else {
                    contentComposer.useNode();
                }
                contentComposer.disableReusing();
                ListDelegate.set(contentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ListDelegate.set(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                ListDelegate.set(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                LayoutHelpers.materialize(0, materializer, ComposeLayoutHelper.setViewConfiguration(contentComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer), contentComposer, 2058660585);
                MutableState<OverlayState> overlayState = state;
                // The state is read inside the content, so each change picks a branch: the success
                // animation, the loading indicator or an empty column.
                if (((OverlayState) overlayState.getValue()) == OverlayState.SuccessBoostOverlay) {
                    contentComposer.startReplaceableGroup(-230547688);
                    // The Idle callback is remembered and rebuilt only when the state object
                    // changes. RenderBoostSuccess therefore gets the same callback instance across
                    // recompositions, and its remembered effect body is not rebuilt.
                    contentComposer.startReplaceableGroup(1157296644);
                    boolean stateChanged = contentComposer.changed(overlayState);
                    Object rememberedValue2 = contentComposer.rememberedValue();
                    if (stateChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SetIdleStateAction(overlayState);
                        contentComposer.updateRememberedValue(rememberedValue2);
                    }
                    contentComposer.endReplaceableGroup();
                    // changed 0 passes no flag information, and defaults 1 marks the modifier as
                    // omitted, so RenderBoostSuccess uses Modifier.Companion in place of the null.
                    MyTeamNewsfeedOverlayKt.RenderBoostSuccess(0, 1, contentComposer, null, (Function0) rememberedValue2);
                    contentComposer.endReplaceableGroup();
                } else if (((OverlayState) overlayState.getValue()) == OverlayState.LoadingOverlay) {
                    contentComposer.startReplaceableGroup(-230547552);
                    MyTeamNewsfeedOverlayKt.RenderLoadingOverlay(contentComposer, 0);
                    contentComposer.endReplaceableGroup();
                } else {
                    // OnlyOverlay and every other state give an empty group under different keys,
                    // leaving only the colored column.
                    contentComposer.startReplaceableGroup(((OverlayState) overlayState.getValue()) == OverlayState.OnlyOverlay ? -230547475 : -230547471);
                    contentComposer.endReplaceableGroup();
                }
                AppHelpers.endColumn(contentComposer);
                return Unit.INSTANCE;
            }

            public OverlayContent() {
                super(3);
            }
        }
        // The overlay is shown for any state other than Idle, and it fades in and out.
        AnimatedVisibilityKt.AnimatedVisibility(((OverlayState) state.getValue()) != OverlayState.Idle, null, EnterExitTransitionKt.fadeIn(null, 3), EnterExitTransitionKt.fadeOut(null, 3), null, ComposableLambdaKt.composableLambda(startRestartGroup, 1993309811, new OverlayContent()), startRestartGroup, 200064, 18);
        // After each run of this body, the view model's filterOptionsState is set to HideOverlay.
        // That value falls into the branch above that leaves the overlay state unchanged.
        myTeamViewModel.filterOptionsState.setValue(OverlayAction.HideOverlay.INSTANCE);
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartAction extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer2, Object changed2) {
                    Composer restartComposer = (Composer) composer2;
                    ((Number) changed2).intValue();
                    // The same view model is passed again, with bit 1 ORed into the original
                    // flags.
                    int updatedFlags = WidgetUtils.updateChangedFlags(changed | 1);
                    MyTeamNewsfeedOverlayKt.renderNewsfeedOverlay(myTeamViewModel, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }

                public RestartAction() {
                    super(2);
                }
            }
            endRestartGroup.block = new RestartAction();
        }
    }

    /**
     * Flags come first, then the composer, modifier and callback. Bit 1 of defaults omits the
     * modifier. Bit 2 omits onFinished, which then becomes NoOpCallback.
     */
    public static final void RenderBoostSuccess(int changed, int defaults, Composer composer, Modifier modifier, Function0 onFinished) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-2092324363);
        int defaultModifier = defaults & 1;
        int dirty;
        Modifier modifier2;
        // An omitted modifier ORs 6, which reads as 2 under the mask of 91 below.
        if (defaultModifier != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        // An omitted callback ORs 48, which reads as 16 under the mask. Otherwise, when the caller
        // sent no bits in mask 112, the composer compares callback instances: 32 for a different
        // one, 16 for the same.
        int defaultOnFinished = defaults & 2;
        Function0 onFinished2;
        if (defaultOnFinished != 0) {
            dirty |= 48;
            onFinished2 = onFinished;
        } else if ((changed & 112) == 0) {
            onFinished2 = onFinished;
            dirty |= startRestartGroup.changedInstance(onFinished) ? 32 : 16;
        } else {
            onFinished2 = onFinished;
        }
        // Skipping needs the masked flags to equal 18, which is 2 for the modifier plus 16 for the
        // callback, with no bit 1. Two unchanged arguments give 2 | 16 = 18, so the group is
        // skipped. A new callback gives 2 | 32, which masks to 2, so the body runs.
        if ((dirty & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            onFinished2 = defaultOnFinished != 0 ? NoOpCallback.INSTANCE : onFinished2;
            // Loads the composition from the boost raw resource. The value is read on each
            // composition and handed to both the progress animation and LottieAnimation.
            LottieCompositionResult rememberLottieComposition = LottieCompositionKt.rememberLottieComposition(LottieCompositionKt.RawRes(R.raw.boost), startRestartGroup);
            startRestartGroup.startReplaceableGroup(-492369756);
            // The remembered flag starts as true and is passed to animateLottieCompositionAsState.
            // BoostSuccessEffect sets it to false when progress reaches 1.0.
            Object rememberedValue = startRestartGroup.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = ComposeUtils.createSnapshotState(Boolean.TRUE);
                startRestartGroup.updateValue(rememberedValue);
            }
            startRestartGroup.end(false);
            final MutableState state = (MutableState) rememberedValue;
            final LottieAnimatable animateLottieCompositionAsState = LottieAnimateKt.animateLottieCompositionAsState((LottieComposition) rememberLottieComposition.getValue(), (Boolean) state.getValue(), startRestartGroup);
            LottieComposition composition = (LottieComposition) rememberLottieComposition.getValue();
            // The animation gets a height of 256, added to whatever the modifier already sets.
            Modifier animationModifier = ModifierKt.height(modifier2, 256);
            // The progress provider is remembered per animatable object, so LottieAnimation keeps
            // getting the same ProgressFractionLambda until that object changes.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean progressChanged = startRestartGroup.changed(animateLottieCompositionAsState);
            Object rememberedValue2 = startRestartGroup.nextSlot();
            if (progressChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ProgressFractionLambda(animateLottieCompositionAsState);
                startRestartGroup.updateValue(rememberedValue2);
            }
            startRestartGroup.end(false);
            LottieAnimationKt.LottieAnimation(composition, (Function0) rememberedValue2, animationModifier, false, false, false, null, false, null, null, null, false, null, startRestartGroup, 8, 0, 8184);
            // Reading the progress value here makes it the key of the LaunchedEffect below.
            Float progress = ((Number) animateLottieCompositionAsState.getValue()).floatValue();
            startRestartGroup.startReplaceableGroup(1618982084);
            // The effect body is rebuilt if the animatable, the flag state or the callback
            // changes. Any one of the three results is enough.
            boolean effectChanged = startRestartGroup.changed(animateLottieCompositionAsState) | startRestartGroup.changed(state) | startRestartGroup.changed(onFinished2);
            Object rememberedValue3 = startRestartGroup.nextSlot();
            if (effectChanged || rememberedValue3 == empty) {
                rememberedValue3 = new BoostSuccessEffect(onFinished2, animateLottieCompositionAsState, state, null);
                startRestartGroup.updateValue(rememberedValue3);
            }
            startRestartGroup.end(false);
            // Keyed on progress, the effect is relaunched each time the value changes, so
            // BoostSuccessEffect sees each new value. Only 1.0 triggers hiding and the callback.
            EffectsKt.LaunchedEffect(progress, (Function2) rememberedValue3, startRestartGroup);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the original flags and defaults plus the resolved modifier
            // and callback, so default substitution happens again on restart.
            endRestartGroup.block = new RenderBoostSuccessWrapper(changed, defaults, modifier2, onFinished2);
        }
    }

    public static final void RenderLoadingOverlay(Composer composer, int changed) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-2019101716);
        // With no other parameters, the group skips only when changed is 0 and the composer allows
        // skipping.
        if (changed == 0 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Stroke width 8, a 64-square modifier and the palette's on-surface and primary colors
            // are passed to the call below.
            float strokeWidth = 8;
            Modifier indicatorModifier = ModifierKt.size(Modifier.Companion, 64);
            androidx.compose.material3.p3_2.a(strokeWidth, 0, 3510, 16, ColorPalette.colorOnSurface, ColorPalette.colorPrimary, startRestartGroup, indicatorModifier);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps the caller's flags and re-invokes this function with bit 1
            // ORed in.
            endRestartGroup.block = new RenderLoadingOverlayLambda(changed);
        }
    }
}
