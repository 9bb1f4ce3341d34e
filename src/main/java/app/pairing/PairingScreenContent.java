/*
 * Builds the pairing layout's children using the ConstraintLayoutScope that PairingBoxContent
 * remembered and also gave to its measure policy. After the Failure handling, seven
 * PairingComposables calls each get their own reference; label, input, button, divider and scan
 * button also get the reference of the call before them, while the help text gets only its own.
 * Two flag sets, the parent's dirty flags and the outer caller's flags, are unpacked into each
 * child's argument slots.
 */
package app.pairing;

import android.os.Bundle;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.SnackbarHostState;
import runtime.Composer;
import runtime.EffectsKt;
import res.PrimitiveResources_androidKt;
import res.StringResources_androidKt;
import constraint.ConstraintLayoutScope;

import analytics4.AnalyticsTracker;

import app.api.ServiceLocator;

import com.valbemex.client.R;

import app.core.Failure;
import app.core.Outcome;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content lambda of the pairing ConstraintLayout. Each composition it rebuilds seven references,
 * lays out the children against them, and on a Failure state also shows an error snackbar and logs
 * an analytics event once per new failure state.
 */
public final class PairingScreenContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    /**
     * Three-bit groups travel with one captured value each: bits 1–3 with scopedUrl, 4–6 with
     * pairingCode, 7–9 with onRetry, 10–12 with onPair, 13–15 with onCancel, 16–18 with onClose
     * and 19–21 with uiState.
     */
    public final int $mode;
    public final Function0<Unit> $onBack;
    public final Function0<Unit> $onCancel;
    public final Function0<Unit> $onClose;
    public final Function1<String, Unit> $onPair;
    public final Function1<String, Unit> $onRetry;
    public final String $pairingCode;
    public final BoxWithConstraintsScope $this$BoxWithConstraints;
    public final ScaffoldState $scaffoldState;
    public final ConstraintLayoutScope $scope;
    public final String $scopedUrl;
    public final Outcome $uiState;

    public PairingScreenContent(ConstraintLayoutScope $receiver, Function0<Unit> $onBack, Outcome $uiState, ScaffoldState $scaffoldState, BoxWithConstraintsScope $this$BoxWithConstraints, int $changed, String $scopedUrl, Function1<String, Unit> $onRetry, String $pairingCode, int $mode, Function1<String, Unit> $onPair, Function0<Unit> $onCancel, Function0<Unit> $onClose) {
        super(2);
        this.$scope = $receiver;
        this.$onBack = $onBack;
        this.$uiState = $uiState;
        this.$scaffoldState = $scaffoldState;
        this.$this$BoxWithConstraints = $this$BoxWithConstraints;
        this.$changed = $changed;
        this.$scopedUrl = $scopedUrl;
        this.$onRetry = $onRetry;
        this.$pairingCode = $pairingCode;
        this.$mode = $mode;
        this.$onPair = $onPair;
        this.$onCancel = $onCancel;
        this.$onClose = $onClose;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skipped only when ($changed & 11) is 2 and the composer is skipping; e.g. 2 and 6 both
        // give 2, while 3 gives 3 and recomposes.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            ConstraintLayoutScope scope = this.$scope;
            // The scope object outlives this pass, so it is reset before the seven references are
            // created afresh.
            scope.reset();
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
            s2.e_2 bannerRef = refs.component1();
            s2.e_2 labelRef = refs.component2();
            s2.e_2 inputRef = refs.component3();
            s2.e_2 buttonRef = refs.component4();
            s2.e_2 dividerRef = refs.component5();
            s2.e_2 scanRef = refs.component6();
            s2.e_2 helpRef = refs.component7();
            float spacing1 = PrimitiveResources_androidKt.dimensionResource(R.dimen.odstSpacing1, $composer);
            float spacing2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.odstSpacing2, $composer);
            float spacing3 = PrimitiveResources_androidKt.dimensionResource(R.dimen.odstSpacing3, $composer);
            float spacing6 = PrimitiveResources_androidKt.dimensionResource(R.dimen.odstSpacing6, $composer);
            // The Failure block has its own replaceable group, so its remembered effect and
            // LaunchedEffect leave composition when the state stops being a Failure and start
            // again when it becomes one.
            $composer.startReplaceableGroup(-353938366);
            if (this.$uiState instanceof Failure) {
                // Show the error message and report the failed pairing attempt.
                Bundle bundle = new Bundle();
                bundle.putString("attempted_url", this.$scopedUrl);
                String string = StringResources_androidKt.stringResource(R.string.program_pair_not_found_error, $composer);
                ScaffoldState scaffoldState = this.$scaffoldState;
                SnackbarHostState snackbarHostState = scaffoldState.getSnackbarHostState();
                $composer.startReplaceableGroup(511388516);
                // The effect is rebuilt on first entry or when the scaffold state or message
                // changes; | rather than || makes both changed calls run, so both stored values
                // stay current.
                boolean invalid = $composer.changed(scaffoldState) | $composer.changed(string);
                Object effect = $composer.rememberedValue();
                if (invalid || effect == Composer.Companion.getEmpty()) {
                    effect = new ShowSnackbarCoroutine(scaffoldState, string);
                    $composer.updateRememberedValue(effect);
                }
                $composer.endReplaceableGroup();
                // Keyed on the snackbar host state, so a new Failure value alone does not relaunch
                // it while this group stays in composition.
                EffectsKt.LaunchedEffect(snackbarHostState, (Function2) effect, $composer);
                // changed compares uiState with the value stored on the previous pass, so the
                // event is logged on the first Failure pass and whenever a different Failure
                // arrives, not on every recomposition.
                if ($composer.changed(this.$uiState)) {
                    ServiceLocator.getService(AnalyticsTracker.class).logEvent("pairing_failed", bundle);
                }
            }
            $composer.endReplaceableGroup();
            // Forward the changed bits of the captured values to the child composables.
            PairingComposables.PairingBanner(scope, spacing3, bannerRef, $composer, 8);
            z.p_2 boxScope = (z.p_2) this.$this$BoxWithConstraints;
            int dirty = this.$changed;
            // Moves the box scope's change bits, $changed bits 1–3, to bits 19–21, the seventh
            // argument slot; e.g. 4 becomes 0x100000.
            int scopeChanged = dirty << 18 & 0x380000;
            PairingComposables.PairingLabel(scope, spacing2, spacing6, spacing1, labelRef, bannerRef, boxScope, $composer, scopeChanged | 8);
            int mode = this.$mode;
            int modeShifted = mode << 6;
            int modeMasked = modeShifted & 0x1c00;
            // Mode groups land on the slots of scopedUrl, onRetry and pairingCode; box-scope bits
            // go to 25–27 because boxScope is the ninth argument.
            PairingComposables.PairingInputField(scope, this.$scopedUrl, this.$onRetry, this.$pairingCode, spacing1, spacing2, inputRef, labelRef, boxScope, $composer, mode << 3 & 0x70 | 8 | mode & 0x380 | modeMasked | dirty << 24 & 0xe000000);
            int modeHigh = mode >> 6;
            // Mode bits 1–3 reach 7–9 here because scopedUrl is now the third argument, so mode
            // 0x2 contributes 0x80; box-scope bits go to 28–30 for the tenth argument.
            PairingComposables.PairingButton(scope, this.$onPair, this.$scopedUrl, this.$pairingCode, spacing2, spacing3, buttonRef, inputRef, this.$uiState, boxScope, $composer, modeHigh & 0x70 | 8 | modeShifted & 0x380 | modeMasked | modeShifted & 0xe000000 | dirty << 27 & 0x70000000);
            int scopeChangedLow = dirty << 15 & 0x70000;
            PairingComposables.PairingDivider(scope, spacing1, spacing3, dividerRef, buttonRef, boxScope, $composer, scopeChangedLow | 8);
            PairingComposables.ScanButton(scope, this.$onCancel, spacing2, spacing3, scanRef, dividerRef, boxScope, $composer, mode >> 9 & 0x70 | 8 | scopeChanged);
            // Mode bits 16–18 go to the onClose slot; box-scope bits reuse the shift prepared for
            // PairingDivider.
            PairingComposables.PairingHelpText(scope, spacing1, spacing3, this.$onClose, helpRef, boxScope, $composer, modeHigh & 0x1c00 | 8 | scopeChangedLow);
            return;
        }
        $composer.skipToGroupEnding();
    }
}
