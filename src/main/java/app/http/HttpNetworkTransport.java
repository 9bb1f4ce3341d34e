package app.http;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.u0_2;

import kotlin.coroutines.Continuation;

import graphql.a0_2;
import graphql.o_2;
import graphql.v_2;

import xf.HttpHeader;
import xf.HttpRequest;
import xf.HttpResponse;

import yq.Intrinsics;

/**
 * Holds the engine, the interceptors, and an EngineInterceptor that forwards straight to the
 * engine.
 */
public final class HttpNetworkTransport implements gg.a_2 {
    public final xf.g_2 config;
    public final HttpEngine engine;
    public final EngineInterceptor interceptorEngine;
    public final List<HttpInterceptor> interceptors;
    public final boolean debugEnabled;

    static {
        new Companion();
    }

    public HttpNetworkTransport(xf.c_2 httpClient, HttpEngine httpEngine, ArrayList interceptors, boolean debugEnabled) {
        this.config = httpClient;
        this.engine = httpEngine;
        this.interceptors = interceptors;
        this.debugEnabled = debugEnabled;
        this.interceptorEngine = new EngineInterceptor();
    }

    /**
     * Returns a rebuilt response that carries the request UUID and has the HTTP response headers
     * added as a context element.
     */
    public static final wf.f_2 withRequestUuid(HttpNetworkTransport httpNetworkTransport, wf.f_2 response, UUID uuid, HttpResponse httpResponse, long timestamp) {
        wf.f_2.a_2 builder = response.b();
        Intrinsics.checkNotNullParameter(uuid, "requestUuid");
        builder.b = uuid;
        int unusedValue = fg.a_2.a_5;
        System.currentTimeMillis();
        int statusCode = httpResponse.a;
        List<HttpHeader> headers = httpResponse.b;
        HttpHeaders httpHeaders = new HttpHeaders(headers);
        // Because HttpHeaders uses a single shared key, this replaces any headers already in the
        // context.
        builder.d = builder.d.b(httpHeaders);
        return builder.a();
    }

    @Override
    public void dispose() {
        // Every interceptor is disposed before the engine. An exception from one interceptor skips
        // the remaining interceptors and the engine.
        for (HttpInterceptor httpInterceptor : this.interceptors) {
            httpInterceptor.dispose();
        }
        this.engine.dispose();
    }

    @Override
    public final <D extends a0_2.a_2> kotlinx.coroutines.flow.Flow<wf.f_2<D>> a(wf.e_2<D> request) {
        o_2.b_2 adaptersKey = o_2.d;
        // The request context must hold an o_2 element. If it does not, checkNotNull throws before
        // any HTTP request is built.
        v_2.b_2 element = request.c.a(adaptersKey);
        Intrinsics.checkNotNull(element);
        o_2 adapters = (o_2) element;
        HttpRequest httpRequest = this.config.a(request);
        Intrinsics.checkNotNullParameter(httpRequest, "httpRequest");
        ResponseFlowBlock flowBlock = new ResponseFlowBlock(this, httpRequest, (wf.e_2) request, adapters, null);
        return new u0_2<>(flowBlock);
    }

    /**
     * Last link of a chain. It ignores the chain and hands the request directly to the engine.
     */
    public final class EngineInterceptor implements HttpInterceptor {
        public EngineInterceptor() {
        }

        @Override
        public void dispose() {
        }

        @Override
        public Object intercept(HttpRequest request, InterceptorChain chain, Continuation continuation) {
            return HttpNetworkTransport.this.engine.execute(request, continuation);
        }
    }

    public static final class Builder {
        public String serverUrl;
        public HttpEngine engine;
        public boolean debugEnabled;
        /**
         * Interceptors stay in insertion order.
         */
        public final ArrayList interceptors = new ArrayList<>();
    }

    public static final class Companion {
    }
}
