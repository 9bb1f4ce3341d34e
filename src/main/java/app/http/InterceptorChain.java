/*
 * Walks a list of interceptors by position: each proceed calls the interceptor at index and hands
 * it a new chain one step further, so a chain object never changes and calling proceed twice on it
 * reaches the same interceptor twice.
 */
package app.http;

import java.util.List;

import kotlin.coroutines.Continuation;

import com.apollographql.apollo3.api.http.HttpRequest;

import kotlin.jvm.internal.Intrinsics;

public final class InterceptorChain {
    public final int index;
    public final List<HttpInterceptor> interceptors;

    public InterceptorChain( int index, List interceptors) {
        Intrinsics.checkNotNullParameter(interceptors, "interceptors");
        this.index = index;
        this.interceptors = interceptors;
    }

    public final Object proceed(HttpRequest request, Continuation continuation) {
        List<HttpInterceptor> list = this.interceptors;
        boolean a2 = false;
        // Example: with two interceptors, index 0 and 1 pass and index 2 throws
        // IllegalStateException; a negative index passes this test and fails in list.get instead.
        if (this.index < list.size()) {
            a2 = true;
        }
        if (!a2) {
            throw new IllegalStateException("Check failed.".toString());
        }
        return list.get(this.index).intercept(request, new InterceptorChain(this.index + 1, list), continuation);
    }
}
