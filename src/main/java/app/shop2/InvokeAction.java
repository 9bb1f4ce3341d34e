/*
 * A no-argument action that forwards to the wrapped action and returns Unit regardless of what
 * that action returns.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class InvokeAction extends Lambda implements xq.a_2 {

    public final xq.a_2<kotlin.Unit> action;

    public InvokeAction(xq.a_2<kotlin.Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object D() {
        this.action.D();
        return kotlin.Unit.INSTANCE;
    }
}
