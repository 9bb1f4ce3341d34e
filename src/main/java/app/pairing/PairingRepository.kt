/*
 * Turns two callback-based SessionManager requests into suspend functions that return a Result.
 * Each function suspends with suspendCancellableCoroutine and passes MainApplication.dataStore, a
 * response listener and an ErrorHandler to the request call. It then resumes from whichever
 * callback fires. A response whose isSuccess is false, and any Volley error, both come back as
 * failure Results. Cancelling the waiting coroutine cancels the request that the call returned.
 */
package app.pairing

import app.api.ServiceLocator
import app.api.SessionManager
import app.di2.MainApplication
import app.network.ErrorHandler
import app.portal.SsoConfig
import jsonmodel.JsonModel
import kotlinx.coroutines.suspendCancellableCoroutine
import com.android.volley.VolleyError as RequestError
import net.sydalor.ApiResponse
import kotlin.coroutines.resume
import com.android.volley.Response

class PairingRepository {
    suspend fun fetchSsoData(): Result<SsoConfig> {
        // The coroutine stays suspended until one of the two callbacks below calls resume.
        return suspendCancellableCoroutine { continuation ->
            val serviceLocator = ServiceLocator.getService(SessionManager::class.java)
            val dispatcher = MainApplication.dataStore


            // The returned request is kept only so the cancellation handler can cancel it; it may
            // be null.
            val request = SessionManager.getSsoProvider(
                dispatcher, object : Response.Listener<Any> {
                    override fun onResponse(result: Any) {
                        var _result: Result<SsoConfig>
                        // The listener is typed Any, so the response is cast here, and anything
                        // other than an ApiResponse throws at this point.
                        val apiResponse = result as ApiResponse

                        _result = if (apiResponse.isSuccess) {
                            // The SSO payload is wrapped in SsoConfig, while fetchThemeData hands
                            // its data back unwrapped.
                            Result.success(SsoConfig(apiResponse.data))
                        } else {
                            Result.failure(Exception())
                        }

                        continuation.resume(_result)
                    }
                }, object : ErrorHandler() {
                    override fun onError(error: RequestError?) {
                        // A null error still produces a failure, so every error callback resumes
                        // the coroutine.
                        val _result = Result.failure<SsoConfig>(error ?: Exception())
                        continuation.resume(_result)
                    }
                })
            // Registered after the request exists, so cancelling the caller's coroutine cancels
            // the pending request, and a null request is skipped.
            continuation.invokeOnCancellation {
                request?.cancel()
            }
        }
    }

    suspend fun fetchThemeData(): Result<JsonModel> {
        return suspendCancellableCoroutine { continuation ->
            val serviceLocator = ServiceLocator.getService(SessionManager::class.java)
            val dispatcher = MainApplication.dataStore
            val request =
                SessionManager.getThemePackage(
                    dispatcher,
                    object : Response.Listener<Any> {
                        override fun onResponse(result: Any) {
                            val baseModelObjectError: Result<JsonModel>

                            val apiResponse = result as ApiResponse
                            baseModelObjectError = if (apiResponse.isSuccess) {
                                // apiResponse.data is returned as the JsonModel without any
                                // conversion.
                                Result.success(apiResponse.data)
                            } else {
                                Result.failure(Exception())
                            }
                            continuation.resume(baseModelObjectError)
                        }
                    }, object : ErrorHandler() {
                        override fun onError(error: RequestError?) {
                            val _result = Result.failure<JsonModel>(error ?: Exception())
                            continuation.resume(_result)
                        }
                    })

            continuation.invokeOnCancellation {
                request?.cancel()
            }
        }
    }
}
