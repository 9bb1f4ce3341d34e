/*
 * One link in a request chain that may handle or pass on an HttpRequest, with dispose for cleanup.
 */
package app.http;

import kotlin.coroutines.Continuation;

import com.apollographql.apollo3.api.http.HttpRequest;

public interface HttpInterceptor {
    Object intercept(HttpRequest request, InterceptorChain interceptorChain, Continuation continuation);

    void dispose();
}
