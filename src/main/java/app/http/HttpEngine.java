/*
 * Suspending contract that sends an HttpRequest and yields its HttpResponse, with dispose to
 * release resources.
 */
package app.http;

import kotlin.coroutines.Continuation;

import com.apollographql.apollo3.api.http.HttpRequest;
import com.apollographql.apollo3.api.http.HttpResponse;

public interface HttpEngine {
    Object execute(HttpRequest request, Continuation<? super HttpResponse> continuation);

    void dispose();
}
