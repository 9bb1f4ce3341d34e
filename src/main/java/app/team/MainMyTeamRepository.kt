/*
 * Loads "my team" data for a manager or user: monthly activity of direct reports, team summary
 * metrics, a member profile and per-user activity come from REST GET endpoints, while reporting
 * lines and team events come from GraphQL queries. Each REST method builds its URL with query
 * parameters and suspends in suspendCancellableCoroutine until either the listener or the error
 * handler resumes it with a Success or an endpoint-specific failure. The GraphQL methods hand a
 * query to the injected client and map the response to an Outcome. Calls share no state beyond the
 * injected client and MainApplication.dataStore.
 */
package app.team

import app.core.GenericFailure
import app.core.MyTeamAggregateActivityFailure
import app.core.MyTeamDirectReportFailure
import app.core.MyTeamUserActivityFailure
import app.core.Outcome
import app.core.Success
import android.net.Uri
import com.valbemex.client.graphql.ReportsToMembersQuery
import com.valbemex.client.graphql.TeamEventsQuery
import app.network.ErrorHandler
import app.network.GraphQLClient
import app.network.RetryPolicyWithCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.network2.ApiRequest
import net.sydalor.ApiResponse
import com.android.volley.Response
import com.android.volley.VolleyError as v_2
import app.api.NetworkHelper
import com.apollographql.apollo3.api.Optional as c0_2
import app.di2.MainApplication
import myteam.model.ManagerSummary
import myteam.model.TeamJsonDocument
import myteam.model.TeamMemberStatsItem
import myteam.model.TeamSummaryItem

/**
 * The injected graphQL client is used only by the two GraphQL methods; the REST methods go through
 * NetworkHelper and MainApplication.dataStore instead.
 */
class MainMyTeamRepository(private val graphQL: GraphQLClient) : TeamDataSource {

    /**
     * Sends year, month and managerId as query parameters, so managerId 42 yields a URL ending in
     * managerId=42 after the year and month pairs; the list items are read from the response with
     * getDataList.
     */
    override suspend fun fetchTeamMetrics(specs: TeamMetricsSpecifications): Outcome<List<TeamMemberStatsItem>> = suspendCancellableCoroutine { continuation ->
        val uri = Uri.parse(NetworkHelper.buildUrl("/api/v5/my-team/user-activity/direct-reports")).buildUpon()
            .appendQueryParameter("year", specs.year.toString())
            .appendQueryParameter("month", specs.month.toString())
            .appendQueryParameter("managerId", specs.managerId.toString())
            .build().toString()

        val errorHandler = object : ErrorHandler() {
            override fun onError(error: v_2?) {
                // Takes the HTTP response body, when there is one, as the failure message; without
                // a networkResponse the failure gets an empty message.
                with(error?.networkResponse) { continuation.resume(MyTeamDirectReportFailure(this?.data?.let { String(it) }.orEmpty())) }
            }
        }
        val requestListener = object : Response.Listener<ApiResponse> {
            override fun onResponse(response: ApiResponse) {
                with(response as ApiResponse) {
                    // An empty errorMessage is what marks a success; on failure the response's
                    // message property, not errorMessage, is passed on.
                    if (errorMessage.isEmpty())
                        continuation.resume(Success(getDataList(TeamMemberStatsItem::class.java)))
                    else
                        continuation.resume(MyTeamDirectReportFailure(message))
                }
            }
        }
        // method 0: GET
        val request = ApiRequest(0, uri, null, requestListener, errorHandler).also {
            // The retry policy gets the same errorHandler, so failures it reports also resume this
            // coroutine with MyTeamDirectReportFailure.
            it.retryPolicy = RetryPolicyWithCallback(errorHandler, -1, 5000)
        }
        // Registered before the request is queued, so cancelling the calling coroutine also
        // cancels the pending request.
        continuation.invokeOnCancellation { request.cancel() }
        // Adding the request to MainApplication.dataStore starts it; the coroutine stays suspended
        // until one of the callbacks above resumes it.
        MainApplication.dataStore.add(request)
    }

    /**
     * Same flow as fetchTeamMetrics against the metrics endpoint, but the result is a single
     * TeamSummaryItem and failures are MyTeamAggregateActivityFailure.
     */
    override suspend fun fetchTeamMetricsSummary(specs: TeamMetricsSpecifications): Outcome<TeamSummaryItem> = suspendCancellableCoroutine { continuation ->
        val uri = Uri.parse(NetworkHelper.buildUrl("/api/v5/my-team/metrics")).buildUpon()
            .appendQueryParameter("year", specs.year.toString())
            .appendQueryParameter("month", specs.month.toString())
            .appendQueryParameter("managerId", specs.managerId.toString())
            .build().toString()

        val errorHandler = object : ErrorHandler() {
            override fun onError(error: v_2?) {
                with(error?.networkResponse) { continuation.resume(MyTeamAggregateActivityFailure(this?.data?.let { String(it) }.orEmpty())) }
            }
        }
        val requestListener = object : Response.Listener<ApiResponse> {
            override fun onResponse(response: ApiResponse) {
                with(response as ApiResponse) {
                    if (errorMessage.isEmpty())
                        // TeamSummaryItem is built from the whole response object rather than from
                        // a data list.
                        continuation.resume(Success(TeamSummaryItem(this)))
                    else
                        continuation.resume(MyTeamAggregateActivityFailure(message))
                }
            }
        }
        // method 0: GET
        val request = ApiRequest(0, uri, null, requestListener, errorHandler).also {
            it.retryPolicy = RetryPolicyWithCallback(errorHandler, -1, 5000)
        }
        continuation.invokeOnCancellation { request.cancel() }
        MainApplication.dataStore.add(request)
    }

    /**
     * Queries by userId alone, reports every failure as GenericFailure and, unlike the other REST
     * methods, sets no RetryPolicyWithCallback, so the request keeps the policy ApiRequest starts
     * with.
     */
    override suspend fun fetchMemberProfile(userId: String): Outcome<TeamJsonDocument> = suspendCancellableCoroutine { continuation ->
        val uri = Uri.parse(NetworkHelper.buildUrl("/api/v5/my-team/user-profile")).buildUpon()
            .appendQueryParameter("userId", userId)
            .build().toString()

        val errorHandler = object : ErrorHandler() {
            override fun onError(error: v_2?) {
                with(error?.networkResponse) { continuation.resume(GenericFailure(this?.data?.let { String(it) }.orEmpty())) }
            }
        }
        val requestListener = object : Response.Listener<ApiResponse> {
            override fun onResponse(response: ApiResponse) {
                with(response as ApiResponse) {
                    if (errorMessage.isEmpty())
                        continuation.resume(Success(TeamJsonDocument(this)))
                    else
                        continuation.resume(GenericFailure(message))
                }
            }
        }
        // method 0: GET
        val request = ApiRequest(0, uri, null, requestListener, errorHandler)
        continuation.invokeOnCancellation { request.cancel() }
        MainApplication.dataStore.add(request)
    }

    /**
     * Filters by userId instead of managerId, and wraps the response in ManagerSummary.
     */
    override suspend fun fetchUserActivityMetrics(specs: UserActivityMetricsSpecifications): Outcome<ManagerSummary> = suspendCancellableCoroutine { continuation ->
        val uri = Uri.parse(NetworkHelper.buildUrl("/api/v5/my-team/user-activity")).buildUpon()
            .appendQueryParameter("year", specs.year.toString())
            .appendQueryParameter("month", specs.month.toString())
            .appendQueryParameter("userId", specs.userId.toString())
            .build().toString()

        val errorHandler = object : ErrorHandler() {
            override fun onError(error: v_2?) {
                with(error?.networkResponse) { continuation.resume(MyTeamUserActivityFailure(this?.data?.let { String(it) }.orEmpty())) }
            }
        }
        val requestListener = object : Response.Listener<ApiResponse> {
            override fun onResponse(response: ApiResponse) {
                with(response as ApiResponse) {
                    if (errorMessage.isEmpty())
                        continuation.resume(Success(ManagerSummary(this)))
                    else
                        continuation.resume(MyTeamUserActivityFailure(message))
                }
            }
        }
        // method 0: GET
        val request = ApiRequest(0, uri, null, requestListener, errorHandler).also {
            it.retryPolicy = RetryPolicyWithCallback(errorHandler, -1, 5000)
        }
        continuation.invokeOnCancellation { request.cancel() }
        MainApplication.dataStore.add(request)
    }

    /**
     * The return type is inferred from graphQL.executeRequest and this block's Outcome.
     */
    override suspend fun fetchReportsToMembers(specs: TeamDetailsSpecifications) =
        graphQL.executeRequest {
            it.query(ReportsToMembersQuery(specs.userId, specs.programId)).execute().run {
                // Only the first GraphQL error is reported, as a GenericFailure with its message;
                // data is wrapped in Success only when errors is null or empty.
                errors?.firstOrNull()?.let { error -> GenericFailure(error.message) } ?: Success(data)
            }
        }

    override suspend fun fetchTeamEvents(specs: TeamEventsSpecifications) =
        graphQL.executeRequest {
            // Every optional argument is wrapped in Optional.Present, so Apollo sends each one
            // even when its value is null, instead of leaving it out as Optional.Absent would.
            it.query(TeamEventsQuery(
                specs.managerUserId, c0_2.Present(specs.afterEvent), specs.pageSize, c0_2.Present(specs.eventTypes), c0_2.Present(specs.languageCode)
            )).execute().run {
                // Maps errors as in fetchReportsToMembers: the first error's message becomes a
                // GenericFailure, otherwise the page of events in data is returned as Success.
                errors?.firstOrNull()?.let { error -> GenericFailure(error.message) } ?: Success(data)
            }
        }

}
