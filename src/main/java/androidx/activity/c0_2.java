/*
 * A bound function reference to updateEnabledCallbacks. Each invoke runs it on the
 * OnBackPressedDispatcher given as the receiver and returns Unit.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class c0_2 extends FunctionReferenceImpl implements Function0 {
    public c0_2(Object obj) {
        super(0, obj, OnBackPressedDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0);
    }

    @Override
    public final Object invoke() {
        DispatcherUpdate.updateEnabledCallbacks((OnBackPressedDispatcher) this.receiver);
        return Unit.INSTANCE;
    }
}
