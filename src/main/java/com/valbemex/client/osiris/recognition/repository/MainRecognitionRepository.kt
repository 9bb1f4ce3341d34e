/*
 * Implements the recognition repository over two transports: REST calls queued as ApiRequest
 * objects on MainApplication.dataStore, and GraphQL queries run through the injected client. Each
 * REST method builds its URL with Uri inside suspendCancellableCoroutine and resumes the coroutine
 * from the response listener or from an ErrorHandler. A response with a non-empty errorMessage
 * goes to handleErrorResponse, and a network error becomes a GenericFailure. File work pairs an
 * upload that deletes its local file on success with a download that always writes to one fixed
 * GIF path under the app's files directory. The GraphQL methods return the query data on success,
 * or the message of the first GraphQL error.
 */
package com.valbemex.client.osiris.recognition.repository

import android.net.Uri
import app.api.NetworkHelper as NetworkService
import app.api.ServiceLocator
import app.api.UserApi
import app.core.GenericFailure
import app.core.JsonUtils
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.errors.handleErrorResponse
import app.recognition.spec.FileSpecifications
import app.recognition.spec.GiphySpecifications
import app.recognition.spec.RecognitionModuleSelectionSpecification
import app.recognition.spec.RecognitionRepository
import app.recognition.spec.RecognitionSpecifications
import app.media.FileDownloader
import app.member.requests.CrossRegionPointSpecification
import app.member.requests.FetchProfilesListSpecification
import app.member2.CurrentMember
import app.network.ErrorHandler
import app.network.GraphQLClient
import app.network2.ApiRequest
import app.recognition2.MemberBudgetData
import app.recognition2.RecognitionDetailData
import net.sydalor.ApiResponse
import app.upload.EmptyAccount
import app.upload.FileUploader
import app.upload.UploadStarter
import banner.BannerItemList
import com.valbemex.client.graphql.CrossRegionPointsQuery
import com.valbemex.client.graphql.MembersQuery
import com.valbemex.client.osiris.recognition.dto.PostRecognitionResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import com.apollographql.apollo3.api.Optional
import com.squareup.moshi.adapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import com.android.volley.Response

class MainRecognitionRepository(
    private val graphQL: GraphQLClient
) : RecognitionRepository {

    /**
     * Assigned on every getFileUploadInfo call; the cancellation handler reads this field when it
     * runs, so it acts on whichever upload was started most recently.
     */
    private lateinit var fileUploadRequest: FileUploader

    /**
     * Read once at construction and used only to locate filesDir for the GIF download target.
     */
    private val appContext: MainApplication = MainApplication.appContext

    /**
     * Sends nominees and useUserIds as URL query parameters with the OPTIONS method, so a flag of
     * true yields "?nominees=...&useUserIds=true", with values percent-encoded by Uri.Builder.
     */
    override suspend fun getRecognitionModules(
        params: RecognitionModuleSelectionSpecification
    ): Outcome<RecognitionDetailData> = suspendCancellableCoroutine { continuation ->

        val url = Uri.parse(NetworkService.buildUrl("/api/v5/recognitions")).buildUpon()
            .appendQueryParameter("nominees", params.nominees)
            .appendQueryParameter("useUserIds", params.useUserIds.toString())
            .build()
            .toString()

        val request = ApiRequest(
            Request.Method.OPTIONS,
            url,
            null,
            { response ->
                if (response.errorMessage.isEmpty()) {
                    // The whole response object is handed to RecognitionDetailData, not just a
                    // data field.
                    val data = RecognitionDetailData(response)
                    continuation.resume(Success(data))
                } else {
                    // The continuation is passed along, so handleErrorResponse is what settles the
                    // call in this branch.
                    handleErrorResponse(response, continuation)
                }
            },
            object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    // The error body bytes are decoded with the platform default charset; a null
                    // error, networkResponse or body gives an empty message rather than null.
                    val errorMsg = error?.networkResponse?.data?.let { String(it) }.orEmpty()
                    continuation.resume(GenericFailure(errorMsg))
                }
            }
        )
        // Caching is off, so every call reaches the server instead of reusing an earlier response.
        request.setShouldCache(false)
        // Of the REST calls here, only this one sets sendLanguage.
        request.sendLanguage = true
        // Registered before enqueueing, so a cancellation at any later point cancels the queued
        // Volley request.
        continuation.invokeOnCancellation { request.cancel() }
        MainApplication.dataStore.enqueue(request)
    }

    /**
     * Fetches the current-member resource with GET and wraps the whole response in
     * MemberBudgetData.
     */
    override suspend fun getConfiguration(): Outcome<MemberBudgetData> = suspendCancellableCoroutine { continuation ->

        val url = Uri.parse(NetworkService.buildUrl("/api/v5/current-member")).toString()

        val request = ApiRequest(
            Request.Method.GET,
            url,
            null,
            { response ->
                if (response.errorMessage.isEmpty()) {
                    val data = MemberBudgetData(response)
                    continuation.resume(Success(data))
                } else {
                    handleErrorResponse(response, continuation)
                }
            },
            object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    val errorMsg = error?.networkResponse?.data?.let { String(it) }.orEmpty()
                    continuation.resume(GenericFailure(errorMsg))
                }
            }
        )
        request.setShouldCache(false)
        continuation.invokeOnCancellation { request.cancel() }
        MainApplication.dataStore.enqueue(request)
    }

    /**
     * Delegates the request to UserApi.fetchUserInfo on the shared dataStore, passing the listener
     * and error handler built below.
     */
    override suspend fun getSettings(): Outcome<CurrentMember> = suspendCancellableCoroutine { continuation ->

        val service = ServiceLocator.getService(UserApi::class.java)

        val listener = com.android.volley.Response.Listener<ApiResponse> { response ->
            if (response.errorMessage.isEmpty()) {
                // Unlike the other REST methods, only response.data is handed to the model
                // constructor.
                val data = CurrentMember(response.data)
                continuation.resume(Success(data))
            } else {
                handleErrorResponse(response, continuation)
            }
        }

        val errorHandler = object : ErrorHandler() {
            override fun onError(error: VolleyError?) {
                val errorMsg = error?.networkResponse?.data?.let { String(it) }.orEmpty()
                continuation.resume(GenericFailure(errorMsg))
            }
        }

        UserApi.fetchUserInfo(errorHandler, MainApplication.dataStore, listener)
    }

    /**
     * Uploads the local file at params.path to /api/v5/uploads and wraps the server response in
     * EmptyAccount.
     */
    override suspend fun getFileUploadInfo(
        params: FileSpecifications
    ): Outcome<EmptyAccount> = suspendCancellableCoroutine { continuation ->

        val fileToUpload = File(params.path)
        val uploadStarter = ServiceLocator.getService(UploadStarter::class.java)

        fileUploadRequest = UploadStarter.start(
            MainApplication.dataStore,
            Response.Listener<ApiResponse> { response ->
                // The local copy is no longer needed once the upload succeeded
                if (fileToUpload.exists()) {
                    // The boolean result of delete() is ignored, so a failed delete still resolves
                    // the call as a success.
                    fileToUpload.delete()
                }
                continuation.resume(Success(EmptyAccount(response)))
            },
            object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    // This handler reports the VolleyError message, not the server's error body as
                    // the other handlers do.
                    continuation.resume(GenericFailure(error?.message.orEmpty()))
                }
            },
            fileToUpload,
            "/api/v5/uploads"
        )

        // Cancelling clears every pending callback on the uploader's handler and cancels the
        // in-flight call if one exists.
        continuation.invokeOnCancellation {
            fileUploadRequest.mainHandler.removeCallbacksAndMessages(null)
            fileUploadRequest.activeCall?.cancel()
        }
    }

    /**
     * Downloads from params.path into the fixed GIF file and, on success, returns that file's
     * absolute path string, not the source path.
     */
    override suspend fun uploadFile(params: FileSpecifications): Outcome<String> = suspendCancellableCoroutine { continuation ->

        val destinationFile = getRecognitionGifFile()
        val downloader = FileDownloader()

        // The callbacks are set before download() starts. Every call resolves to the same fixed GIF
        // path, so a later download overwrites an earlier one.
        downloader.onSuccess = {
            continuation.resume(Success(getRecognitionGifFile().toString()))
        }
        downloader.onFailure = {
            continuation.resume(GenericFailure("File download failed"))
        }
        // Download file
        downloader.download(destinationFile, params.path)
        // The active download call is cancelled if present; a null call means nothing is
        // cancelled.
        continuation.invokeOnCancellation {
            downloader.call?.cancel()
        }
    }

    /**
     * Returns filesDir/reco_uploads/reco_gif.gif; the directory is created on demand but the file
     * itself is not, leaving that to the downloader.
     */
    fun getRecognitionGifFile(): File {
        val fileDir = appContext.filesDir
        val dir = File(fileDir, "reco_uploads")
        if (!dir.exists()) {
            // mkdir creates a single level, and its result is not checked.
            dir.mkdir()
        }
        val file = File(dir, "reco_gif.gif")
        return file
    }

    /**
     * Queries image search with paging; for example page 2, pageSize 20 and q "party cat" yield
     * "page=2&pageSize=20&q=party%20cat".
     */
    override suspend fun searchGifs(
        params: GiphySpecifications
    ): Outcome<BannerItemList> = suspendCancellableCoroutine { continuation ->

        val url = Uri.parse(NetworkService.buildUrl("/api/v5/image-search")).buildUpon()
            .appendQueryParameter("page", params.page.toString())
            .appendQueryParameter("pageSize", params.pageSize.toString())
            .appendQueryParameter("q", params.q)
            .build()
            .toString()

        val request = ApiRequest(
            Request.Method.GET,
            url,
            null,
            { response ->
                if (response.errorMessage.isEmpty()) {
                    // The whole response is handed to BannerItemList for parsing.
                    val data = BannerItemList(response)
                    continuation.resume(Success(data))
                } else {
                    handleErrorResponse(response, continuation)
                }
            },
            object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    val errorMsg = error?.networkResponse?.data?.let { String(it) }.orEmpty()
                    continuation.resume(GenericFailure(errorMsg))
                }
            }
        )
        request.setShouldCache(false)
        continuation.invokeOnCancellation { request.cancel() }
        MainApplication.dataStore.enqueue(request)

    }

    /**
     * Fetches member profiles through GraphQL; memberIds is wrapped in Optional.Present, so it is
     * always sent, never omitted.
     */
    override suspend fun loadProfilesList(
        params: FetchProfilesListSpecification
    ): Outcome<MembersQuery.Data> =
        graphQL.executeRequest<MembersQuery.Data> {

            // Returns from the lambda with a failure before any query is sent when either input is
            // empty.
            if (params.memberIds.isEmpty() || params.programId.isEmpty()) {
                return@executeRequest GenericFailure("Member ID or Program ID cannot be empty")
            }
            val query = MembersQuery(Optional.Present(params.memberIds), params.programId)
            val response = it.query(query).execute()
            // Only the first GraphQL error message is kept; any further errors are dropped.
            val error = response.errors?.firstOrNull()
            if (error != null) {
                GenericFailure<MembersQuery.Data>(error.message)
            } else {
                // With no errors the data is asserted non-null, so a response with neither errors
                // nor data throws NullPointerException inside executeRequest.
                Success(response.data!!)
            }
        }

    /**
     * Posts a recognition as a form-encoded body and parses the JSON reply into
     * PostRecognitionResponse.
     */
    override suspend fun postRecognition(
        params: RecognitionSpecifications
    ): Outcome<PostRecognitionResponse> = suspendCancellableCoroutine { continuation ->

        val url = Uri.parse(NetworkService.buildUrl("/api/v5/recognitions")).toString()

        // Uri.Builder is used only to percent-encode the form fields; it never forms a URL.
        val paramsBuilder = Uri.Builder()
            .appendQueryParameter("nominees", params.nominees)
            .appendQueryParameter("criterionId", params.criterionId)
            .appendQueryParameter("recognitionText", params.recognitionText)
            .appendQueryParameter("points", params.points.toString())
            .appendQueryParameter("fileUploadId", params.fileUploadId)
            .appendQueryParameter("useUserIds", params.useUserIds.toString())
            .appendQueryParameter("shareWith", params.shareWith)
            .appendQueryParameter("showOnNewsfeed", params.showOnNewsfeed.toString())
            .appendQueryParameter("source", "native_android")

        // When purchasePointsSelected is false, both purchase fields are left out rather than sent
        // as false or empty.
        if (params.purchasePointsSelected) {
            paramsBuilder.appendQueryParameter(
                "purchasePointsSelected",
                params.purchasePointsSelected.toString()
            )
            paramsBuilder.appendQueryParameter(
                "pointsPurchaseAccountFK",
                params.pointsPurchaseAccountFK
            )
        }

        // Custom fields are sent only when the flag is set and the data is non-empty; either alone
        // is not enough.
        if (params.hasCustomFieldData && params.customFieldData.isNotEmpty()) {
            paramsBuilder.appendQueryParameter("customFields", params.customFieldData)
        }

        // encodedQuery gives the body with ampersands between fields, for example
        // "recognitionText=Great%20job&points=5", with the fixed source value last unless purchase
        // or custom fields follow.
        val query = paramsBuilder.build().encodedQuery

        val request = ApiRequest(
            Request.Method.POST,
            url,
            query,
            { response ->
                if (response.errorMessage.isEmpty()) {
                    // The response is serialised to a string and parsed again by Moshi, and a null
                    // parse result falls back to EMPTY, so success never carries null.
                    val responseString: String = response.toString()
                    val responseData = JsonUtils.fromJsonAdapter(
                        responseString,
                        JsonUtils.getMoshi().adapter(PostRecognitionResponse::class.java),
                        true
                    ) ?: PostRecognitionResponse.EMPTY
                    continuation.resume(Success(responseData))
                } else {
                    handleErrorResponse(response, continuation)
                }
            },
            object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    val errorMsg = error?.networkResponse?.data?.let { String(it) }.orEmpty()
                    continuation.resume(GenericFailure(errorMsg))
                }
            }
        )

        // Caching is disabled here as well, so a repeated post is sent again rather than answered
        // from the cache.
        request.setShouldCache(false)

        continuation.invokeOnCancellation { request.cancel() }

        MainApplication.dataStore.enqueue(request)
    }

    /**
     * Runs the cross-region points query with no input checks, unlike loadProfilesList;
     * params.pointValue is passed as the pointValues argument.
     */
    override suspend fun loadCrossRegionPoints(
        params: CrossRegionPointSpecification
    ): Outcome<CrossRegionPointsQuery.Data> = graphQL.executeRequest<CrossRegionPointsQuery.Data> {

        val query = CrossRegionPointsQuery(
            programId = params.programId,
            pointValues = params.pointValue,
            fromRegion = params.fromRegion,
            toRegions = params.toRegions
        )
        val response = it.query(query).execute()
        val error = response.errors?.firstOrNull()
        if (error != null) {
            GenericFailure<CrossRegionPointsQuery.Data>(error.message)
        } else {
            // As in loadProfilesList, data is asserted non-null once no GraphQL error is present.
            Success(response.data!!)
        }
    }

}
