package app.core

import app.di2.MainApplication
import app.member.requests.UploadParams
import app.member.requests.UploadResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Puts a picked file to the upload URL the backend handed out, with the member's token.
 */
object FileUploader {
    private val client by lazy { OkHttpClient() }

    /** The upload in flight, for the profile photo screen to cancel; null when none started. */
    @JvmField
    var call: Call? = null

    /**
     * Reads the file behind the params' URI and sends it in one PUT; the result holds the HTTP
     * response and whether it succeeded. A file that cannot be read or a failed connection gives
     * a failed result with the exception as its response.
     */
    suspend fun upload(params: UploadParams, dispatcher: CoroutineDispatcher): UploadResult = withContext(dispatcher) {
        try {
            val token = params.axpAuthToken.fetchAuthTokens().axpOAuthAccessToken
            val bytes = MainApplication.appContext.contentResolver.openInputStream(params.fileUriTobeUpload)
                ?.use { it.readBytes() }
                ?: return@withContext UploadResult(null, false)
            val request = Request.Builder()
                .url(params.upLoadUrl)
                .header("Authorization", "Bearer $token")
                .put(bytes.toRequestBody(params.contentType.toMediaTypeOrNull()))
                .build()
            client.newCall(request).also { call = it }.execute().use { response -> UploadResult(response, response.isSuccessful) }
        } catch (e: Exception) {
            UploadResult(e, false)
        }
    }
}
