/*
 * Runs Volley requests over OkHttp. executeRequest copies the URL, the request's own headers and
 * then Volley's additional headers onto an OkHttp builder, sets the method and body, and executes
 * the call synchronously on the shared client through New Relic's instrumentation wrappers. Status
 * code, headers and body bytes are then copied into Volley's HttpResponse. The client is read from
 * a holder built with OkHttpClientFactory.
 */
package app.network;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

@Instrumented
public final class OkHttpStack extends BaseHttpStack {

    public static final OkHttpStack INSTANCE = new OkHttpStack();
    public static final lq.k_2 client = new lq.k_2<>(OkHttpClientFactory.INSTANCE);

    @Override
    public final HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders) throws IOException, AuthFailureError {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        String url = request.getUrl();
        builder.url(url);
        Map<String, String> headers = request.getHeaders();
        // addHeader appends rather than replaces, so a name present both here and in
        // additionalHeaders is sent twice, request headers first.
        HeaderMapConsumer headerMapConsumer = new HeaderMapConsumer(new AddHeaderFunction(builder));
        headers.forEach(headerMapConsumer);

        AddAdditionalHeaderFunction addAdditionalHeaderFunction = new AddAdditionalHeaderFunction(builder);
        additionalHeaders.forEach(new AdditionalHeaderConsumer(addAdditionalHeaderFunction));

        setConnectionParametersForRequest(builder, request);

        okhttp3.Request okHttpRequest = OkHttp3Instrumentation.build(builder);
        // try-with-resources closes the response, but only after body.bytes() has read the whole
        // body into the returned HttpResponse.
        try (Response okHttpResponse = OkHttp3Instrumentation.newCall(getClient(), okHttpRequest).execute()) {
            ResponseBody body = okHttpResponse.body();
            return new HttpResponse(
                    okHttpResponse.code(),
                    OkHttpStack.convertHeaders(okHttpResponse.headers()),
                    body != null ? body.bytes() : null
            );
        }
    }

    private void setConnectionParametersForRequest(okhttp3.Request.Builder builder, Request<?> request) throws AuthFailureError {
        // GET, HEAD, OPTIONS and TRACE get no body; DELETE, POST, PUT and PATCH always get one,
        // even if empty, since OkHttp rejects a body on GET/HEAD and requires one for POST, PUT
        // and PATCH.
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.method("GET", null);
                break;

            case Request.Method.DELETE:
                builder.method("DELETE", buildRequestBody(request));
                break;

            case Request.Method.POST:
                builder.method("POST", buildRequestBody(request));
                break;

            case Request.Method.PUT:
                builder.method("PUT", buildRequestBody(request));
                break;

            case Request.Method.HEAD:
                builder.method("HEAD", null);
                break;

            case Request.Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;

            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;

            case Request.Method.PATCH:
                builder.method("PATCH", buildRequestBody(request));
                break;

            // Any other method code, such as Volley's deprecated get-or-post value, ends the
            // request with this exception.
            default:
                throw new IllegalStateException(OkHttpStack.class.getSimpleName() + ": Unknown request method type.");
        }
    }

    public static RequestBody buildRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        if (body == null) {
            // A null body becomes a zero-length body with no media type, which still satisfies
            // OkHttp for POST, PUT and PATCH.
            return RequestBody.Companion.create("", null);
        } else {
            String bodyContentType = request.getBodyContentType();
            // parse returns null for a malformed content type, and the body is then sent without
            // one.
            MediaType mediaType = MediaType.Companion.parse(bodyContentType);

            int bodyLength = body.length;
            // Offset 0 with count body.length always lies in range, so this check cannot fail
            // here.
            Util.checkOffsetAndCount((long) body.length, 0, bodyLength);
            return RequestBody.Companion.create(body, mediaType, 0, bodyLength);
        }
    }

    /**
     * Converts OkHttp headers into Volley Header objects, keeping order and duplicate names as
     * separate entries but dropping any pair whose name is blank.
     */
    public static ArrayList convertHeaders(Headers okHttpHeaders) {
        ArrayList<Pair<String, String>> keyPairs = new ArrayList<>();
        Iterator<Pair<String, String>> iterator = okHttpHeaders.iterator();

        // Skip headers with a blank name
        while (iterator.hasNext()) {
            Pair<String, String> pair = iterator.next();
            if (!StringsKt.isBlank(pair.getFirst())) {
                keyPairs.add(pair);
            }
        }

        // Capacity equals the number of kept pairs, since collectionSizeOrDefault returns the size
        // for a collection.
        ArrayList headers = new ArrayList(CollectionsKt.collectionSizeOrDefault(keyPairs, 10));
        Iterator<Pair<String, String>> pairIterator = keyPairs.iterator();

        while (pairIterator.hasNext()) {
            Pair<String, String> overrideHeader = pairIterator.next();
            Header header = new Header(overrideHeader.getFirst(), overrideHeader.getSecond());
            headers.add(header);
        }

        return headers;
    }

    /**
     * Reads the client from the holder; the cast assumes it stores an OkHttpClient.
     */
    public static OkHttpClient getClient() {
        return (OkHttpClient) client.getValue();
    }
}
