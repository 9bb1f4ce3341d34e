package app.network.ws;

import java.util.List;

import kotlin.coroutines.Continuation;

import xf.e_2;

/**
 * Opens a protocol for url with headers and resumes the continuation with it.
 */
public interface WebSocketProtocolFactory {
    Object create(String url, List<e_2> headers, Continuation<? super WebSocketProtocol> continuation);
}
