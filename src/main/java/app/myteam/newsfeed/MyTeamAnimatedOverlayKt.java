/*
 * Two composables for overlays that share one restartable pattern. Each computes dirty flags for
 * the optional modifier, skips when nothing changed and otherwise emits content. It then registers
 * a lambda that re-runs the same function with the same arguments. renderAnimatedOverlay remembers
 * a visibility flag that starts as true and feeds it to AnimatedVisibility, whose content is a
 * full-size column holding a small circular progress indicator. renderFallbackOverlay does no
 * layout of its own and forwards the resolved modifier and its flag bits to another call.
 */
package app.myteam.newsfeed;

import androidx.activity.i0_2;
import androidx.activity.AppHelpers;
import androidx.activity.ComposeLayoutHelper;
import androidx.appcompat.widget.WidgetUtils;
import animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.Arrangement;
import foundationlayout.ColumnKt;
import androidx.compose.runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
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

import com.google.crypto.tink.shaded.protobuf.ListDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.ModifierKt;

import material.LayoutHelpers;
import material.ProgressIndicators;

import app.ui.theme.ColorPalette;

public final class MyTeamAnimatedOverlayKt {
    public static final void renderAnimatedOverlay(Modifier modifier, Composer composer, final int changed, final int defaults) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(698951525);
        // Bit 1 of defaults means the caller omitted the modifier, so Modifier.Companion is
        // substituted further down.
        int defaultModifier = defaults & 1;
        int dirty;
        // ORing 6 makes the modifier's bits read as 2 under the mask of 11 below, so an omitted
        // modifier does not by itself prevent skipping.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the masked flags equal exactly 2. An unchanged modifier gives dirty 2,
        // and 2 & 11 = 2, so the group is skipped if the composer allows it. A changed one gives
        // 4, and 4 & 11 = 0, so the body runs. Bit 1 or bit 8 also prevents skipping.
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                // The default is applied only in the branch that runs, after the flag check, so
                // the check sees the caller's argument.
                modifier = Modifier.Companion;
            }
            startRestartGroup.startReplaceableGroup(-492369756);
            // On the first composition the slot is empty, so a snapshot state holding true is
            // created and stored. Later compositions read the same state object back.
            Object rememberedValue = startRestartGroup.nextSlot();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = ComposeUtils.createSnapshotState(Boolean.TRUE);
                startRestartGroup.updateValue(rememberedValue);
            }
            startRestartGroup.end(false);
            final MutableState state = (MutableState) rememberedValue;
            // Copied into a final local so the content lambda can capture the resolved modifier.
            final Modifier contentModifier = modifier;
            // Column filling the available space with a progress indicator inside
            final class OverlayContent extends Lambda implements Function3 {
                @Override
                public final Object invoke(Object scope, Object composer2, Object changed2) {
                    AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scope;
                    Composer contentComposer = (Composer) composer2;
                    ((Number) changed2).intValue();
                    Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                    // The column fills all the space the caller's modifier allows.
                    Modifier columnModifier = ModifierKt.fillMaxSize(contentModifier);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    contentComposer.startReplaceableGroup(-483455358);
                    // Top arrangement and start alignment place the indicator at the top start
                    // corner of the column.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, contentComposer);
                    contentComposer.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals, so the node gets the values in effect at this point of the tree.
                    Density density = (Density) contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection layoutDirection = (LayoutDirection) contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    ComposableLambda materializer = (ComposableLambda) (Object) LayoutKt.materializerOf(columnModifier);
                    // Stops composition when the composer's applier is not an Applier. The throw
                    // null ends this path with a NullPointerException if invalidApplier returns.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    contentComposer.startReusableNode();
                    // On first insertion a new layout node is built with the constructor. On
                    // recomposition the node already in the slot is used instead.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    // The node receives the measure policy, density and layout direction. The view
                    // configuration is applied next, and then the column's children are composed.
                    ListDelegate.set(contentComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ListDelegate.set(contentComposer, density, ComposeUiNode.Companion.getSetDensity());
                    ListDelegate.set(contentComposer, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection());
                    LayoutHelpers.materialize(0, materializer, ComposeLayoutHelper.setViewConfiguration(contentComposer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration(), contentComposer), contentComposer, 2058660585);
                    // The indicator gets a 32-square modifier and the palette's on-surface color.
                    ProgressIndicators.circularProgressIndicator(0.0F, 0, 54, 28, ColorPalette.colorOnSurface, 0L, contentComposer, ModifierKt.size(Modifier.Companion, 32));
                    AppHelpers.endColumn(contentComposer);
                    return Unit.INSTANCE;
                }

                public OverlayContent() {
                    super(3);
                }
            }
            // Visibility follows the remembered flag, and showing and hiding both fade. The
            // content lambda is wrapped under a fixed key so the composer can track it across
            // recompositions.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) state.getValue(), null, EnterExitTransitionKt.fadeIn(null, 3), EnterExitTransitionKt.fadeOut(null, 3), null, ComposableLambdaKt.composableLambda(startRestartGroup, -466884211, new OverlayContent()), startRestartGroup, 200064, 18);
        }
        // When a restart scope comes back, the lambda stored in its block re-runs this function.
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart uses the modifier as it stands after default substitution, or the
            // original argument if the body was skipped.
            final Modifier restartModifier = modifier;
            final class RestartAction extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer2, Object changed2) {
                    Composer restartComposer = (Composer) composer2;
                    ((Number) changed2).intValue();
                    // Bit 1 is ORed into the original flags before updateChangedFlags. defaults is
                    // passed unchanged, so an omitted modifier is replaced by the default again.
                    int updatedFlags = WidgetUtils.updateChangedFlags(changed | 1);
                    MyTeamAnimatedOverlayKt.renderAnimatedOverlay(restartModifier, restartComposer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }

                public RestartAction() {
                    super(2);
                }
            }
            endRestartGroup.block = new RestartAction();
        }
    }

    public static final void renderFallbackOverlay(Modifier modifier, Composer composer, final int changed, final int defaults) {
        ComposerImpl startRestartGroup = composer.startRestartGroup(-1756906287);
        // Flag and default handling is the same as in renderAnimatedOverlay, under a different
        // group key.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            // Only the modifier's three flag bits (dirty & 14) are forwarded, so the callee learns
            // whether the modifier changed.
            i0_2.h(c1.f_2.of(modifier), startRestartGroup, dirty & 14);
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier;
            final class RestartAction extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composer2, Object changed2) {
                    Composer restartComposer = (Composer) composer2;
                    ((Number) changed2).intValue();
                    // Re-runs with the same modifier and defaults, with bit 1 ORed into the
                    // original flags.
                    int updatedFlags = WidgetUtils.updateChangedFlags(changed | 1);
                    MyTeamAnimatedOverlayKt.renderFallbackOverlay(restartModifier, restartComposer, updatedFlags, defaults);
                    return Unit.INSTANCE;
                }

                public RestartAction() {
                    super(2);
                }
            }
            endRestartGroup.block = new RestartAction();
        }
    }
}
