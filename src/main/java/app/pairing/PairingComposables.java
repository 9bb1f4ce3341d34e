/*
 * Builds the pairing screen with Compose, one function per on-screen element. `PairingScreen`
 * wraps a scaffold in `AppTheme` and hands all its arguments to the scaffold content. The element
 * functions place a banner, label, help text, text field, continue button, scan button and divider
 * row inside a constraint scope (`s2.k_2`) using anchors (`s2.e_2`). Every composable follows the
 * same order: build a per-argument change mask, skip the body when nothing changed and the
 * composer allows it, otherwise emit, and finally register a restart lambda. The padding-driven
 * elements take their top spacing from `selectByScreenHeight`, and constraint lambdas are cached
 * between passes, keyed on one anchor.
 */
package app.pairing;

import android.content.res.Configuration;

import androidx.activity.g0_2;
import androidx.compose.foundation.BorderStroke;
import foundation.ClickableKt;
import foundation.ImageKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import foundationlayout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import foundationlayout.RowKt;
import z.x1_2;
import foundation.SizeKt;
import material.ButtonDefaults;
import material.ButtonKt;
import material.Colors;
import material.DefaultButtonColors;
import material.DividerKt;
import material.OutlinedTextFieldKt;
import material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.Shapes;
import material.ShapesKt;
import material.TextKt;
import androidx.compose.material3.w5_2;
import androidx.compose.runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import internal.ComposableLambda;
import internal.ComposableLambdaKt;
import ui.Alignment;
import ui.BiasAlignment;
import ui.Modifier;
import h1.b0_2;
import androidx.compose.ui.graphics.painter.Painter;
import layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeUiNode;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import res.ColorResources_androidKt;
import res.PainterResources_androidKt;
import textstyle.AnnotatedString;
import c2.SpanStyle;
import h2.FontWeight;
import n2.TextAlign;
import androidx.compose.ui.unit.Density;
import unit.LayoutDirection;

import resources.SelectedUser;
import app.core.Outcome;
import app.di2.MainApplication;
import app.interaction.InteractionSources;
import app.style.Alphas;
import app.theme.AppTheme;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairingComposables {
    /**
     * Root composable: creates a `ScaffoldState` once per pass and runs the scaffold inside
     * `AppTheme`, forwarding the input text, suffix, the three click callbacks, the input-change
     * callback, `snackbarState` and the computed flags to `PairingScaffoldContent`.
     */
    public static final void PairingScreen(String pairingInput, String pairingSuffix,
            Function1<? super String, Unit> onPairingInputChange,
            Function1<? super String, Unit> pairingButtonClick,
            Function0<Unit> scanButtonClick,
            Function0<Unit> helpTextClick, Outcome<? extends kotlin.Result<? extends Object>> snackbarState,
            Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(pairingInput, "pairingInput");
        Intrinsics.checkNotNullParameter(pairingSuffix, "pairingSuffix");
        Intrinsics.checkNotNullParameter(onPairingInputChange, "onPairingInputChange");
        Intrinsics.checkNotNullParameter(pairingButtonClick, "pairingButtonClick");
        Intrinsics.checkNotNullParameter(scanButtonClick, "scanButtonClick");
        Intrinsics.checkNotNullParameter(helpTextClick, "helpTextClick");
        ComposerImpl composerImpl = composer.r(1303078272);
        // Each argument owns a three-bit group of `changed`. When the caller left that group at 0,
        // the argument is checked here and the group becomes 4 if `I` or `l` reports a change,
        // else 2. For example, a changed `pairingSuffix` adds 4 << 3 = 32.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(pairingInput) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.I(pairingSuffix) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.l(onPairingInputChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.l(pairingButtonClick) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.l(scanButtonClick) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.l(helpTextClick) ? 131072 : 65536;
        }
        // `snackbarState` is the seventh group, bits 19 to 21, and it is folded in separately so
        // that `finalDirty` can be captured by the local lambda below.
        int finalDirty = (0x380000 & changed) == 0 ? dirty | (composerImpl.I(snackbarState) ? 1048576 : 524288) : dirty;
        // Skip recomposition when no argument changed.
        if ((0x2db6db & finalDirty) == 599186 && composerImpl.u()) {
            // The masked flags equal 599186 (0x92492) only when all seven groups hold 2, the value
            // given to an argument whose check reported no change, and `u()` must also allow
            // skipping.
            composerImpl.y();
        } else {
            // Made outside the lambda so the same state object is captured by `ScaffoldContent`
            // and passed on to the scaffold.
            ScaffoldState scaffoldState = ScaffoldKt.c(composerImpl);
            // Lambda that becomes the theme's content; it copies the captured arguments into
            // locals and builds the scaffold, whose body is a `PairingScaffoldContent` wrapped by
            // `ComposableLambdaKt.b`.
            final class ScaffoldContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // The lambda's own flag test: when the bits masked by 0xb equal 2 and `u()`
                    // allows it, the scaffold is not rebuilt on this pass.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && innerComposer.u()) {
                        innerComposer.y();
                    } else {
                        ScaffoldState state = scaffoldState;
                        Outcome outcome = snackbarState;
                        String input = pairingInput;
                        Function1 inputChange = onPairingInputChange;
                        String suffix = pairingSuffix;
                        int dirtyFlags = finalDirty;
                        Function1 buttonClick = pairingButtonClick;
                        Function0<Unit> scanClick = scanButtonClick;
                        Function0<Unit> helpClick = helpTextClick;
                        ScaffoldKt.a(null, state, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L,
                                0L, 0L, 0L,
                                ComposableLambdaKt.b(innerComposer, 1992487246, new PairingScaffoldContent(dirtyFlags,
                                        state, outcome, input, suffix, scanClick, helpClick, inputChange, buttonClick)),
                                innerComposer, 0, 12582912, 131069);
                    }
                    return Unit.INSTANCE;
                }

                public ScaffoldContent() {
                    super(2);
                }
            }
            // `AppTheme.wrap` receives default values for its leading options and the scaffold
            // lambda, keyed 1021732368, as its content.
            AppTheme.wrap(null, false, false, false, false, false,
                    ComposableLambdaKt.b(composerImpl, 1021732368, new ScaffoldContent()), composerImpl, 1572864, 63);
        }
        // Runs whether or not the body was skipped. When `X` returns a scope, its `d` field is
        // given a lambda that calls this function again with the same arguments.
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            final class PairingScreenRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The restart passes the original `changed` with bit 0 set, run through
                    // `l_2.I`, rather than the locally computed `dirty`.
                    PairingComposables.PairingScreen(pairingInput, pairingSuffix, onPairingInputChange,
                            pairingButtonClick, scanButtonClick, helpTextClick, snackbarState, innerComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public PairingScreenRestart() {
                    super(2);
                }
            }
            scope.d = new PairingScreenRestart();
        }
    }

    /**
     * Draws the banner image from a drawable resource with a localised description, pushed down by
     * `bannerTopPadding` and constrained by `verticalChain` with `EmptyConstraintBlock`.
     */
    public static final void PairingBanner(s2.k_2 bannerConstraints, float bannerTopPadding,
            s2.e_2 verticalChain, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.r(-91150678);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(bannerConstraints) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(bannerTopPadding) ? 32 : 16;
        }
        // Three arguments, so the skip value is 146 (0x92): 2 in each of the three groups.
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.I(verticalChain) ? 256 : 128) : dirty) & 0x2db) == 146
                && composerImpl.u()) {
            composerImpl.y();
        } else {
            Painter painter = PainterResources_androidKt.a(2131230846, composerImpl);
            String description = g0_2.D(com.valbemex.client.R.string.program_pair_banner_image_description,
                    composerImpl);
            // Only `bannerTopPadding` is non-zero here; the 13 passed last goes to `w5_2.F`
            // unchanged.
            Modifier modifier = w5_2.F(Modifier.Companion.y, 0.0F, bannerTopPadding, 0.0F, 0.0F, 13);
            EmptyConstraintBlock constraintBlock = EmptyConstraintBlock.INSTANCE;
            // Fails with `NullPointerException` when the scope is null, because the static
            // `s2.k_2.a` below would not.
            bannerConstraints.getClass();
            ImageKt.a(painter, description, s2.k_2.a(modifier, verticalChain, constraintBlock), null,
                    null, 0.0F, null, composerImpl, 8, 120);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // The restart lambda keeps the caller's `changed` so that the rerun redoes its own
            // checks.
            scope.d = new PairingFooterContent(bannerConstraints, bannerTopPadding, verticalChain, changed);
        }
    }

    /**
     * Draws the pairing label. It takes two paddings chosen by screen height and a constraint
     * block rebuilt only when `horizontalAnchor` changes.
     */
    public static final void PairingLabel(s2.k_2 labelConstraints, float smallTopPadding,
            float largeTopPadding, float topPadding, s2.e_2 verticalAnchor,
            s2.e_2 horizontalAnchor, z.p_2 scrollState, Composer composer,
            int changed) {
        ComposerImpl composerImpl = composer.r(-588066466);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(labelConstraints) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(smallTopPadding) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(largeTopPadding) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(topPadding) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.I(verticalAnchor) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.I(horizontalAnchor) ? 131072 : 65536;
        }
        // Seven groups, so the skip value is 599186, the same one `PairingScreen` uses.
        if ((((0x380000 & changed) == 0 ? dirty | (composerImpl.I(scrollState) ? 1048576 : 524288) : dirty)
                & 0x2db6db) == 599186 && composerImpl.u()) {
            composerImpl.y();
        } else {
            String label = g0_2.D(com.valbemex.client.R.string.program_pair_label, composerImpl);
            // The first padding picks `largeTopPadding` on a tall enough screen and
            // `smallTopPadding` otherwise. The second picks `smallTopPadding` when tall and
            // `topPadding` otherwise. So with small 8, large 24 and top 16, a tall screen gives 24
            // and 8, and a short one gives 8 and 16.
            Modifier modifier = w5_2.F(Modifier.Companion.y, 0.0F,
                    selectByScreenHeight(scrollState, smallTopPadding, largeTopPadding, composerImpl), 0.0F,
                    selectByScreenHeight(scrollState, topPadding, smallTopPadding, composerImpl), 5);
            // `e(1157296644)` opens the group holding the cached block, and `U(false)` closes it.
            // The read with `e0` and any store with `J0` must stay between the two.
            composerImpl.e(1157296644);
            boolean anchorChanged = composerImpl.I(horizontalAnchor);
            Object constraintBlock = composerImpl.e0();
            // A new constraint block is made, and handed to `J0`, only when `horizontalAnchor`'s
            // check reports a change or nothing has been stored yet. `verticalAnchor` is not part
            // of this test; it goes straight to `s2.k_2.a`.
            if (anchorChanged || constraintBlock == Composer.Companion.a) {
                constraintBlock = new AlignConstraintBlock(horizontalAnchor);
                composerImpl.J0(constraintBlock);
            }
            composerImpl.U(false);
            // The cast succeeds because the slot only ever receives an `AlignConstraintBlock` from
            // this group.
            Function1 constrain = (Function1) constraintBlock;
            // `getClass()` throws `NullPointerException` for a null scope, because the
            // `s2.k_2.a` call below is static and never dereferences it.
            labelConstraints.getClass();
            // Only the text and the constrained modifier are set; every styling argument is left
            // at its default.
            TextKt.c(label, s2.k_2.a(modifier, verticalAnchor, constrain), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // `PairingPanelContent` holds all seven arguments plus `changed` so that the recompose
            // scope can replay this call.
            scope.d = new PairingPanelContent(labelConstraints, smallTopPadding, largeTopPadding, topPadding,
                    verticalAnchor, horizontalAnchor, scrollState, changed);
        }
    }

    /**
     * Draws the help text as a clickable line that calls `onClick`, placed by `textAnchor` with
     * `CenterConstraintBlock` and spaced by the screen-height padding.
     */
    public static final void PairingHelpText(s2.k_2 helpTextConstraints, float smallTopPadding,
            float largeTopPadding, Function0 onClick, s2.e_2 textAnchor,
            z.p_2 scrollState, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.r(1059644736);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(helpTextConstraints) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(smallTopPadding) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(largeTopPadding) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.l(onClick) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.I(textAnchor) ? 16384 : 8192;
        }
        // Six groups, so 74898 (0x12492) means every argument reported no change.
        if ((((0x70000 & changed) == 0 ? dirty | (composerImpl.I(scrollState) ? 131072 : 65536) : dirty)
                & 0x5b6db) == 74898 && composerImpl.u()) {
            composerImpl.y();
        } else {
            String helpText = g0_2.D(com.valbemex.client.R.string.program_pair_help_text, composerImpl);
            // The clickable modifier wraps the padded modifier. The `false` and 7 go to
            // `ClickableKt.d` as given, with `onClick` as the handler.
            Modifier modifier = ClickableKt.d(w5_2.D(Modifier.Companion.y, 0.0F,
                    selectByScreenHeight(scrollState, smallTopPadding, largeTopPadding, composerImpl), 1), false,
                    onClick, 7);
            CenterConstraintBlock constraintBlock = CenterConstraintBlock.INSTANCE;
            helpTextConstraints.getClass();
            // Compared with the label, this text also sets `TextAlign(3)`, and its mask argument
            // changes from 131068 to 130556 to match.
            TextKt.c(helpText, s2.k_2.a(modifier, textAnchor, constraintBlock), 0L, 0L, null, null,
                    null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 130556);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // The restart lambda is `PairingFieldContent`, built from this function's six
            // arguments and `changed`.
            scope.d = new PairingFieldContent(helpTextConstraints, smallTopPadding, largeTopPadding, onClick,
                    textAnchor, scrollState, changed);
        }
    }

    /**
     * Draws the continue button. A click runs a cached `ConcatAndSubmitAction` built from the
     * input-change callback, the input and the suffix. The button is enabled only when the input
     * is non-empty, and its content reflects `mainActionState`.
     */
    public static final void PairingButton(s2.k_2 continueButtonConstraints, Function1 onInputChange,
            String pairingInput, String pairingSuffix, float smallTopPadding, float largeTopPadding,
            s2.e_2 topAnchor, s2.e_2 endAnchor, Outcome mainActionState,
            z.p_2 scrollState, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.r(-488697475);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(continueButtonConstraints) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onInputChange) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.I(pairingInput) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.I(pairingSuffix) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.g(smallTopPadding) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.g(largeTopPadding) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.I(topAnchor) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composerImpl.I(endAnchor) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composerImpl.I(mainActionState) ? 67108864 : 33554432;
        }
        // Ten groups: 306783378 is 0x12492492, which is 2 in each group from bits 0 to 29.
        if ((((0x70000000 & changed) == 0 ? dirty | (composerImpl.I(scrollState) ? 536870912 : 268435456) : dirty)
                & 0x5b6db6db) == 306783378 && composerImpl.u()) {
            composerImpl.y();
        } else {
            composerImpl.e(1618982084);
            // Bitwise `|` is used instead of `||`, so all three `I` checks run on every pass
            // whatever the first one returns.
            boolean inputsChanged = composerImpl.I(onInputChange) | composerImpl.I(pairingInput)
                    | composerImpl.I(pairingSuffix);
            Object submitAction = composerImpl.e0();
            Object empty = Composer.Companion.a;
            // When any of the three values changes, or nothing is stored yet, a fresh action
            // replaces the cached one, so a click never uses stale input or suffix.
            if (inputsChanged || submitAction == empty) {
                submitAction = new ConcatAndSubmitAction(onInputChange, pairingInput, pairingSuffix);
                composerImpl.J0(submitAction);
            }
            composerImpl.U(false);
            Function0 concatAndSubmitAction = (Function0) submitAction;
            Modifier.Companion companion = Modifier.Companion.y;
            // One padding value, chosen by `selectByScreenHeight`, is computed before the modifier
            // chain and used as its top spacing.
            float topPadding = selectByScreenHeight(scrollState, smallTopPadding, largeTopPadding, composerImpl);
            Modifier modifier = SizeKt.j(w5_2.D(companion, 0.0F, topPadding, 1));
            composerImpl.e(1157296644);
            boolean anchorChanged = composerImpl.I(endAnchor);
            Object constraintBlock = composerImpl.e0();
            // The block depends only on `endAnchor`. `topAnchor` is passed to
            // `s2.k_2.a` directly, so its changes do not rebuild the block.
            if (anchorChanged || constraintBlock == empty) {
                constraintBlock = new AnchorConstraintBlock(endAnchor);
                composerImpl.J0(constraintBlock);
            }
            composerImpl.U(false);
            Function1 constrain = (Function1) constraintBlock;
            continueButtonConstraints.getClass();
            Modifier constrained = s2.k_2.a(modifier, topAnchor, constrain);
            // An empty input disables the button, so the submit action cannot run with nothing
            // typed.
            boolean enabled = pairingInput.length() > 0;
            PaddingValues contentPadding = ButtonDefaults.a;
            // Colours: the dark prime colour resource for the background and `b0_2.e` for content.
            // Disabled states use `b0_2.b` of that colour with 0.12, and `b0_2.b` of `b0_2.b` with
            // `Alphas.contentAlpha`.
            ButtonKt.a(concatAndSubmitAction, constrained, enabled, null, null, null, null,
                    ButtonDefaults.a(
                            ColorResources_androidKt.a(com.valbemex.client.R.color.valbemexDarkPrime, composerImpl),
                            b0_2.e,
                            b0_2.b(ColorResources_androidKt.a(com.valbemex.client.R.color.valbemexDarkPrime,
                                    composerImpl), 0.12F),
                            b0_2.b(b0_2.b, Alphas.contentAlpha(composerImpl, 0)), composerImpl, 48, 0),
                    null, ComposableLambdaKt.b(composerImpl, 752296301, new ContinueButtonContent(mainActionState)),
                    composerImpl, 805306368, 376);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // `PairingInputContent` captures all ten arguments and `changed` for the restart.
            scope.d = new PairingInputContent(continueButtonConstraints, onInputChange, pairingInput, pairingSuffix,
                    smallTopPadding, largeTopPadding, topAnchor, endAnchor, mainActionState, scrollState, changed);
        }
    }

    /**
     * Draws the outlined text field bound to `pairingInput` and `onInputChange`. It shows
     * `pairingSuffix` through a `SuffixVisualTransformation` and as a placeholder, and is placed
     * like the continue button.
     */
    public static final void PairingInputField(s2.k_2 textFieldConstraints, String pairingInput,
            Function1 onInputChange, String pairingSuffix, float smallTopPadding, float largeTopPadding,
            s2.e_2 topAnchor, s2.e_2 endAnchor,
            z.p_2 scrollState, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.r(959760953);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(textFieldConstraints) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.I(pairingInput) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.l(onInputChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.I(pairingSuffix) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.g(smallTopPadding) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.g(largeTopPadding) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.I(topAnchor) ? 1048576 : 524288;
        }
        if ((0x1c00000 & changed) == 0) {
            dirty |= composerImpl.I(endAnchor) ? 8388608 : 4194304;
        }
        if ((0xe000000 & changed) == 0) {
            dirty |= composerImpl.I(scrollState) ? 67108864 : 33554432;
        }
        // Here every group has already been merged into `dirty` before the test. 38347922 is
        // 0x2492492, which is 2 in each of the nine groups.
        if ((0xb6db6db & dirty) == 38347922 && composerImpl.u()) {
            composerImpl.y();
        } else {
            Modifier modifier = SizeKt.j(w5_2.D(Modifier.Companion.y, 0.0F,
                    selectByScreenHeight(scrollState, smallTopPadding, largeTopPadding, composerImpl), 1));
            composerImpl.e(1157296644);
            boolean anchorChanged = composerImpl.I(endAnchor);
            Object constraintBlock = composerImpl.e0();
            // Only `endAnchor` keys the stored block; `topAnchor` goes straight to
            // `s2.k_2.a`.
            if (anchorChanged || constraintBlock == Composer.Companion.a) {
                constraintBlock = new StartConstraintBlock(endAnchor);
                composerImpl.J0(constraintBlock);
            }
            composerImpl.U(false);
            Function1 constrain = (Function1) constraintBlock;
            textFieldConstraints.getClass();
            Modifier constrained = s2.k_2.a(modifier, topAnchor, constrain);
            // Both the transformation and the placeholder are rebuilt from `pairingSuffix` on
            // every pass that is not skipped; neither is cached.
            SuffixVisualTransformation transformation = new SuffixVisualTransformation(pairingSuffix);
            ComposableLambda placeholder = ComposableLambdaKt.b(composerImpl, 282298080,
                    new DomainPlaceholderText(pairingSuffix));
            // Shifting by 3 moves `pairingInput`'s group from bits 3 to 5 down to bits 0 to 2, and
            // `onInputChange`'s group from bits 6 to 8 down to bits 3 to 5. These are the first
            // two positions of `OutlinedTextFieldKt.a`.
            int shifted = dirty >> 3;
            // The flags keep only those two groups (`& 0xe`, `& 0x70`) plus the constant 0xc00000.
            // The other argument groups of this function are not forwarded.
            OutlinedTextFieldKt.a(pairingInput, onInputChange, constrained, false, false, null, null, placeholder,
                    null, null, false, transformation, null, null, false, 0, 0, null, null, null, composerImpl,
                    shifted & 0xe | 0xc00000 | shifted & 0x70, 0, 1046392);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // `PairingTextFieldContent` holds all nine arguments and `changed` to replay this
            // call.
            scope.d = new PairingTextFieldContent(textFieldConstraints, pairingInput, onInputChange, pairingSuffix,
                    smallTopPadding, largeTopPadding, topAnchor, endAnchor, scrollState, changed);
        }
    }

    /**
     * Draws the always-enabled scan button with the QR icon and an outlined border in the dark
     * prime colour. It calls `onClick` directly, with no cached wrapper.
     */
    public static final void ScanButton(s2.k_2 scanButtonConstraints, Function0 onClick,
            float smallTopPadding, float largeTopPadding, s2.e_2 verticalAnchor,
            s2.e_2 horizontalAnchor, z.p_2 scrollState, Composer composer,
            int changed) {
        ComposerImpl composerImpl = composer.r(-2124946471);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(scanButtonConstraints) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(smallTopPadding) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(largeTopPadding) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.I(verticalAnchor) ? 16384 : 8192;
        }
        if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.I(horizontalAnchor) ? 131072 : 65536;
        }
        if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.I(scrollState) ? 1048576 : 524288;
        }
        // Seven groups give 599186. As in `PairingInputField`, the last group is merged into
        // `dirty` before the test.
        if ((0x2db6db & dirty) == 599186 && composerImpl.u()) {
            composerImpl.y();
        } else {
            Modifier.Companion companion = Modifier.Companion.y;
            // `onClick` is the second argument, so shifting by 3 moves its group into bits 0 to 2
            // for the button call below.
            int shifted = dirty >> 3;
            Modifier modifier = SizeKt.j(w5_2.D(companion, 0.0F,
                    selectByScreenHeight(scrollState, smallTopPadding, largeTopPadding, composerImpl), 1));
            composerImpl.e(1157296644);
            boolean anchorChanged = composerImpl.I(horizontalAnchor);
            Object constraintBlock = composerImpl.e0();
            Object empty = Composer.Companion.a;
            if (anchorChanged || constraintBlock == empty) {
                constraintBlock = new AnchorConstraintBlock(horizontalAnchor);
                composerImpl.J0(constraintBlock);
            }
            composerImpl.U(false);
            Function1 constrain = (Function1) constraintBlock;
            scanButtonConstraints.getClass();
            Modifier constrained = s2.k_2.a(modifier, verticalAnchor, constrain);
            PaddingValues contentPadding = ButtonDefaults.a;
            long contentColor = ColorResources_androidKt.a(com.valbemex.client.R.color.valbemexDarkPrime,
                    composerImpl);
            long disabledContentColor = b0_2.b(b0_2.b, Alphas.contentAlpha(composerImpl, 0));
            composerImpl.e(-2124406093);
            long backgroundColor;
            // The enabled and disabled backgrounds are the same value read from `j0.t_2.a_5`, so
            // the background does not change with the enabled state.
            long disabledBackgroundColor = backgroundColor = Colors.k(composerImpl.v(j0.t_2.a_5));
            DefaultButtonColors colors = new DefaultButtonColors(backgroundColor, contentColor,
                    disabledBackgroundColor, disabledContentColor);
            composerImpl.G();
            // The border and the content share the `valbemexDarkPrime` resource colour, read
            // separately for each.
            BorderStroke border = lk.a_2.e(ButtonDefaults.f,
                    ColorResources_androidKt.a(com.valbemex.client.R.color.valbemexDarkPrime, composerImpl));
            ComposableLambda content = PairingIcons.qrCodeIcon;
            // `buttonChanged` keeps only `onClick`'s group, excluding bit 0 (`& 0xe`), plus the
            // constant 0x30000000. The long mask expression in the call reassembles this same
            // value group by group.
            int buttonChanged = shifted & 0xe | 0x30000000;
            // These checks run on every non-skipped pass, just before the button call that
            // receives both values.
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(content, "content");
            composerImpl.e(-1776134358);
            composerImpl.e(-492369756);
            Object remembered = composerImpl.e0();
            // The slot read by `e0` is used when something is stored there; otherwise a new source
            // comes from `InteractionSources.create`.
            Object interactionSource = remembered == empty ? InteractionSources.create(composerImpl) : remembered;
            composerImpl.U(false);
            // The button uses the `small` shape from the shapes local, the border and colours
            // built above, and `ButtonDefaults.a` as padding.
            ButtonKt.a(onClick, constrained, true, (MutableInteractionSource) interactionSource, null,
                    ((Shapes) composerImpl.v(ShapesKt.a_5)).getSmall(), border, colors, ButtonDefaults.a, content,
                    composerImpl,
                    buttonChanged & 0xe | buttonChanged & 0x70 | buttonChanged & 0x380 | buttonChanged & 0x1c00
                    | 0xe000 & buttonChanged | 0x70000 & buttonChanged | 0x380000 & buttonChanged
                    | 0x1c00000 & buttonChanged | 0xe000000 & buttonChanged | buttonChanged & 0x70000000, 0);
            composerImpl.U(false);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            scope.d = new ComponentWrapperLambda(scanButtonConstraints, onClick, smallTopPadding, largeTopPadding,
                    verticalAnchor, horizontalAnchor, scrollState, changed);
        }
    }

    /**
     * Draws a full-width row of divider, label and divider, placed by `verticalAnchor` with an
     * `AlignConstraintBlock` cached on `horizontalAnchor`.
     */
    public static final void PairingDivider(s2.k_2 dividerConstraints, float smallTopPadding,
            float largeTopPadding, s2.e_2 verticalAnchor,
            s2.e_2 horizontalAnchor, z.p_2 scrollState, Composer composer,
            int changed) {
        ComposerImpl composerImpl = composer.r(1874457800);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(dividerConstraints) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(smallTopPadding) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(largeTopPadding) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.I(verticalAnchor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.I(horizontalAnchor) ? 16384 : 8192;
        }
        if ((((0x70000 & changed) == 0 ? dirty | (composerImpl.I(scrollState) ? 131072 : 65536) : dirty)
                & 0x5b6db) == 74898 && composerImpl.u()) {
            composerImpl.y();
        } else {
            Modifier.Companion companion = Modifier.Companion.y;
            // `SizeKt.i(companion, 1.0F)` comes before the padding, so the width fraction applies
            // to the row and the padding applies inside it.
            Modifier modifier = w5_2.D(SizeKt.i(companion, 1.0F), 0.0F,
                    selectByScreenHeight(scrollState, smallTopPadding, largeTopPadding, composerImpl), 1);
            composerImpl.e(1157296644);
            boolean anchorChanged = composerImpl.I(horizontalAnchor);
            Object constraintBlock = composerImpl.e0();
            if (anchorChanged || constraintBlock == Composer.Companion.a) {
                constraintBlock = new AlignConstraintBlock(horizontalAnchor);
                composerImpl.J0(constraintBlock);
            }
            composerImpl.U(false);
            Function1 constrain = (Function1) constraintBlock;
            dividerConstraints.getClass();
            Modifier constrained = s2.k_2.a(modifier, verticalAnchor, constrain);
            // Inlined Row: divider, label, divider.
            composerImpl.e(693286680);
            // The row's measure policy comes from `Arrangement.a` and `Alignment.Companion.j`, and
            // is read with the density, layout direction and view configuration locals before the
            // node starts.
            MeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composerImpl);
            composerImpl.e(-1323940314);
            Density density = (Density) composerImpl.v(CompositionLocalsKt.e_4);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.v(CompositionLocalsKt.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.v(CompositionLocalsKt.p_3);
            ComposeUiNode.w.getClass();
            e_2$a factory = ComposeUiNode.Companion.b_4;
            ComposableLambda materialize = LayoutKt.b(constrained);
            // When the composer's applier is not an `Applier`, `o_2.q()` is called and `throw
            // null` follows, so the node is never started without one.
            if (!(composerImpl.a_5 instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            // When `L` is set, a node is made through `factory` with `J`; otherwise `B` is called.
            // Either way, the measure policy, density and layout direction are then written
            // through `j1_2.H`.
            if (composerImpl.L) {
                composerImpl.J(factory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, measurePolicy, ComposeUiNode.Companion.e_4);
            j1_2.H(composerImpl, density, ComposeUiNode.Companion.d_4);
            j1_2.H(composerImpl, layoutDirection, ComposeUiNode.Companion.f);
            // Emits the materialised modifier content after the view configuration update, then
            // runs the row children with `rowScope`.
            unnamed.ContentEmitter.emit(0, materialize,
                    unnamed.ViewConfigurationUpdater.update(composerImpl, viewConfiguration,
                            ComposeUiNode.Companion.g, composerImpl),
                    composerImpl, 2058660585);
            x1_2 rowScope = x1_2.a;
            // The weights are 2, 0.5 and 2, out of a total of 4.5. The label gets 0.5 / 4.5, about
            // 11% of the width, and each divider gets about 44%; both dividers are centred
            // vertically.
            Modifier weighted = rowScope.a(companion, 2.0F, true);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.k;
            DividerKt.a(rowScope.b(weighted, centerVertically), 0L, 0.0F, 0.0F, composerImpl, 0, 14);
            TextKt.c(g0_2.D(com.valbemex.client.R.string.program_pair_divider_label, composerImpl),
                    rowScope.a(companion, 0.5F, true), 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0,
                    false, 0, 0, null, null, composerImpl, 0, 0, 130556);
            DividerKt.a(rowScope.b(rowScope.a(companion, 2.0F, true), centerVertically), 0L, 0.0F, 0.0F,
                    composerImpl, 0, 14);
            // Closes the groups opened for the row, and must stay after the last child so the
            // row's group ends in the right place.
            unnamed.GroupCloser.close(composerImpl, false, true, false, false);
        }
        RecomposeScopeImpl scope = composerImpl.X();
        if (scope != null) {
            // `PairingActionRowContent` replays this call with its six arguments and `changed`.
            scope.d = new PairingActionRowContent(dividerConstraints, smallTopPadding, largeTopPadding, verticalAnchor,
                    horizontalAnchor, scrollState, changed);
        }
    }

    /**
     * Builds styled text from the input and suffix. With input "abc" and suffix "-s" the text is
     * "abc-s"; an empty input yields only the empty input, with no suffix.
     */
    public static final AnnotatedString buildAnnotatedText(String pairingInput, String pairingSuffix) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        builder.c(pairingInput);
        // The style, made from the dark prime colour read through `MainApplication.instance` and
        // `FontWeight.O`, is given to `builder.e` after the input and before the suffix.
        builder.e(new SpanStyle(
                SelectedUser.toComposeColor(MainApplication.instance.getColor(com.valbemex.client.R.color.valbemexDarkPrime)),
                0L, FontWeight.O, null, null, null, null, 0L, null, null, null, 0L, null, null, 16378));
        // The suffix is appended only after a non-empty input, which matches the continue button
        // being disabled while the input is empty.
        boolean isPairingInputPresent = pairingInput.length() > 0;
        if (isPairingInputPresent) {
            builder.c(pairingSuffix);
        }
        // `builder.f()` produces the returned `AnnotatedString` from everything appended so far.
        return builder.f();
    }

    // Returns largeTopPadding when the available height reaches the screen height, else smallTopPadding.
    public static final float selectByScreenHeight(z.p_2 scrollState, float smallTopPadding,
            float largeTopPadding, Composer composer) {
        composer.e(-1925718148);
        // `scrollState.i()` is compared with the configuration's `screenHeightDp`, which is
        // widened to float. With a screen height of 780, a value of 800 gives `largeTopPadding`
        // and 700 gives `smallTopPadding`. A NaN value counts as greater under `Float.compare`, so
        // it gives the large padding.
        float selected = Float.compare(scrollState.i(),
                ((Configuration) composer.v(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenHeightDp) >= 0
                        ? largeTopPadding : smallTopPadding;
        // `G` closes the group opened by `e(-1925718148)`, so each caller's composer stays
        // balanced around this helper.
        composer.G();
        return selected;
    }
}
