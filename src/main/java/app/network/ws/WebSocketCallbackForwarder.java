/*
 * Turns each WsProtocol.Listener callback into a message object of the matching type. The message
 * is handed to the transport's messages field through its l method, so protocol events reach the
 * transport as values in the order the callbacks fire.
 */
package app.network.ws;

import java.util.Map;

import com.apollographql.apollo3.network.ws.WsProtocol;
import com.apollographql.apollo3.network.ws.internal.GeneralError;
import com.apollographql.apollo3.network.ws.internal.NetworkError;
import com.apollographql.apollo3.network.ws.internal.OperationComplete;
import com.apollographql.apollo3.network.ws.internal.OperationError;
import com.apollographql.apollo3.network.ws.internal.OperationResponse;
import kotlin.jvm.internal.Intrinsics;

public final class WebSocketCallbackForwarder implements WsProtocol.Listener {
    /**
     * The transport that receives every forwarded message. It is fixed at construction.
     */
    public final WebSocketNetworkTransport $this_run;

    public WebSocketCallbackForwarder(WebSocketNetworkTransport webSocketNetworkTransport) {
        this.$this_run = webSocketNetworkTransport;
    }

    @Override
    public void operationComplete(String text) {
        this.$this_run.messages.l(new OperationComplete(text));
    }

    @Override
    public void networkError(Throwable cause) {
        // The cause is wrapped as it is, with no filtering or logging here.
        this.$this_run.messages.l(new NetworkError(cause));
    }

    @Override
    public void operationError(String type, Map<String, ? extends Object> map) {
        this.$this_run.messages.l(new OperationError(type, map));
    }

    @Override
    public void generalError(Map<String, ? extends Object> map) {
        this.$this_run.messages.l(new GeneralError(map));
    }

    @Override
    public void operationResponse(String id, Map<String, ? extends Object> map) {
        // This is the only callback that checks a parameter. A null id throws before anything is
        // forwarded.
        Intrinsics.checkNotNullParameter(id, "id");
        this.$this_run.messages.l(new OperationResponse(id, map));
    }
}
