/*
 * Saves the suspended state of EngineInterceptor.intercept, which pauses once. It keeps the
 * interceptor and the Chain.Source it was working on, so the call can pick up again after that
 * pause.
 */
package engine.intercept;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {73}, m = "intercept")
public final class InterceptContinuation extends ContinuationImpl {
    public EngineInterceptor L$0;
    public Chain.Source L$1;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public InterceptContinuation(EngineInterceptor $receiver, Continuation<? super InterceptContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Marking the high bit of label lets intercept tell a resume from a new call, since its
        // real argument is restored from L$1.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.intercept(null, this);
    }
}
