// Stands in for the flow body of Apollo's HttpNetworkTransport.execute, which the copied transport names: the request
// goes through the interceptors and the engine; a 2xx reply is parsed as one response, which carries the request id
// and the reply's headers.
package app.http

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.exception.ApolloHttpException
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class ResponseFlowBlock<D : Operation.Data>(
    private val transport: HttpNetworkTransport,
    private val httpRequest: HttpRequest,
    private val request: ApolloRequest<D>,
    private val adapters: CustomScalarAdapters,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<ApolloResponse<D>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApolloResponse<D>>) {
        val millisStart = System.currentTimeMillis()
        val chain = InterceptorChain(0, transport.interceptors + transport.interceptorEngine)
        val httpResponse = chain.proceed(httpRequest) as HttpResponse
        if (httpResponse.statusCode !in 200..299) {
            throw ApolloHttpException(
                httpResponse.statusCode, httpResponse.headers, httpResponse.body,
                "Http request failed with status code `${httpResponse.statusCode}`", null,
            )
        }
        val response = request.operation.parseJsonResponse(BufferedSourceJsonReader(httpResponse.body!!), adapters)
        @Suppress("UNCHECKED_CAST")
        collector.emit(
            HttpNetworkTransport.withRequestUuid(transport, response, request.requestUuid, httpResponse, millisStart)
                as ApolloResponse<D>
        )
    }
}
