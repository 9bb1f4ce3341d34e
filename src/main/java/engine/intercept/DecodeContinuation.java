/*
 * Holds the paused state of EngineInterceptor.decode so that the suspending call can resume where
 * it stopped. The L$ fields keep decode's locals across the suspension and I$0 keeps an int local.
 * label records the resume point, and result receives the value the awaited step produced.
 */
package engine.intercept;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = {199}, m = "decode")
public final class DecodeContinuation extends ContinuationImpl {
    public EngineInterceptor L$0;
    public coil.fetch.SourceResult L$1;
    public coil.ComponentRegistry L$2;
    public r6.g_2 L$3;
    public Object L$4;
    public coil.request.Options L$5;
    public coil.EventListener L$6;
    public coil.decode.Decoder L$7;
    public int I$0;
    public Object result;
    public int label;
    public final EngineInterceptor this$0;

    public DecodeContinuation(EngineInterceptor $receiver, Continuation<? super DecodeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Setting the sign bit of label tells decode that it is being resumed with this existing
        // frame rather than entered fresh. The nulls passed alongside are not needed because the
        // working values live in this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return EngineInterceptor.decode(this.this$0, null, null, null, null, null, null, this);
    }
}
