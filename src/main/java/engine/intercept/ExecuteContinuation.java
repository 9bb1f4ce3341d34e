/*
 * Keeps the paused state of EngineInterceptor.execute, a suspending method that can stop at
 * several points, so it can continue later. Plain L$ fields save its locals. The four
 * Ref.ObjectRef fields are the shared boxes that hold variables captured and reassigned inside
 * lambdas, so each resume sees the latest values.
 */
package engine.intercept;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {122, 126, 144}, m = "execute")
public final class ExecuteContinuation extends ContinuationImpl {
    public EngineInterceptor L$0;
    public r6.g_2 L$1;
    public Object L$2;
    public Object L$3;
    public kotlin.jvm.internal.Ref.ObjectRef L$4;
    public kotlin.jvm.internal.Ref.ObjectRef L$5;
    public kotlin.jvm.internal.Ref.ObjectRef L$6;
    public kotlin.jvm.internal.Ref.ObjectRef L$7;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public ExecuteContinuation(EngineInterceptor $receiver, Continuation<? super ExecuteContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // The sign bit on label marks a resume, so execute reads its state from this frame instead
        // of from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptor.execute(this.this$0, null, null, null, null, this);
    }
}
