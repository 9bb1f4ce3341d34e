/*
 * A callback that sets the MutableState it was built with to false. AnimatedVisibilityContent
 * remembers it as the action handed to LikeAnimation.
 */
package app.newsfeed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.MutableState;

public final class ResetFlagAction extends Lambda implements Function0 {
    public final MutableState<Boolean> flag;

    @Override
    public final Object invoke() {
        Boolean valueOf = Boolean.FALSE;
        this.flag.setValue(valueOf);
        return Unit.INSTANCE;
    }

    public ResetFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.flag = mutableState;
    }
}
