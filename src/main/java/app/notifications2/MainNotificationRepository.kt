/*
 * Sends notification read-status changes and inbox queries through the GraphQL client, and loads
 * the paged notification list through a callback-based request helper. The three GraphQL methods
 * follow one flow: build the operation, run it inside graphQL.executeRequest, then turn the first
 * reported error into a GenericFailure or the response data into a Success. getNotificationList
 * instead suspends until one of two Volley listeners resumes the coroutine.
 */
package app.notifications2

import app.api.NotificationRequests
import app.api.ServiceLocator
import app.core.GenericFailure
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.errors.handleErrorResponse
import app.network.ErrorHandler
import app.network.GraphQLClient
import com.valbemex.client.graphql.ChangeAllPlatformNotificationsReadStatusMutation
import com.valbemex.client.graphql.ChangePlatformNotificationReadStatusMutation
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery
import com.valbemex.client.graphql.type.ChangePlatformNotificationReadStatusInput
import com.android.volley.Response
import com.android.volley.VolleyError
import kotlinx.coroutines.suspendCancellableCoroutine
import messages.Notice
import net.sydalor.ApiResponse
import com.apollographql.apollo3.api.Optional as c0_2
import kotlin.coroutines.resume

class MainNotificationRepository(private val graphQL: GraphQLClient) : NotificationRepository {

    /**
     * Marks one notification read by sending both of its identifiers in a single mutation input.
     */
    override suspend fun markNotificationAsRead(spec: PlatformNotificationReadSpecification): Outcome<*> {
        val id = c0_2.Present(spec.notificationId.toInt())
        val isNotificationRead = c0_2.Present(spec.uuid)
        // The uuid goes into the input's uuid field and the parsed number into pfaNotificationId;
        // isReadByUser is always true here.
        val input = ChangePlatformNotificationReadStatusInput(uuid = isNotificationRead, isReadByUser = true, pfaNotificationId = id)

        return graphQL.executeRequest {
            val response = it.mutation(ChangePlatformNotificationReadStatusMutation(input = c0_2.Present(input))).execute()
            val errors = response.errors
            // Only the first error's message is kept; a null or empty errors list counts as
            // success, and response.data is returned as is.
            val error = errors?.firstOrNull()
            if (error != null) {
                GenericFailure(error.message)
            } else{
                Success(response.data)
            }
        }
    }

    /**
     * Turns the listener-based request into a suspend call, so the coroutine waits until the
     * success or error listener resumes it.
     */
    override suspend fun getNotificationList(spec: NotificationListSpecification): Outcome<Notice?>? = suspendCancellableCoroutine { continuation ->
        val service = ServiceLocator.getService(NotificationRequests::class.java)
        NotificationRequests.getNotifications(
            MainApplication.dataStore,
            object : Response.Listener<ApiResponse> {
                override fun onResponse(response: ApiResponse) {
                    // An empty errorMessage is the success signal, and the whole response is
                    // wrapped in a Notice.
                    if (response.errorMessage.isEmpty()) {
                        continuation.resume(Success(Notice(response)))
                        return
                    }

                    // Otherwise the response and the continuation are passed to
                    // handleErrorResponse, and this listener does not resume the continuation
                    // itself.
                    handleErrorResponse(response, continuation)
                }
            },
            object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    // The raw body bytes are decoded with the platform default charset; a null
                    // error, network response or body gives an empty message.
                    val body = error?.networkResponse?.data?.let { String(it) } ?: ""
                    continuation.resume(GenericFailure(body))
                }

            },
            spec.excludeReadMessages,
            spec.page,
            spec.pageSize
        )
    }

    /**
     * Same flow as the single-notification mutation, but the mutation is built with no arguments.
     */
    override suspend fun markAllNotificationAsRead(): Outcome<*> {
        return graphQL.executeRequest {
            val response  = it.mutation(ChangeAllPlatformNotificationsReadStatusMutation()).execute()
            val errors = response.errors
            val error = errors?.firstOrNull()
            if (error != null) {
                GenericFailure(error.message)
            } else{
                Success(response.data)
            }
        }
    }

    /**
     * Fetches one page of inbox messages by cursor: spec.pageSize sets the page length and
     * spec.endCursor is the cursor the page starts after.
     */
    override suspend fun fetchInboxMessages(spec: PlatformNotificationSpecification): Outcome<*> {
        return graphQL.executeRequest {
            // The leading query arguments keep their defaults
            val response = it.query(PlatformNotificationsForMemberQuery(
                isMobile = true,
                first = spec.pageSize,
                after = spec.endCursor
            )).execute()


            val errors = response.errors
            val error = errors?.firstOrNull()
            if (error != null) {
                GenericFailure(error.message)
            } else{
                Success(response.data)
            }

        }
    }
}
