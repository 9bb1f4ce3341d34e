/*
 * Reports a newsfeed event by POSTing a form-encoded body through the Volley request queue, with
 * suspendCancellableCoroutine turning the callbacks into one suspending result. A JSON code of 1
 * resumes with Success, and any other code goes to ResponseErrors. Network errors resume with
 * GenericFailure holding the response body text. The second method runs a mutation through the
 * shared GraphQLClient.
 */
package catalog.api

import app.api.NetworkHelper
import app.core.GenericFailure
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.network.ErrorHandler
import app.network.GraphQLClient
import app.network2.ApiRequest
import com.valbemex.client.graphql.UpdateAboutMeMutation
import android.net.Uri
import com.android.volley.Request
import com.android.volley.VolleyError
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ApiResponse
import newsfeed.report.EventReportJson
import newsfeed.report.EventReportSpecification
import errors.ResponseErrors
import kotlin.coroutines.resume

internal class MainEventReportRepository(
    private val graphQL: GraphQLClient
) : CatalogRepository
{
    override suspend fun fetchItems(
        spec: EventReportSpecification
    ) : Outcome<EventReportJson> = suspendCancellableCoroutine({ continuation ->

        val url = NetworkHelper.buildUrl(String.format("/api/v5/newsfeed-events/%s/report", spec.newsfeedEventId))
        // encodedQuery gives the percent-encoded pairs without a leading question mark, e.g.
        // newsfeedEventId=42&reporterComment=spam.
        val body = Uri.Builder()
            .appendQueryParameter("newsfeedEventId", spec.newsfeedEventId)
            .appendQueryParameter("reporterComment", spec.reporterComment)
            .build()
            .encodedQuery

        val request = ApiRequest(Request.Method.POST, url, body, { response: ApiResponse? ->
            val json = EventReportJson(response)
            // Only exactly 1 counts as success; 0 or any other code takes the error path.
            val success = json.getInt("code") == 1

            if (success) {
                continuation.resume(Success(json))
            } else if (!success) {
                ResponseErrors.resumeWithError(response, continuation)
            }
        }, object : ErrorHandler() {
            override fun onError(error: VolleyError?) {
                // With no network response, as on a timeout, the message is an empty string.
                val body = error?.networkResponse?.data?.let {String(it, Charsets.UTF_8)} ?: ""
                continuation.resume(GenericFailure(body))
            }
        })

        request.setShouldCache(false)
        // Cancelling the coroutine also cancels the queued Volley request.
        continuation.invokeOnCancellation { request.cancel() }

        MainApplication.dataStore.addToRequestQueue(request)
    })

    override suspend fun fetchItemById(
        id: String
    ): Outcome<*> {
            // executeRequest fetches fresh auth tokens first and turns Apollo exceptions into
            // GenericFailure.
            return graphQL.executeRequest { client ->
                val response = client.mutation(
                    UpdateAboutMeMutation(aboutMe = id)
                ).execute()

                // Only the first GraphQL error is reported; data is returned only when there are
                // no errors.
                val error = response.errors?.firstOrNull()
                if (error != null) {
                    GenericFailure(error.message)
                } else {
                    Success(response.data)
                }
            }
        }
}
