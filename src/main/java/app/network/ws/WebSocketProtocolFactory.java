/*
 * Creates a WebSocketProtocol from a URL and a header list, as a suspending call that delivers it
 * to the continuation.
 */
package app.network.ws;

import java.util.List;

import kotlin.coroutines.Continuation;

import com.apollographql.apollo3.api.http.HttpHeader;

public interface WebSocketProtocolFactory {
    Object create(String url, List<HttpHeader> headers, Continuation<? super WebSocketProtocol> continuation);
}
