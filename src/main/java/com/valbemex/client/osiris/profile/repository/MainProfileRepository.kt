/*
 * Implements the member repository over two transports: GraphQL operations run through the
 * injected client's executeRequest, and REST calls built as Volley requests and bridged into
 * coroutines. Each GraphQL method runs one query or mutation on the Apollo client it is handed. If
 * the response has an error, the first one becomes a GenericFailure; otherwise the response data
 * is wrapped in Success, and member and follow results are first serialized to JSON with a Moshi
 * adapter. The REST methods build a URL from the specification, enqueue the request on the
 * application's shared queue, and resume the suspended caller from the response listener or the
 * error handler. Birthday celebrations are fetched through the same path as service celebrations.
 */
package com.valbemex.client.osiris.profile.repository

import android.net.Uri
import app.api.CelebrationService
import app.api.NetworkHelper as NetworkService
import app.api.ServiceLocator
import app.api.UserApi
import app.core.EventFailure
import app.core.GenericFailure
import app.core.JsonUtils
import app.core.NamePronunciationUrlFailure
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.locale.LocaleManager
import app.model3.Celebration2
import app.network.ErrorHandler
import app.network.GraphQLClient
import app.network2.ApiRequest
import app.newsfeed2.CardDetailsSpecification
import app.newsfeed2.NewsfeedSpecification
import app.profile.MemberDetailJson
import app.profile.ProfileDetailJson
import app.profile.UpcomingCelebrationData
import app.upload.EmptyAccount
import app.member.requests.AvatarRequest
import app.member.requests.FetchProfileSpecification
import app.member.requests.GetUploadUrlSpecification
import app.member.requests.MemberInformationSpecification
import app.member.requests.MemberRepository
import app.member.requests.UpcomingBirthdayCelebrationSpecification
import app.member.requests.UpcomingServiceCelebrationSpecification
import com.valbemex.client.dto.newsfeed.Celebration
import com.valbemex.client.graphql.ConfirmCoverImageUploadedMutation
import com.valbemex.client.graphql.ConfirmProfileImageUploadedMutation
import com.valbemex.client.graphql.GetUploadUrlForProfileImageQuery
import com.valbemex.client.graphql.MemberProfileFieldAttributesQuery
import com.valbemex.client.graphql.MemberQuery
import com.valbemex.client.graphql.NewsfeedEventsQuery
import com.valbemex.client.graphql.ToggleFollowMemberMutation
import com.valbemex.client.graphql.UpdateMemberProfileInfoMutation
import com.valbemex.client.graphql.type.UploadFileType
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.apollographql.apollo3.ApolloClient
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ApiResponse
import errors.ResponseErrors.resumeWithError
import support.MiscUtils

/**
 * Holds no state besides the GraphQL client, so its methods can be called independently and in any
 * order.
 */
internal class MainProfileRepository(private val graphQL: GraphQLClient) : MemberRepository {
    override suspend fun postCelebration(specification: NewsfeedSpecification): Outcome<*> {
        return when (specification) {
            is NewsfeedSpecification -> {
                // executeRequest receives a PostCelebrationRequest and calls its invoke with the
                // Apollo client; no continuation is passed, so the second argument is null.
                graphQL.executeRequest(PostCelebrationRequest(specification, null))
            }
            else -> {
                EventFailure<Nothing>("Specification sent to repository was wrong")
            }
        }
    }

    /**
     * Asks for an upload URL for a profile or cover image. The file type is chosen by
     * isBackgroundImage through getUploadFileType.
     */
    override suspend fun requestUploadUrl(specification: GetUploadUrlSpecification)=
        graphQL.executeRequest<GetUploadUrlForProfileImageQuery.Data?> {
            val data = it.query(
                    GetUploadUrlForProfileImageQuery(
                            specification.programId,
                            getUploadFileType(specification.isBackgroundImage),
                            specification.userId
                    )
            ).execute()

            // Only the first GraphQL error is reported; its message becomes the failure text and
            // any partial data in the same response is dropped.
            val error = data.errors?.firstOrNull()
            when {
                error != null -> GenericFailure<Nothing>(error.message)
                else -> Success(data.data)
            }
        }

    override suspend fun submitProfileUpdate(request: AvatarRequest)=
        graphQL.executeRequest<ConfirmProfileImageUploadedMutation.Data?> {
            // Confirms an uploaded profile image by passing the request's key and value as the
            // mutation arguments.
            val response = it.mutate(
                    ConfirmProfileImageUploadedMutation(request.key, request.value)
            ).execute()
            val error = response.errors?.firstOrNull()
            when {
                error != null -> GenericFailure<Nothing>(error.message)
                else -> Success(response.data)
            }
        }

    override suspend fun updateMemberInformation(specification: MemberInformationSpecification)=
        graphQL.executeRequest<UpdateMemberProfileInfoMutation.Data?>{
            // Preferred first name and pronoun are sent together in one mutation, and the raw
            // mutation data is the success value.
            val response = it.mutate(
                    UpdateMemberProfileInfoMutation(specification.preferredFirstName,specification.personalPronoun)
            ).execute()
            val error = response.errors?.firstOrNull()
            when{
                error != null -> GenericFailure<Nothing>(error.message)
                else -> Success(response.data)
            }
        }

    override suspend fun fetchProgramDetails(memberId: Int)=
        graphQL.executeRequest<ProfileDetailJson?>{
            // Sends the toggle-follow mutation for memberId. On success the returned data is
            // serialized to a JSON string with a Moshi adapter for the generated Data class and
            // wrapped in ProfileDetailJson, so callers get JSON rather than the generated type.
            val response= it.mutate(ToggleFollowMemberMutation(memberId)).execute()
            val error = response.errors?.firstOrNull()
            when{
                error != null -> GenericFailure<Nothing>(error.message)
                else -> Success(
                        ProfileDetailJson(
                                JsonUtils.toJsonAdapter(response.data, MiscUtils.adapterFor<ToggleFollowMemberMutation.Data>(JsonUtils.getMoshi(), ToggleFollowMemberMutation.Data::class))
                        )
                )
            }
        }

    override suspend fun submitNamePronunciation(request: AvatarRequest)=
        graphQL.executeRequest<ConfirmCoverImageUploadedMutation.Data?> {
            // Passes the request's key and value to the cover-image confirmation mutation and
            // returns its data.
            val data = it.mutate(
                    ConfirmCoverImageUploadedMutation(
                            request.key,
                            request.value
                    )
            ).execute()
            val error = data.errors?.firstOrNull()
            when {
                error != null -> GenericFailure<Nothing>(error.message)
                else -> Success(data.data)
            }
        }


    override suspend fun refreshFeed(): Outcome<*> {
        return graphQL.executeRequest {
            // Runs the field-attributes query with no arguments; the result is not narrowed, which
            // is why the method returns Outcome of star.
            val data = it.query(MemberProfileFieldAttributesQuery()).execute()
            val error = data.errors?.firstOrNull()
            when {
                error != null -> GenericFailure<Nothing>(error.message)
                else -> Success(data.data)
            }
        }
    }

    override suspend fun fetchProfile(specification: FetchProfileSpecification) =
        graphQL.executeRequest<MemberDetailJson?> {
            when {
                // The empty-id check runs before any network call. For example, an empty member id
                // with any program id returns this failure without the client being queried.
                checkConditions(specification.memberId, specification.programId) -> GenericFailure("Member ID or Program ID cannot be empty")
                else -> {
                    // On success the query data is serialized to JSON the same way as the follow
                    // result, but it is wrapped in MemberDetailJson.
                    val response = it.query(MemberQuery(specification.memberId, specification.programId)).execute()
                    val error = response.errors?.firstOrNull()
                    when {
                        error != null -> GenericFailure<Nothing>(error.message)
                        else -> Success(
                                MemberDetailJson(
                                        JsonUtils.toJsonAdapter(response.data, MiscUtils.adapterFor<MemberQuery.Data>(JsonUtils.getMoshi(), MemberQuery.Data::class))
                                )
                        )
                    }
                }
            }
        }


    override suspend fun fetchBirthdayCelebrations(specification: UpcomingBirthdayCelebrationSpecification): Outcome<UpcomingCelebrationData?> {
        // Copies all six fields into a service-celebration specification and delegates. Birthdays
        // therefore hit the same endpoint, parameters and parsing as service celebrations.
        return fetchServiceCelebrations(
                UpcomingServiceCelebrationSpecification(
                        specification.startDate,
                        specification.endDate,
                        specification.celebrationType,
                        specification.visibility,
                        specification.celebrationsWidget,
                        specification.member
                )
        )
    }


    override suspend fun fetchServiceCelebrations(specification: UpcomingServiceCelebrationSpecification): Outcome<UpcomingCelebrationData?> {
        // suspendCancellableCoroutine suspends the caller until the Volley listener or error
        // handler resumes it with an Outcome.
        return suspendCancellableCoroutine { continuation ->
            val url = Uri.parse(NetworkService.buildUrl("/api/v5/upcoming-celebrations-hierarchy")).buildUpon()
                    .appendQueryParameter("startDate", specification.startDate)
                    .appendQueryParameter("endDate", specification.endDate)
                    .appendQueryParameter("celebrationType", specification.celebrationType)
                    .appendQueryParameter("visibility", specification.visibility)
                    .appendQueryParameter("celebrationsWidget", "${specification.celebrationsWidget}")
                    .appendQueryParameter("member", specification.member)
                    .build().toString()

            // A GET request with no body. Every query parameter comes from the specification, and
            // celebrationsWidget is turned into text through a string template.
            val request = ApiRequest(
                    Request.Method.GET,
                    url,
                    null,
                    object : Response.Listener<ApiResponse> {
                        override fun onResponse(response: ApiResponse) {
                            when {
                                // An empty errorMessage marks success; any other message is passed
                                // to resumeWithError together with the continuation.
                                response.errorMessage.isEmpty() -> {
                                    ServiceLocator.getService(CelebrationService::class.java)
                                    // Parses each element of the response's items array as a
                                    // Celebration2 and wraps the list in UpcomingCelebrationData
                                    // with the second argument false.
                                    val celebration = response.getAJSONObjectArray(Celebration2::class.java, "items")
                                    continuation.resume(Success(UpcomingCelebrationData(celebration, false)))
                                }
                                else -> resumeWithError(response, continuation)
                            }
                        }
                    },
                    object : ErrorHandler() {
                        override fun onError(error: VolleyError?) {
                            // The failure message is the raw error response body decoded as a
                            // string. When there is no network response, as on a connection
                            // failure, the body falls back to an empty byte array and the message
                            // is empty.
                            continuation.resume(GenericFailure(String(error?.networkResponse?.data?: byteArrayOf())))
                        }
                    }
            )
            // Caching is turned off, so every call goes to the server instead of replaying a
            // stored response.
            request.setShouldCache(false)
            // Cancelling the coroutine cancels the Volley request, so its callbacks are not
            // delivered to a caller that has gone away.
            continuation.invokeOnCancellation { request.cancel() }
            // The cancellation hook is registered before enqueueing, so a cancellation that
            // arrives after the request is queued still reaches it.
            MainApplication.dataStore.enqueue(request)

        }
    }


    override suspend fun fetchCelebration(specification: CardDetailsSpecification): Outcome<Celebration?> {
        return suspendCancellableCoroutine { continuation ->
            val url = Uri.parse(NetworkService.buildUrl("/api/v4/celebration/card"))
                    .buildUpon()
                    .appendQueryParameter("cardPK",specification.cardId)
                    .appendQueryParameter("accessKey",specification.cardAccessKey)
                    .build().toString()

            val request = ApiRequest(
                    Request.Method.GET,
                    url,
                    null,
                    object : Response.Listener<ApiResponse> {
                        override fun onResponse(response: ApiResponse) {
                            when {
                                // If parseCelebration yields null, a default-constructed
                                // Celebration is returned as a Success. A successful response
                                // therefore never carries null data.
                                response.errorMessage.isEmpty() -> continuation.resume(Success(CelebrationService.parseCelebration(response)?:Celebration()))
                                else -> resumeWithError(response, continuation)
                            }
                        }
                    },
                    object : ErrorHandler() {
                        override fun onError(error: VolleyError?) {
                            // The same fallback as the service-celebration handler applies: with
                            // no network response the failure text is empty.
                            continuation.resume(GenericFailure(String(error?.networkResponse?.data?: byteArrayOf())))
                        }
                    }
            )

            request.setShouldCache(false)
            continuation.invokeOnCancellation { request.cancel() }
            MainApplication.dataStore.enqueue(request)

        }
    }


    override suspend fun fetchNameDetails(name: String): Outcome<EmptyAccount> {
        return suspendCancellableCoroutine { continuation ->
            UserApi.uploadNamePronunciation(MainApplication.dataStore, object : Response.Listener<ApiResponse> {
                override fun onResponse(response: ApiResponse) {
                    when {
                        response.errorMessage.isEmpty()-> continuation.resume(Success(EmptyAccount(response)))
                        else ->continuation.resume(NamePronunciationUrlFailure(response))
                    }
                }
            }, object: ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    // A transport error wraps the raw error body text instead, which is empty when
                    // there was no network response.
                    val response = String(error?.networkResponse?.data?: byteArrayOf())
                    continuation.resume(NamePronunciationUrlFailure(response))
                }
            },name)
        }
    }

    /**
     * true selects COVER and false selects PROFILE, the two upload types this repository sends.
     */
    private fun getUploadFileType(isCover: Boolean) = when {
        isCover -> UploadFileType.COVER
        else -> UploadFileType.PROFILE
    }


    // True when either identifier is missing
    private fun checkConditions(memberId: String, programId: String) = when {
        memberId.isEmpty()
            || programId.isEmpty()
            -> true
        else -> false
    }


}

/**
 * The newsfeed events query for a specification, as postCelebration hands it to executeRequest: the
 * page size as the amount, in the member's language; the first GraphQL error is the failure.
 */
internal class PostCelebrationRequest(
    private val specification: NewsfeedSpecification,
    completion: Continuation<Unit>?
) : suspend (ApolloClient) -> Outcome<NewsfeedEventsQuery.Data?> {
    /**
     * The page size is converted with toInt, and the language code is read when invoke runs. The
     * query therefore uses the locale current at execution time, not when the request object was
     * built.
     */
    override suspend fun invoke(client: ApolloClient): Outcome<NewsfeedEventsQuery.Data?> {
        val response = client.query(
            NewsfeedEventsQuery(
                specification.pageSize.toInt(),
                specification.after,
                specification.eventType,
                specification.profileUserId,
                LocaleManager.getCurrentUserLanguageCode(),
                specification.minMongoEventId,
                specification.useMongo
            )
        ).execute()
        val error = response.errors?.firstOrNull()
        // Follows the same rule as the repository's GraphQL methods: the first error's message
        // becomes the failure, otherwise the data may be null inside Success.
        return if (error != null) GenericFailure<Nothing>(error.message) else Success(response.data)
    }
}
