/*
 * Sends Apollo operations over HTTP: execute checks the request for custom scalar adapters,
 * composes the HttpRequest right away and returns a cold flow built on ResponseFlowBlock with the
 * transport, request and adapters. EngineInterceptor forwards a request to the engine without
 * calling the chain, so it can only be the last link. withRequestUuid rebuilds a response with the
 * request id and the HTTP response headers attached as an HttpHeaders element. dispose releases
 * every interceptor in the list and then the engine.
 */
package app.http;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;

import com.apollographql.apollo3.api.ApolloRequest;
import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ExecutionContext;
import com.apollographql.apollo3.api.Operation;
import com.apollographql.apollo3.network.NetworkTransport;

import com.apollographql.apollo3.api.http.HttpHeader;
import com.apollographql.apollo3.api.http.HttpRequest;
import com.apollographql.apollo3.api.http.HttpRequestComposer;
import com.apollographql.apollo3.api.http.HttpResponse;

import kotlin.jvm.internal.Intrinsics;

public final class HttpNetworkTransport implements NetworkTransport {
    public final HttpRequestComposer config;
    public final HttpEngine engine;
    /**
     * Reads the engine field at call time through the enclosing transport, so it uses this
     * transport's engine.
     */
    public final EngineInterceptor interceptorEngine;
    public final List<HttpInterceptor> interceptors;
    public final boolean debugEnabled;

    static {
        new Companion();
    }

    public HttpNetworkTransport(HttpRequestComposer httpClient, HttpEngine httpEngine, ArrayList interceptors, boolean debugEnabled) {
        this.config = httpClient;
        this.engine = httpEngine;
        // Stored as passed, not copied; later changes to the list are seen by dispose.
        this.interceptors = interceptors;
        this.debugEnabled = debugEnabled;
        this.interceptorEngine = new EngineInterceptor();
    }

    /**
     * The response is rebuilt rather than changed: a builder copy gets the request id and an
     * HttpHeaders element wrapping the HTTP response's headers, and the result is a new
     * ApolloResponse.
     */
    public static final ApolloResponse withRequestUuid(HttpNetworkTransport httpNetworkTransport, ApolloResponse response, UUID uuid, HttpResponse httpResponse, long timestamp) {
        ApolloResponse.Builder builder = response.newBuilder();
        // A null uuid throws here before anything is added to the builder.
        Intrinsics.checkNotNullParameter(uuid, "requestUuid");
        builder.requestUuid(uuid);
        int unusedValue = fg.a_2.a_5;
        System.currentTimeMillis();
        int statusCode = httpResponse.getStatusCode();
        List<HttpHeader> headers = httpResponse.getHeaders();
        HttpHeaders httpHeaders = new HttpHeaders(headers);
        builder.addExecutionContext(httpHeaders);
        return builder.build();
    }

    @Override
    public void dispose() {
        // Interceptors are disposed in list order before the engine; if one dispose throws, the
        // rest and the engine are left undisposed.
        for (HttpInterceptor httpInterceptor : this.interceptors) {
            httpInterceptor.dispose();
        }
        this.engine.dispose();
    }

    @Override
    public final <D extends Operation.Data> kotlinx.coroutines.flow.Flow<ApolloResponse<D>> execute(ApolloRequest<D> request) {
        CustomScalarAdapters.Key adaptersKey = CustomScalarAdapters.Key;
        // The request context must hold a CustomScalarAdapters element. If it does not,
        // checkNotNull throws before any HTTP request is built.
        ExecutionContext.Element element = request.getExecutionContext().get(adaptersKey);
        Intrinsics.checkNotNull(element);
        CustomScalarAdapters adapters = (CustomScalarAdapters) element;
        // Composing happens at execute time, so a composer failure throws to the caller instead of
        // surfacing when the flow is collected.
        HttpRequest httpRequest = this.config.compose(request);
        Intrinsics.checkNotNullParameter(httpRequest, "httpRequest");
        ResponseFlowBlock flowBlock = new ResponseFlowBlock(this, httpRequest, (ApolloRequest) request, adapters, null);
        // The flow is cold: the block runs each time the result is collected, and not at all if it
        // never is.
        return FlowKt.flow(flowBlock);
    }

    public final class EngineInterceptor implements HttpInterceptor {
        public EngineInterceptor() {
        }

        /**
         * Empty because the transport's own dispose disposes the engine directly.
         */
        @Override
        public void dispose() {
        }

        @Override
        public Object intercept(HttpRequest request, InterceptorChain chain, Continuation continuation) {
            // Does not call chain.proceed, so no interceptor after this link runs.
            return HttpNetworkTransport.this.engine.execute(request, continuation);
        }
    }

    public static final class Builder {
        public String serverUrl;
        public HttpEngine engine;
        public boolean debugEnabled;
        /**
         * Starts empty; serverUrl and engine stay null until set.
         */
        public final ArrayList interceptors = new ArrayList<>();
    }

    public static final class Companion {
    }
}
