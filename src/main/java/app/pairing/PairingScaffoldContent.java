/*
 * Receives the PaddingValues given to its content slot, turns them into a padding modifier and
 * places a BoxWithConstraints whose content is a PairingBoxContent built from this object's nine
 * captured values, passed on in the same constructor order.
 */
package app.pairing;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ScaffoldState;
import runtime.Composer;
import internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.core.Outcome;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairingScaffoldContent extends Lambda<Unit> implements Function3<PaddingValues, Composer, Integer, Unit> {
    public final int $$changed;
    public final Outcome<Result<Object>> $events;
    public final Function0<Unit> $onDismiss;
    public final Function1<String, Unit> $onError;
    public final Function0<Unit> $onRetry;
    public final Function1<String, Unit> $onSubmit;
    public final String $pairingCode;
    public final ScaffoldState $scaffoldState;
    public final String $scopedUrl;

    /**
     * Same parameter order as the PairingBoxContent constructor, which invoke calls with these
     * fields unchanged; a value added here must be added there in the same position.
     */
    public PairingScaffoldContent(int $$changed, ScaffoldState $scaffoldState, Outcome<Result<Object>> $events, String $scopedUrl, String $pairingCode, Function0<Unit> $onDismiss, Function0<Unit> $onRetry, Function1<String, Unit> $onError, Function1<String, Unit> $onSubmit) {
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
    public Unit invoke(PaddingValues paddingValues, Composer composer, Integer num) {
        invoke(paddingValues, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(PaddingValues it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Bits 1–3 of $dirty describe the PaddingValues: when the caller left them clear, 4 is
        // ORed in if the composer reports a change and 2 otherwise.
        int $dirty = ($changed & 14) == 0 ? $changed | ($composer.changed(it) ? 4 : 2) : $changed;
        if (($dirty & 91) != 18 || !$composer.getSkipping()) {
            Modifier withPaddingValues = PaddingKt.padding(Modifier.Companion, it);
            // A fresh PairingBoxContent is built on every pass that isn't skipped and wrapped by
            // composableLambda under a fixed key, so the composer matches it to the same slot
            // across passes.
            BoxWithConstraintsKt.BoxWithConstraints(withPaddingValues, null, false, (Function3) ComposableLambdaKt.composableLambda($composer, 749781284, new PairingBoxContent(this.$$changed, this.$scaffoldState, this.$events, this.$scopedUrl, this.$pairingCode, this.$onDismiss, this.$onRetry, this.$onError, this.$onSubmit)), $composer, 3072, 6);
            return;
        }
        $composer.skipToGroupEnding();
    }
}
