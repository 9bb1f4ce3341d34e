/*
 * Loads main-menu data for the current member in two ways: Volley REST requests for the member
 * info and token list, and Apollo GraphQL queries through the injected client for profile details
 * and custom contents. Each REST method suspends on a cancellable coroutine. It builds an uncached
 * ApiRequest, ties coroutine cancellation to the request, and enqueues it on
 * MainApplication.dataStore. The success or error callback then resumes the coroutine with an
 * Outcome. The GraphQL methods check their ids first and turn the first GraphQL error into a
 * Failure.
 */
package app.menu.repository

import app.api.NetworkHelper
import com.valbemex.client.graphql.CustomContentsByMemberQuery
import com.valbemex.client.graphql.MemberQuery
import com.valbemex.client.osiris.menuscreen.dto.TokenFromV5
import com.android.volley.VolleyError
import com.squareup.moshi.adapter
import app.core.GenericFailure as Failure
import app.core.Outcome
import app.core.Success
import core.fromJson
import core.getMoshi
import core.toJson
import app.di2.MainApplication
import errors.ResponseErrors
import app.network2.ApiRequest
import app.json2.ProfileJsonModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.member2.CurrentMember
import app.network.ErrorHandler
import app.network.GraphQLClient
import app.profile.MemberDetailJson
import app.member.requests.FetchCustomResourceSpecification
import app.member.requests.FetchProfileSpecification

/**
 * The opt-in is needed for Moshi's reified adapter<T>() calls below, which use experimental stdlib
 * type reflection.
 */
@OptIn(ExperimentalStdlibApi::class)
class MainMenuRepository(private val graphQL: GraphQLClient) : MenuDataSource {

    override suspend fun fetchMenu(): Outcome<CurrentMember> = suspendCancellableCoroutine { cont ->
        val url = NetworkHelper.buildUrl("/api/v2/user/my_info")
        val method = com.android.volley.Request.Method.GET

        val request =
            ApiRequest(method, url, null, {
                // An empty errorMessage is the only success signal. Any other message goes to
                // ResponseErrors.resumeWithError together with the continuation.
                when (it.errorMessage.isEmpty()) {
                    true -> cont.resume(Success(CurrentMember(it.data)))
                    false -> ResponseErrors.resumeWithError(it, cont)
                }
            }, object : ErrorHandler() {
                // If the error or its network response is null, as with a timeout, the Failure
                // carries an empty string. Otherwise it carries the raw response body decoded as
                // UTF-8.
                override fun onError(error: VolleyError?) {
                    cont.resume(
                        Failure(
                            String(
                                error?.networkResponse?.data ?: "".toByteArray(),
                                Charsets.UTF_8
                            )
                        )
                    )
                }
            }).apply {
                // Caching is off, so every call reaches the server instead of returning a stored
                // menu.
                setShouldCache(false)
            }
        // This is registered before enqueueing. Cancelling the coroutine then also cancels the
        // in-flight Volley request, so its callbacks do not fire.
        cont.invokeOnCancellation { request.cancel() }
        MainApplication.dataStore.add(request)
    }

    override suspend fun fetchTokens(): Outcome<List<TokenFromV5>> = suspendCancellableCoroutine { cont ->
        val url = NetworkHelper.buildUrl("/api/v5/teyosTokenForUserProfile")
        val method = com.android.volley.Request.Method.GET

        val request =
            ApiRequest(method, url, null, {
                // The same success rule applies as in fetchMenu, but here the payload is a list,
                // not a single object.
                when (it.errorMessage.isEmpty()) {
                    true -> {
                        // The token list arrives as JSON and is parsed leniently
                        val tokens = fromJson(
                            it.getDataList(ProfileJsonModel::class.java).toString(),
                            getMoshi().adapter<List<TokenFromV5>>(),
                            true
                        )
                        cont.resume(Success(tokens))
                    }

                    false -> ResponseErrors.resumeWithError(it, cont)
                }
            }, object : ErrorHandler() {
                override fun onError(error: VolleyError?) {
                    cont.resume(
                        Failure(
                            String(
                                error?.networkResponse?.data ?: "".toByteArray(),
                                Charsets.UTF_8
                            )
                        )
                    )
                }
            }).apply {
                setShouldCache(false)
            }

        cont.invokeOnCancellation {
            request.cancel()
        }
        MainApplication.dataStore.add(request)
    }

    override suspend fun fetchProfile(firstPaging: FetchProfileSpecification): Outcome<MemberDetailJson> {
        return graphQL.executeRequest { apolloClient ->
            val memberId = firstPaging.memberId
            val programId = firstPaging.programId
            // A blank id yields a Failure at once, and no query is sent.
            if (memberId.isEmpty() || programId.isEmpty()) {
                return@executeRequest Failure("Member ID or Program ID cannot be empty")
            }

            val response = apolloClient.query(MemberQuery(memberId, programId)).execute()
            // Only the first GraphQL error is reported. With no errors, the typed data is
            // serialized back to JSON and wrapped in MemberDetailJson.
            when (val error = response.errors?.firstOrNull()) {
                null -> {
                    Success(
                        MemberDetailJson(
                            response.data.toJson(
                                getMoshi().adapter<MemberQuery.Data>()
                            )
                        )
                    )
                }

                else -> Failure(error.message)
            }

        }
    }


    override suspend fun fetchCustomContents(firstPaging: FetchCustomResourceSpecification): Outcome<CustomContentsByMemberQuery.Data> {
        return graphQL.executeRequest { apolloClient ->
            return@executeRequest when (firstPaging.programId.isNotEmpty()) {
                true -> {
                    apolloClient.query(
                        CustomContentsByMemberQuery(
                            programId = firstPaging.programId,
                            locale = firstPaging.languageCode,
                            memberId = firstPaging.userId,
                            first = firstPaging.firstPaging
                        )
                    ).execute()
                        .let { response ->
                            return@let when (val error = response.errors?.firstOrNull()) {
                                null -> {
                                    // The cast widens Success to Outcome, so both branches of the
                                    // when share one result type.
                                    Success(response.data) as Outcome<CustomContentsByMemberQuery.Data>
                                }

                                else -> {
                                    Failure(error.message)
                                }
                            }
                        }
                }

                else -> {
                    // Only programId is checked. An empty languageCode or userId is passed to the
                    // query as it is.
                    Failure("Program doesn't have ID value.")
                }
            }
        }
    }


}
