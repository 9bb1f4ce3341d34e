/*
 * One-argument coroutine block whose body only checks its incoming result and then yields null.
 */
package app.network.ws;


import kotlin.Unit;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.apollographql.apollo3.network.ws.SubscriptionWsProtocol$Factory$1", f = "SubscriptionWsProtocol.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionFactoryContinuation extends rq.i_2 implements xq.l_2 {

    public SubscriptionFactoryContinuation(kotlin.coroutines.Continuation<? super SubscriptionFactoryContinuation> continuation) {
        super(1, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // ResultKt.throwOnFailure rethrows the exception when obj holds a failed Result. Otherwise
        // the block's value is null.
        kotlin.ResultKt.throwOnFailure(obj);
        return null;
    }

    @Override
    public final Object O(Object o) {
        // The argument must be a Continuation, or the cast throws ClassCastException. The call
        // returns null.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o;
        new SubscriptionFactoryContinuation(continuation);
        kotlin.ResultKt.throwOnFailure(Unit.INSTANCE);
        return null;
    }
}
