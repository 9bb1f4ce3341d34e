/*
 * Composables for the newsfeed top bar and its status bar color. TopAppBar emits a column holding
 * a center-aligned Material 3 app bar built from a TopAppBarConfig: a title, a back-navigation
 * icon and an optional support action, with a divider below when configured. StatusBarColorEffect
 * finds the window that hosts the current view, remembers a system bar controller for that view
 * and window, and passes a lambda that sets the bar color to sideEffect. Each function stores a
 * restart lambda on its recompose scope so the runtime can run it again with the same arguments.
 */
package app.newsfeed.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.activity.Dividers;
import androidx.activity.StringResources;
import androidx.appcompat.widget.ComposeHelpers;
import androidx.compose.material3.m_2;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.ui.node.LayoutNodes;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.ComposeUtils;

import com.google.crypto.tink.shaded.protobuf.NodeUpdater;

import compose.Alignment;
import compose.Modifier;

import androidx.compose.ui.window.DialogWindowProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnLayout;
import layout.RowScope;
import layout.Sizes;

import material.IconButtons;
import material.Texts;

import measure.Layouts;
import measure.MeasurePolicy;

import node.ComposeUiNode;

import palette.ColorMath;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Effects;
import runtime.ProvidableCompositionLocal;
import runtime.RecomposeScopeImpl;

import kotlin.Unit;

import systembars.SystemBarController;
import systembars.SystemBarControllerImpl;
import systembars.SystemBars;

import textstyle.TextStyle;

import app.osiris.OsirisUiUtils;

import app.ui.theme.AppTypography;

import unit.Density;
import unit.LayoutDirection;

import unnamed.ContentMaterializer;
import unnamed.LayoutGroups;
import unnamed.NodeSetup;

public final class TopAppBarKt {
    /**
     * The changed flags are used only by the restart lambda. This function never checks them to
     * skip, so its body runs on every recomposition.
     */
    public static final void TopAppBar(TopAppBarConfig topAppbarConfig, Composer composer, int changed) {
        // A null config fails with a NullPointerException before any group is started.
        Intrinsics.checkNotNullParameter(topAppbarConfig, "topAppbarConfig");
        // Each start call opens a group for the composer, and it must be closed by a matching end
        // later in this method.
        ComposerImpl composerImpl = composer.startRestartGroup(1678336494);
        composerImpl.startReplaceableGroup(-483455358);
        Modifier.Companion modifier = Modifier.Companion.INSTANCE;
        // Column layout expanded inline: measure policy, node creation and node updaters.
        MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Alignment.Companion.START, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocalsKt.LocalViewConfiguration);
        LayoutNodes.Constructor constructor = ComposeUiNode.Companion.CONSTRUCTOR;
        ComposableLambda materializer = Layouts.materializerOf(modifier);
        // The node can be emitted only with an applier of the expected type. If invalidApplier
        // returns, the throw null that follows raises NullPointerException so execution never goes
        // on.
        if (!(composerImpl.applier instanceof Applier)) {
            ComposeUtils.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // On first insertion a new layout node is built from the constructor; on recomposition the
        // existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        composerImpl.reusing = false;
        // Pushes the measure policy, density and layout direction captured above onto the node.
        NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.SET_MEASURE_POLICY);
        NodeUpdater.set(composerImpl, density, ComposeUiNode.Companion.SET_DENSITY);
        NodeUpdater.set(composerImpl, layoutDirection, ComposeUiNode.Companion.SET_LAYOUT_DIRECTION);
        ContentMaterializer.materialize(0, materializer,
                NodeSetup.updateViewConfiguration(composerImpl, viewConfiguration, ComposeUiNode.Companion.SET_VIEW_CONFIGURATION, composerImpl),
                composerImpl, 2058660585);
        // The colors are read once per run of TopAppBar and passed unchanged to the bar.
        TopAppBarColors colors = topAppbarConfig.colorsAppBar.real;
        final class TitleContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer titleComposer = (Composer) obj;
                // If the flags masked with 0xb equal 2 and the composer allows skipping, the
                // previous title output is kept.
                if ((((Number) obj2).intValue() & 0xb) == 2 && titleComposer.getSkipping()) {
                    titleComposer.skipToGroupEnd();
                } else {
                    TextStyle style = AppTypography.displayLarge;
                    // The title color comes from the same getAppBarColor source that the divider
                    // uses below.
                    long textColor = ColorMath.toColor(OsirisUiUtils.getAppBarColor());
                    // The title is read from the config captured by the enclosing call each time
                    // this lambda runs.
                    String title = topAppbarConfig.textTitle;
                    // The replaceable group wraps the conditional resource lookup, so the group
                    // structure is the same whether or not a title is set.
                    titleComposer.startReplaceableGroup(-1060276479);
                    // Falls back to the application name when no title is configured.
                    String text = title == null ? StringResources.stringResource(com.valbemex.client.R.string.app_name, titleComposer) : title;
                    titleComposer.endReplaceableGroup();
                    Texts.text(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, titleComposer, 0,
                            1575984, 55290);
                }
                return Unit.INSTANCE;
            }

            public TitleContent() {
                super(2);
            }
        }
        final class NavigationIconContent extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer navigationComposer = (Composer) obj;
                if ((((Number) obj2).intValue() & 0xb) == 2 && navigationComposer.getSkipping()) {
                    navigationComposer.skipToGroupEnd();
                } else {
                    // A new BackPressedAction is created each time this lambda runs.
                    IconButtons.iconButton(new BackPressedAction(topAppbarConfig), null, false, null, ComposableSingletons.backIconLambda, navigationComposer, 24576, 14);
                }
                return Unit.INSTANCE;
            }

            public NavigationIconContent() {
                super(2);
            }
        }
        final class ActionsContent extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                RowScope rowScope = (RowScope) obj;
                Composer actionsComposer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The receiver check makes a null RowScope throw.
                Intrinsics.checkNotNullParameter(rowScope, "$this$CenterAlignedTopAppBar");
                // This three-argument lambda uses mask 0x51 and value 16 for its skip test,
                // instead of 0xb and 2.
                if ((intValue & 0x51) == 16 && actionsComposer.getSkipping()) {
                    actionsComposer.skipToGroupEnd();
                } else {
                    TopAppBarConfig config = topAppbarConfig;
                    // The action button exists only when an icon is configured. Its click goes to
                    // onClickSupportAction, and the icon is drawn by TopBarTitleContent.
                    if (config.supportActionIcon != null) {
                        IconButtons.iconButton(config.onClickSupportAction, null, false, null,
                                ComposableLambdas.composableLambda(actionsComposer, -242411937, new TopBarTitleContent(config)), actionsComposer, 24576, 14);
                    }
                }
                return Unit.INSTANCE;
            }

            public ActionsContent() {
                super(3);
            }
        }
        // The title, navigation-icon and actions slots get the three lambdas above, each wrapped
        // with its own fixed key. The colors come from the config.
        m_2.CenterAlignedTopAppBar(ComposableLambdas.composableLambda(composerImpl, 584662729, new TitleContent()), null,
                ComposableLambdas.composableLambda(composerImpl, -551281717, new NavigationIconContent()),
                ComposableLambdas.composableLambda(composerImpl, -2106471948, new ActionsContent()), null, colors, composerImpl, 3462, 82);
        // The replaceable group brackets the optional divider, so the group layout stays
        // consistent whether or not the line is shown.
        composerImpl.startReplaceableGroup(-73976562);
        if (topAppbarConfig.showBottomLine) {
            // The divider fills the full width, has height 2 and uses the app bar color, so it
            // matches the title text.
            Dividers.divider(ComposeHelpers.background(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 2), ColorMath.toColor(OsirisUiUtils.getAppBarColor())),
                    composerImpl, 0);
        }
        LayoutGroups.endGroups(composerImpl, false, false, true, false);
        composerImpl.end(false);
        // A null scope means the runtime will never ask for this call to run again, so no restart
        // block is stored.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RecomposeTopAppBar extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is set so the re-run executes; for example, changed 6 becomes 7 before
                    // updateChangedFlags.
                    int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                    TopAppBarKt.TopAppBar(topAppbarConfig, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public RecomposeTopAppBar() {
                    super(2);
                }
            }
            // The stored block replays the same config and the original flags.
            scope.block = new RecomposeTopAppBar();
        }
    }

    /**
     * Sets the system bar color after composition, using a controller that is rebuilt only when
     * the view or window changes.
     */
    public static final void StatusBarColorEffect(long color, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = composer.startRestartGroup(-1784280831);
        // When the caller left the color bits (mask 14) unset, the composer compares color with
        // its last value: 4 marks it changed, 2 unchanged. For example, changed 0 with the same
        // color gives dirty 2.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body runs unless the color is known unchanged (masked value 2) and the composer may
        // skip. For example, dirty 2 while skipping jumps to the group end.
        if ((dirty & 11) != 2 || !composerImpl.getSkipping()) {
            SystemBars.DefaultStyle defaultStyle = SystemBars.DEFAULT_STYLE;
            composerImpl.startReplaceableGroup(-715745933);
            composerImpl.startReplaceableGroup(1009281237);
            ProvidableCompositionLocal localView = CompositionLocalsKt.LocalView;
            // Inside a dialog the window comes from the dialog's provider, otherwise from the hosting activity.
            ViewParent parent = ((View) composerImpl.consume(localView)).getParent();
            DialogWindowProvider dialogWindowProvider = parent instanceof DialogWindowProvider ? (DialogWindowProvider) parent : null;
            Window window = dialogWindowProvider != null ? dialogWindowProvider.getWindow() : null;
            // There is no window yet when the parent is not a dialog provider or the provider has
            // none.
            if (window == null) {
                View view = (View) composerImpl.consume(localView);
                Context baseContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "LocalView.current.context");
                // Walks the ContextWrapper chain down to the first Activity. A context that is not
                // a ContextWrapper ends the search with a null window.
                while (true) {
                    if (!(baseContext instanceof ContextWrapper)) {
                        window = null;
                        break;
                    } else if (baseContext instanceof Activity) {
                        window = ((Activity) baseContext).getWindow();
                        break;
                    } else {
                        baseContext = ((ContextWrapper) baseContext).getBaseContext();
                        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
                    }
                }
            }
            composerImpl.end(false);
            View view2 = (View) composerImpl.consume(CompositionLocalsKt.LocalView);
            composerImpl.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // records a comparison for each input.
            boolean viewOrWindowChanged = composerImpl.changed(view2) | composerImpl.changed(window);
            Object controller = composerImpl.rememberedValue();
            // A new controller is built when the view or window changed, or when nothing was
            // remembered yet; otherwise the remembered one is reused.
            if (viewOrWindowChanged || controller == Composer.Companion.EMPTY) {
                controller = new SystemBarControllerImpl(view2, window);
                composerImpl.updateRememberedValue(controller);
            }
            composerImpl.end(false);
            final SystemBarControllerImpl systemBarControllerImpl = (SystemBarControllerImpl) controller;
            composerImpl.end(false);
            // The color is boxed so changed can compare it as an object alongside the controller.
            final Color boxedColor = new Color(color);
            composerImpl.startReplaceableGroup(511388516);
            // Both changed calls run here as well, for the same reason as above.
            boolean controllerOrColorChanged = composerImpl.changed(systemBarControllerImpl) | composerImpl.changed(boxedColor);
            Object effect = composerImpl.rememberedValue();
            // The effect lambda is rebuilt only when the controller or color changed, so it always
            // captures the current pair.
            if (controllerOrColorChanged || effect == Composer.Companion.EMPTY) {
                final class ApplyStatusBarColor extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        SystemBarController systemBarController = (SystemBarController) systemBarControllerImpl;
                        // Luminance above 0.5 asks for dark icons. White has luminance 1.0 and
                        // gets dark icons; black has 0 and gets light ones.
                        long statusColor = color;
                        // Dark icons on light backgrounds.
                        systemBarController.setSystemBarsColor(statusColor, ColorMath.luminance(statusColor) > 0.5f, true, SystemBars.DEFAULT_STYLE);
                        return Unit.INSTANCE;
                    }

                    public ApplyStatusBarColor() {
                        super(0);
                    }
                }
                effect = new ApplyStatusBarColor();
                composerImpl.updateRememberedValue(effect);
            }
            composerImpl.end(false);
            // sideEffect receives the same remembered lambda instance for as long as the
            // controller and color are unchanged.
            Effects.sideEffect((Function0) effect, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final class RecomposeStatusBarColorEffect extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Bit 0 is set so the re-run executes, replaying the same color.
                    int updatedChanged = ComposeHelpers.updateChangedFlags(changed | 1);
                    TopAppBarKt.StatusBarColorEffect(color, restartComposer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public RecomposeStatusBarColorEffect() {
                    super(2);
                }
            }
            scope.block = new RecomposeStatusBarColorEffect();
        }
    }
}
