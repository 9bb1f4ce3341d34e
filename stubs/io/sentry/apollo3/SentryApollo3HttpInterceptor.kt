// Stand-in for Sentry's Apollo 3 HTTP interceptor (io.sentry.apollo3.SentryApollo3HttpInterceptor),
// which the registry does not serve for Sentry 7.9: monitoring is not rebuilt, so every request
// goes on unchanged.
package io.sentry.apollo3

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import io.sentry.IHub

class SentryApollo3HttpInterceptor(
    val hub: IHub,
    val captureFailedRequests: Boolean,
    val failedRequestTargets: List<String>,
) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
        chain.proceed(request)
}
