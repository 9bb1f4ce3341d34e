/*
 * A zero-argument callback that writes true into the MutableState it was built with;
 * WishlistProductItem remembers one as the click action for the loading state.
 */
package app.product.swipe;

import kotlin.Unit;
import q0.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetTrueAction extends Lambda implements Function0 {
    public final MutableState<Boolean> $showSuccessFlag;

    public SetTrueAction(MutableState<Boolean> m1Var) {
        super(0);
        this.$showSuccessFlag = m1Var;
    }

    @Override
    public final Object invoke() {
        this.$showSuccessFlag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
