/*
 * A no-argument action that writes false into a q0.m1_2<Boolean> state, then passes false to the
 * callback, then calls focusManager.l(false). Because the state is written first, a callback that
 * reads visibleState already sees false.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements xq.a_2 {

    public final xq.l_2<Boolean, kotlin.Unit> callback;
    public final f1.i_2 focusManager;
    public final q0.m1_2<Boolean> visibleState;

    public DismissAction(xq.l_2<? super Boolean, kotlin.Unit> callback, f1.i_2 focusManager, q0.m1_2<Boolean> mutableState) {
        super(0);
        this.callback = (xq.l_2<Boolean, kotlin.Unit>) callback;
        this.focusManager = focusManager;
        this.visibleState = mutableState;
    }

    @Override
    public final Object D() {
        // The same boxed false is written to the state and handed to the callback.
        Boolean value = false;
        this.visibleState.setValue(value);
        this.callback.O(value);
        this.focusManager.l(false);
        return kotlin.Unit.INSTANCE;
    }
}
