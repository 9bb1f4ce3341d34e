package app.network.ws;

import java.util.Map;

/**
 * Turns each listener callback into a message posted to the transport's messages, so a single
 * consumer sees connection acks, operations, events and failures.
 */
public final class WebSocketCallbackForwarder implements ProtocolSession.Listener {
    public final WebSocketNetworkTransport $this_run;

    public WebSocketCallbackForwarder(WebSocketNetworkTransport webSocketNetworkTransport) {
        this.$this_run = webSocketNetworkTransport;
    }

    @Override
    public void onMessage(String text) {
        this.$this_run.messages.l(new jg.g_2(text));
    }

    @Override
    public void onFailure(Exception cause) {
        this.$this_run.messages.l(new jg.f_2(cause));
    }

    @Override
    public void onEvent(String type, Map<String, ? extends Object> map) {
        this.$this_run.messages.l(new jg.i_2(type, map));
    }

    @Override
    public void onConnectionAck(Map<String, ? extends Object> map) {
        this.$this_run.messages.l(new jg.d_2(map));
    }

    @Override
    public void onOperation(String id, Map<String, ? extends Object> map) {
        yq.j_2.f(id, "id");
        this.$this_run.messages.l(new jg.h_2(id, map));
    }
}
