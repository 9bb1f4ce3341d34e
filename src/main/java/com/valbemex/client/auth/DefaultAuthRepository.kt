/*
 * Wraps a Volley GET of the user's basic info as a suspending call that returns a Result: the
 * success or error listener resumes the coroutine once, and cancelling the coroutine cancels the
 * request.
 */
package com.valbemex.client.auth

import app.api.NetworkHelper
import app.api.ServiceLocator
import app.api.UserApi
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import app.di2.MainApplication
import auth.AuthTokenProvider
import app.core.JsonUtils
import app.network2.ApiRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DefaultAuthRepository : AuthTokenProvider {
    override suspend fun fetchAuthTokens(): Result<AuthTokens> {
        return suspendCancellableCoroutine { cont ->
            val request = ApiRequest(
                Request.Method.GET,
                NetworkHelper.buildUrl("/api/v2/user/my_basic_info"),
                null,
                Response.Listener { response ->
                    if (response.message.isEmpty()) {
                        ServiceLocator.getService(UserApi::class.java)
                        UserApi.applyUserSettings(response.data)
                        // A null parse falls back to AuthTokens.EMPTY, so a response with an empty
                        // message always resumes as success.
                        val tokens = JsonUtils.fromJson(AuthTokens::class.java, response.data.toString(), true)
                                ?: AuthTokens.EMPTY
                        cont.resume(Result.success(tokens))
                    } else {
                        // A non-empty message is treated as failure and reported with a bare
                        // VolleyError.
                        cont.resume(Result.failure(VolleyError()))
                    }
                },
                Response.ErrorListener { error ->
                    cont.resume(Result.failure(error ?: VolleyError()))
                }
            )
            with(request) {
                setShouldCache(false)
                // Cancelling the suspended caller also cancels the in-flight request.
                cont.invokeOnCancellation { cancel() }
            }
            // Enqueued only after caching and cancellation have been configured.
            MainApplication.dataStore.enqueue(request)
        }
    }
}
