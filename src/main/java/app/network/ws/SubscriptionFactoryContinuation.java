package app.network.ws;

import androidx.activity.i0_2;

import lq.p_2;

/**
 * The body has no suspension points, so it runs in one call, and both entry points return null.
 */
@rq.e_2(c = "com.apollographql.apollo3.network.ws.SubscriptionWsProtocol$Factory$1", f = "SubscriptionWsProtocol.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionFactoryContinuation extends rq.i_2 implements xq.l_2 {

    public SubscriptionFactoryContinuation(pq.d_2<? super SubscriptionFactoryContinuation> continuation) {
        super(1, continuation);
    }

    @Override
    public final Object l(Object obj) {
        i0_2.z(obj);
        return null;
    }

    @Override
    public final Object O(Object o) {
        pq.d_2 continuation = (pq.d_2) o;
        new SubscriptionFactoryContinuation(continuation);
        i0_2.z(p_2.a);
        return null;
    }
}
