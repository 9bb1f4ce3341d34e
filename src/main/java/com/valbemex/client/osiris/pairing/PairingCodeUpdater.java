/*
 * One-argument callback that writes a new pairing code string into the view model's mutableCode
 * flow, replacing whatever value it held.
 */
package com.valbemex.client.osiris.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PairingCodeUpdater extends Lambda<Unit> implements Function1<String, Unit> {
    public final PairingActivity this$0;

    public PairingCodeUpdater(PairingActivity pairingActivity) {
        super(1);
        this.this$0 = pairingActivity;
    }

    @Override
    public final Unit invoke(String str) {
        updateCode(str);
        return Unit.INSTANCE;
    }

    public final void updateCode(String it) {
        // The view model is fetched on each call, so the flow written is the activity's current
        // view model's.
        PairingViewModel viewModel = this.this$0.getViewModel();
        MutableStateFlow codeFlow;
        Object current;
        // Retry until the new code replaces the value that was read
        do {
            codeFlow = viewModel.mutableCode;
            current = codeFlow.getValue();
        } while (!codeFlow.compareAndSet(current, it));
    }
}
