/*
 * One-argument callback that passes the entered string straight to the view model's updateProgram.
 */
package com.valbemex.client.osiris.pairing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PairingInputSubmitter extends Lambda<Unit> implements Function1<String, Unit> {
    public final PairingActivity this$0;

    public PairingInputSubmitter(PairingActivity pairingActivity) {
        super(1);
        this.this$0 = pairingActivity;
    }

    @Override
    public final Unit invoke(String str) {
        submit(str);
        return Unit.INSTANCE;
    }

    public final void submit(String it) {
        // The view model is looked up on each call, not held by this callback.
        this.this$0.getViewModel().updateProgram(it);
    }
}
