package app.network

import app.analytics.Logger
import app.core.GenericFailure
import app.core.Outcome
import auth.AuthProvider
import auth.DerivedAuthTokens
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.network.okHttpClient
import io.sentry.android.okhttp.SentryOkHttpInterceptor
import io.sentry.apollo3.SentryApollo3HttpInterceptor
import io.sentry.apollo3.SentryApollo3Interceptor
import io.sentry.x_2
import okhttp3.OkHttpClient
import support.MiscUtils
import java.util.concurrent.TimeUnit

/**
 * GraphQLClient - A class that encapsulates Apollo GraphQL client functionality
 * 
 * This class provides a clean abstraction over Apollo's GraphQL client, handling authentication,
 * error handling, and providing suspendable functions for GraphQL operations.
 */
class GraphQLClient(
    /**
     * Server URL provider that dynamically fetches the current server URL
     */
    private val serverUrlProvider: UrlProvider,
    
    /**
     * Auth data provider that dynamically fetches the session tokens
     */
    private val authProvider: AuthProvider
) {
    /**
     * Apollo client instance for making GraphQL requests
     */
    private var apolloClient: ApolloClient = ApolloClient.Builder()
        .serverUrl(serverUrlProvider.getUrl())
        .addInterceptor(
            SentryApollo3Interceptor()
        )
        .addHttpInterceptor(
            SentryApollo3HttpInterceptor(
                x_2.a, true, listOf(".*")
            )
        )
        .okHttpClient(
            OkHttpClient.Builder()
                .addInterceptor(AuthHeaderInterceptor(this))
                .addInterceptor(SentryOkHttpInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .build()
    
    /**
     * Current session tokens for authentication
     */
    var session: DerivedAuthTokens = DerivedAuthTokens.EMPTY
    
    /**
     * Executes a GraphQL operation with the provided parameters.
     * This is a suspendable function that fetches fresh authentication data before each request.
     *
     * @param T The type of data expected in the response
     * @param operationBlock A lambda that takes an ApolloClient and returns the operation's Outcome
     * @return A Outcome containing either the operation result or an error
     */
    suspend fun <T> executeRequest(
        operationBlock: suspend (ApolloClient) -> Outcome<T>
    ): Outcome<T> {
        // Tokens are fetched again on every call and stored in session before the operation runs,
        // so anything reading session during this request sees the fresh values.
        session = authProvider.fetchAuthTokens()
        // Calling performGraphQLRequest directly skips this refresh and reuses whatever session
        // was stored last.
        return performGraphQLRequest(operationBlock)
    }

    /**
     * Runs the operation with the current client, turning Apollo exceptions into a failure.
     */
    suspend fun <T> performGraphQLRequest(
        operationBlock: suspend (ApolloClient) -> Outcome<T>
    ): Outcome<T> {
        // Only ApolloException is turned into a failure; any other exception, including coroutine
        // cancellation, propagates to the caller.
        return try {
            val result = operationBlock(apolloClient)
            result
        } catch (exception: ApolloException) {
            // The full stack trace goes only to the log, tagged with this class's simple name.
            Logger.logInfoWithTag(this::class.java.simpleName, MiscUtils.stackTraceString(exception))
            // The failure carries just the exception message, which may be null.
            GenericFailure<T>(exception.message) as Outcome<T>
        }
    }

    /**
     * Rebuilds the Apollo client with the current server URL.
     * Preserves all other configuration settings.
     */
    fun rebuildClient() {
        // Copy the current configuration and update the server URL with the latest value from the provider
        apolloClient = apolloClient.newBuilder()
            .serverUrl(serverUrlProvider.getUrl())
            .build()
    }
}
