package app.shop.pendingpoints;

import lq.p_2;

import yq.l_2;

/**
 * D runs callback and always returns p_2.a, whatever callback itself returns.
 */
public final class CallbackInvoker extends l_2 implements xq.a_2 {
    public final xq.a_2<p_2> callback;

    public CallbackInvoker(xq.a_2<p_2> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object D() {
        this.callback.D();
        return p_2.a;
    }
}
