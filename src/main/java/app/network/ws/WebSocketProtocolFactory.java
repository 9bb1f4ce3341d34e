package app.network.ws;

import java.util.List;

import pq.d_2;

import xf.e_2;

/**
 * Opens a protocol for url with headers and resumes the continuation with it.
 */
public interface WebSocketProtocolFactory {
    Object create(String url, List<e_2> headers, d_2<? super WebSocketProtocol> continuation);
}
