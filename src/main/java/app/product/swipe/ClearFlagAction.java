/*
 * A no-argument callback that sets the captured Boolean MutableState to false on each call and
 * returns Unit, the same body as ResetFlagAction.
 */
package app.product.swipe;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $flag$delegate;

    public ClearFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$flag$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState<Boolean> mutableState = this.$flag$delegate;
        Boolean bool = Boolean.FALSE;
        // Repeated calls leave the state at false, so invoking this twice has the same effect as
        // once.
        mutableState.setValue(bool);
        return Unit.INSTANCE;
    }
}
