package app.network.ws;

import iu.g_2;

/**
 * One connection: send text or payload frames, receive through a continuation, close when done.
 */
public interface WebSocketProtocol {
    void close();

    Object receive(ProtocolSession.ReceiveContinuation continuation);

    void sendPayload(g_2 payload);

    void sendText(String text);
}
