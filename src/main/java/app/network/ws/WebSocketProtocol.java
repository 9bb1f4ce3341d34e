/*
 * A connection contract: a suspending receive that yields strings, sending text or byte payloads,
 * and closing.
 */
package app.network.ws;

import okio.ByteString;

public interface WebSocketProtocol {
    void close();

    Object receive(kotlin.coroutines.Continuation<? super String> continuation);

    void sendPayload(ByteString payload);

    void sendText(String text);
}
