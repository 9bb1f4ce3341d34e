/*
 * Sets the captured Boolean MutableState to false on each call and returns Unit, behaving exactly
 * like ClearFlagAction.
 */
package app.product.swipe;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetFlagAction extends Lambda implements Function0 {
    /**
     * The state object stays shared with whoever built this lambda, which only writes to it and
     * never reads it.
     */
    public final MutableState<Boolean> $flag$delegate;

    public ResetFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$flag$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> mutableState = this.$flag$delegate;
        Boolean bool = Boolean.FALSE;
        mutableState.setValue(bool);
        return Unit.INSTANCE;
    }
}
