/*
 * Lays out the pairing screen body inside a BoxWithConstraints. Each pass that isn't skipped
 * builds a full-size, surface-coloured, padded modifier. It remembers a ConstraintLayout measurer,
 * scope and remeasure flag, and runs a MultiMeasureLayout whose children come from a
 * PairingScreenContent. That child gets the nine constructor values, the measure policy's block
 * and this pass's dirty flags. The remembered scope is shared by the measure policy and the child,
 * so the references the child creates are the ones the policy measures.
 */
package app.pairing;

import foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material3.PaddingKt;
import foundationlayout.SizeKt;
import androidx.compose.material.ScaffoldState;
import runtime.Composer;
import androidx.compose.runtime.MutableState;
import runtime.SnapshotStateKt;
import internal.ComposableLambda;
import internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import res.PrimitiveResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import constraint.ConstraintLayoutKt;
import constraint.ConstraintLayoutScope;
import constraint.Measurer;

import com.valbemex.client.R;

import app.core.Outcome;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

public final class PairingBoxContent extends Lambda<Unit> implements Function3<BoxWithConstraintsScope, Composer, Integer, Unit> {
    public final Outcome<Result<Object>> $events;
    public final Function0<Unit> $onDismiss;
    public final Function1<String, Unit> $onError;
    public final Function0<Unit> $onRetry;
    public final Function1<String, Unit> $onSubmit;
    public final String $pairingCode;
    public final ScaffoldState $scaffoldState;
    public final String $scopedUrl;
    /**
     * Change flags of the composable that captured these values; they are not read here, only
     * forwarded to PairingScreenContent, where they become $mode.
     */
    public final int $$changed;

    public PairingBoxContent(int $$changed, ScaffoldState $scaffoldState, Outcome<Result<Object>> $events, String $scopedUrl, String $pairingCode, Function0<Unit> $onDismiss, Function0<Unit> $onRetry, Function1<String, Unit> $onError, Function1<String, Unit> $onSubmit) {
        super(3);
        this.$events = $events;
        this.$scaffoldState = $scaffoldState;
        this.$scopedUrl = $scopedUrl;
        this.$onError = $onError;
        this.$pairingCode = $pairingCode;
        this.$$changed = $$changed;
        this.$onSubmit = $onSubmit;
        this.$onDismiss = $onDismiss;
        this.$onRetry = $onRetry;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(BoxWithConstraintsScope baseConstraints, Composer composer, Integer num) {
        invoke(baseConstraints, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(BoxWithConstraintsScope $this$BoxWithConstraints, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 1–3 of $changed are clear, the caller gave no change information for the box
        // scope, so the composer is asked and 4 (changed) or 2 (unchanged) is ORed in; e.g.
        // $changed 0 with an unchanged scope gives 2.
        int $dirty = ($changed & 14) == 0 ? $changed | ($composer.changed($this$BoxWithConstraints) ? 4 : 2) : $changed;
        // The body is skipped only when $dirty & 91 equals 18 and the composer is skipping: $dirty
        // 18 passes the mask as 18 and may skip, while $dirty 2 gives 2 and always recomposes.
        if (($dirty & 91) != 18 || !$composer.getSkipping()) {
            // Background is applied before padding, so the surface colour fills the whole box and
            // the padding only insets the content.
            Modifier modifier = PaddingKt.padding(BackgroundKt.background(SizeKt.fillMaxSize(Modifier.Companion), ColorPalette.colorSurface), PrimitiveResources_androidKt.dimensionResource(R.dimen.odstSpacing3, $composer), PrimitiveResources_androidKt.dimensionResource(R.dimen.odstSpacing4, $composer));
            Outcome<Result<Object>> events = this.$events;
            ScaffoldState scaffoldState = this.$scaffoldState;
            String scopedUrl = this.$scopedUrl;
            Function1<String, Unit> onError = this.$onError;
            String pairingCode = this.$pairingCode;
            int outerChanged = this.$$changed;
            Function1<String, Unit> onSubmit = this.$onSubmit;
            Function0<Unit> onDismiss = this.$onDismiss;
            Function0<Unit> onRetry = this.$onRetry;
            $composer.startReplaceableGroup(-270267587);
            // ConstraintLayout state: measurer, scope and remeasure flag, each remembered once.
            $composer.startReplaceableGroup(-3687241);
            // On first composition the slot holds the Empty sentinel and a new Measurer is stored;
            // later passes get the stored one back, so measurement state survives recomposition.
            Object rememberedMeasurer = $composer.rememberedValue();
            if (rememberedMeasurer == Composer.Companion.getEmpty()) {
                Measurer measurer = new Measurer();
                $composer.updateRememberedValue(measurer);
                rememberedMeasurer = measurer;
            }
            $composer.endReplaceableGroup();
            Measurer measurer2 = (Measurer) rememberedMeasurer;
            $composer.startReplaceableGroup(-3687241);
            Object rememberedScope = $composer.rememberedValue();
            if (rememberedScope == Composer.Companion.getEmpty()) {
                ConstraintLayoutScope constraintScope = new ConstraintLayoutScope();
                $composer.updateRememberedValue(constraintScope);
                rememberedScope = constraintScope;
            }
            $composer.endReplaceableGroup();
            ConstraintLayoutScope constraintScope2 = (ConstraintLayoutScope) rememberedScope;
            $composer.startReplaceableGroup(-3687241);
            Object remeasureState = $composer.rememberedValue();
            if (remeasureState == Composer.Companion.getEmpty()) {
                remeasureState = SnapshotStateKt.mutableStateOf(false);
                $composer.updateRememberedValue(remeasureState);
            }
            $composer.endReplaceableGroup();
            // Measurer, scope and flag must already be remembered here because the policy is bound
            // to these exact instances; the Pair yields the measure policy and a block that is
            // passed to the child.
            Pair result = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(constraintScope2, (MutableState) remeasureState, measurer2, $composer);
            MeasurePolicy measurePolicy = (MeasurePolicy) result.component1();
            Function0<Unit> block = (Function0) result.component2();
            // Values cross to the child's own parameter names: block becomes $onBack, events
            // $uiState, onError $onRetry, $$changed $mode, onSubmit $onPair, onDismiss $onCancel
            // and onRetry $onClose; several share a type, so a reordering in either constructor
            // would still compile.
            ComposableLambda content = ComposableLambdaKt.composableLambda($composer, -819894182, new PairingScreenContent(constraintScope2, block, events, scaffoldState, $this$BoxWithConstraints, $dirty, scopedUrl, onError, pairingCode, outerChanged, onSubmit, onDismiss, onRetry));
            // Semantics uses the same measurer as the policy; the composable lambda supplies the
            // children that policy measures.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(modifier, false, new ApplySemanticsBlock(measurer2)), content, measurePolicy, $composer, 48, 0);
            $composer.endReplaceableGroup();
            return;
        }
        $composer.skipToGroupEnding();
    }
}
