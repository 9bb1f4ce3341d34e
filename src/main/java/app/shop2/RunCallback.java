/*
 * A no-argument action that invokes the wrapped action once and returns Unit; it behaves the same
 * as InvokeAction.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class RunCallback extends Lambda implements xq.a_2 {

    public final xq.a_2<kotlin.Unit> action;

    public RunCallback(xq.a_2<kotlin.Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object D() {
        xq.a_2<kotlin.Unit> target = this.action;
        target.D();
        return kotlin.Unit.INSTANCE;
    }
}
