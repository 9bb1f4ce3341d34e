/*
 * Fetches one page of a celebration card's signatures as a suspend call. It builds a GET URL from
 * the specification's card pk and page, enqueues an uncached ApiRequest, and suspends until the
 * success or error callback resumes the coroutine with a Success or a failure. Cancelling the
 * coroutine cancels the request.
 */
package rd

import android.net.Uri
import app.api.NetworkHelper
import app.core.GenericFailure
import app.core.JsonUtils
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.errors.handleErrorResponse
import app.model3.CelebrationCommentsSpecification
import app.network.ErrorHandler
import app.network2.ApiRequest
import com.android.volley.Request
import com.android.volley.VolleyError
import com.valbemex.client.dto.newsfeed.CelebrationComments
import data.CelebrationRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A celebration card's signatures, a page at a time, from the card API beside the card details
 * (/api/v4/celebration/card/signatures?cardPK={pk}&page={page}), read as CelebrationComments.
 */
class SharedPreferencesStore : CelebrationRepository {
    override suspend fun fetchCelebrationComments(
        specification: CelebrationCommentsSpecification
    ): Outcome<CelebrationComments> = suspendCancellableCoroutine { continuation ->
        val url = Uri.parse(NetworkHelper.buildUrl("/api/v4/celebration/card/signatures")).buildUpon()
            .appendQueryParameter("cardPK", specification.celebrationPK)
            .appendQueryParameter("page", specification.page)
            .build()
            .toString()

        val request = ApiRequest(
            Request.Method.GET,
            url,
            null,
            { response ->
                if (response.errorMessage.isEmpty()) {
                    // A null from the parse is replaced by CelebrationComments.EMPTY, so a reply
                    // without an error message always resumes as a Success.
                    val comments = JsonUtils.fromJsonAdapter(
                        response.toString(),
                        JsonUtils.getMoshi().adapter(CelebrationComments::class.java),
                        true
                    ) ?: CelebrationComments.EMPTY
                    continuation.resume(Success(comments))
                } else {
                    // A reply carrying an error message goes with the continuation to
                    // handleErrorResponse instead of resuming here.
                    handleErrorResponse(response, continuation)
                }
            },
            object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    // With no network response, as on a timeout, the message is empty; otherwise
                    // it is the response body decoded with the platform's default charset.
                    val errorMsg = error?.networkResponse?.data?.let { String(it) }.orEmpty()
                    continuation.resume(GenericFailure(errorMsg))
                }
            }
        )
        // Each call reaches the server instead of being answered from Volley's cache.
        request.setShouldCache(false)
        // This is registered before enqueueing, so a coroutine cancelled at any point also cancels
        // the Volley request.
        continuation.invokeOnCancellation { request.cancel() }
        MainApplication.dataStore.enqueue(request)
    }
}
