package app.shop.pendingpoints;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * D runs callback and always returns Unit.INSTANCE, whatever callback itself returns.
 */
public final class CallbackInvoker extends Lambda implements xq.a_2 {
    public final xq.a_2<Unit> callback;

    public CallbackInvoker(xq.a_2<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object D() {
        this.callback.D();
        return Unit.INSTANCE;
    }
}
