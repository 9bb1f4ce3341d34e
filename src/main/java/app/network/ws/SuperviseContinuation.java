/*
 * Holds the suspended state of WebSocketNetworkTransport.supervise. The fields keep its locals
 * between suspension points, and invokeSuspend re-enters supervise so it can carry on.
 */
package app.network.ws;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Ref;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.apollographql.apollo3.network.ws.WebSocketNetworkTransport", f = "WebSocketNetworkTransport.kt", l = {152,
        157, 189, 199, 209, 213}, m = "supervise")
public final class SuperviseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // These slots keep supervise's locals across suspensions: the transport, a scope, three object
    // refs, a map, a message and a long.
    public WebSocketNetworkTransport L$0;
    public CoroutineScope L$1;
    public Ref.ObjectRef L$2;
    public Ref.ObjectRef L$3;
    public Ref.ObjectRef L$4;
    public Map L$5;
    public com.apollographql.apollo3.network.ws.internal.Message L$6;
    public long J$0;
    // The resume point inside supervise. Its sign bit is set on each resumption.
    public int label;
    public Object result;
    public final WebSocketNetworkTransport this$0;

    public SuperviseContinuation(WebSocketNetworkTransport webSocketNetworkTransport, kotlin.coroutines.Continuation<? super SuperviseContinuation> continuation) {
        super((kotlin.coroutines.Continuation<Object>) continuation);
        this.this$0 = webSocketNetworkTransport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After storing the awaited value in result, supervise is called again with this
        // continuation and null for its second argument.
        this.label |= Integer.MIN_VALUE;
        return WebSocketNetworkTransport.supervise(this.this$0, null, this);
    }
}
