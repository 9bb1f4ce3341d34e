/*
 * A no-argument action that adapts a Boolean callback by invoking it with false and returning
 * Unit; TrueCallback does the same with true.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class FalseCallback extends Lambda implements xq.a_2 {

    public final xq.l_2<Boolean, kotlin.Unit> callback;

    public FalseCallback(xq.l_2<? super Boolean, kotlin.Unit> callback) {
        super(0);
        // The cast narrows the wildcard type so O can be called with a Boolean.
        this.callback = (xq.l_2<Boolean, kotlin.Unit>) callback;
    }

    @Override
    public final Object D() {
        xq.l_2<Boolean, kotlin.Unit> target = this.callback;
        Boolean value = false;
        target.O(value);
        return kotlin.Unit.INSTANCE;
    }
}
