/*
 * Implements NewsfeedRepository by turning each call's specification into one of three kinds of
 * request: an Apollo GraphQL operation run inside graphQL.executeRequest, a Volley request built
 * by the private rest helper, or a call to NewsfeedRemoteDataSource. Every GraphQL method reads
 * the response's first error, if there is one, and returns either a failure carrying its message
 * or Success with the response data. Some methods also count missing data as a failure; others
 * pass null data through inside Success. The rest helper suspends the caller until Volley's
 * listener or error handler resumes it, and cancels the request if the coroutine is cancelled. The
 * only state is the GraphQL client and one remote data source; the language code and program key
 * are read again on every call.
 */
package app.newsfeed2

import android.net.Uri
import app.api.NetworkHelper
import app.core.CommentFailure
import app.core.EventFailure
import app.core.GenericFailure
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.locale.LocaleManager
import app.network.ErrorHandler
import app.network.GraphQLClient
import app.network2.ApiRequest
import app.newsfeed.network.NewsfeedRemoteDataSource
import app.newsfeed.recognition.CommentListResponse
import app.newsfeed.recognition.PointsRecord
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.apollographql.apollo3.api.Optional
import com.valbemex.client.graphql.CreateAnnouncementMetricsMutation
import com.valbemex.client.graphql.DeleteNewsfeedCommentMutation
import com.valbemex.client.graphql.DeleteNewsfeedEventReactionMutation
import com.valbemex.client.graphql.GetNewsfeedEventReactionsQuery
import com.valbemex.client.graphql.IsFeatureEnabledQuery
import com.valbemex.client.graphql.ListOfActiveAnnouncementQuery
import com.valbemex.client.graphql.NewsfeedConfigQuery
import com.valbemex.client.graphql.NewsfeedEventByIdQuery
import com.valbemex.client.graphql.NewsfeedEventCommentsQuery
import com.valbemex.client.graphql.NewsfeedEventsQuery
import com.valbemex.client.graphql.PostNewsfeedCommentMutation
import com.valbemex.client.graphql.PostNewsfeedEventReactionMutation
import com.valbemex.client.graphql.TranslateContentMutation
import com.valbemex.client.graphql.UpdateNewsfeedCommentMutation
import com.valbemex.client.graphql.UpdateNewsfeedFilterSelectionForMemberMutation
import com.valbemex.client.graphql.UpdateSeenNewsfeedEventsMutation
import com.valbemex.client.graphql.type.CreateAnnouncementMetricsInput
import com.valbemex.client.graphql.type.DeleteNewsfeedCommentInput
import com.valbemex.client.graphql.type.NewsfeedEventReactionInput
import com.valbemex.client.graphql.type.PlatformSource
import com.valbemex.client.graphql.type.PostNewsfeedCommentInput
import com.valbemex.client.graphql.type.ReactionType
import com.valbemex.client.graphql.type.SeenNewsfeedEvent
import com.valbemex.client.graphql.type.SourceType
import com.valbemex.client.graphql.type.TranslateContentInput
import com.valbemex.client.graphql.type.UpdateNewsfeedCommentInput
import com.valbemex.client.graphql.type.UpdateSeenNewsfeedEventsInput
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedConfigurationResponse
import jsonmodel.JsonModel
import kotlinx.coroutines.suspendCancellableCoroutine
import net.sydalor.ApiResponse
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.resume

/**
 * The newsfeed's data: GraphQL operations through GraphQLClient for the feed, announcements,
 * filters, event details, comments, reactions and translation, and the REST API (Volley) for
 * likes, boosts, thanks, the comment pages and the celebration card. The interface names its
 * methods apart from what they do; each method's comment says which call it makes, as its
 * callers read the result.
 *
 * A GraphQL error becomes the failure its callers look for (comment calls a CommentFailure, event
 * details an EventFailure, the rest a GenericFailure) carrying the first error's message.
 */
class MainNewsfeedRepository(
    private val graphQL: GraphQLClient,
) : NewsfeedRepository {

    /**
     * One data source is created per repository and kept for its lifetime; addComment, boostEvent
     * and fetchFilters hand their work to it.
     */
    private val remote = NewsfeedRemoteDataSource()

    /**
     * This is a function rather than a stored value, so each GraphQL request that sends a language
     * sends the code LocaleManager reports at the moment of the call.
     */
    private fun languageCode(): String = LocaleManager.getCurrentUserLanguageCode()

    /** Posts a comment over REST and returns the event's comment page. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun addComment(eventCommentSpecification: EventCommentSpecification): Outcome<*> =
        remote.fetchComments(eventCommentSpecification) as Outcome<*>

    /** The boosting details of an event (REST). */
    override suspend fun boostEvent(boostEventSpecification: BoostEventSpecification): Outcome<PointsRecord> =
        remote.fetchBoosts(boostEventSpecification)

    /** The signatures on a celebration card, as a comment page (REST). */
    override suspend fun commentOnCelebration(celebrationCommentSpecification: CelebrationCommentSpecification): Outcome<*> =
        rest(
            Request.Method.GET,
            Uri.parse(NetworkHelper.buildUrl("/api/v4/celebration/card/signatures")).buildUpon()
                .appendQueryParameter("cardPK", celebrationCommentSpecification.celebrationId).build().toString(),
            null,
        ) { CommentListResponse(it) }

    /**
     * Wraps the given metrics input as a present optional and sends it as a single mutation.
     */
    override suspend fun createAnnouncementMetrics(createAnnouncementMetricsInput: CreateAnnouncementMetricsInput): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.mutation(CreateAnnouncementMetricsMutation(Optional.present(createAnnouncementMetricsInput))).execute()
            // Only the first error's message is kept. With no errors the result is Success of
            // response.data, which can still be null.
            response.errors?.firstOrNull()?.let { GenericFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /** A page of an event's comments (GraphQL NewsfeedEventComments). */
    override suspend fun deleteComment(eventCommentSpecification: EventCommentSpecification): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.query(
                NewsfeedEventCommentsQuery(
                    after = Optional.presentIfNotNull(eventCommentSpecification.page.takeIf { it.isNotEmpty() }),
                    eventId = eventCommentSpecification.newsfeedEventId.toIntOrNull() ?: 0,
                    pageSize = COMMENT_PAGE_SIZE,
                )
            ).execute()
            // Above this line, an empty page string becomes an absent after cursor, so the first
            // page is fetched. An id that is not an integer is sent as 0; for example "12" becomes
            // 12 and "x12" becomes 0. Errors here become EventFailure.
            response.errors?.firstOrNull()?.let { EventFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /**
     * Builds its input with reactionInput, the same as postEventReaction, so removing a reaction
     * names it exactly as adding one does.
     */
    override suspend fun deleteEventReaction(newsfeedEventReactionsSpecification: NewsfeedEventReactionsSpecification): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.mutation(
                DeleteNewsfeedEventReactionMutation(reactionInput(newsfeedEventReactionsSpecification))
            ).execute()
            // Gives a GenericFailure with the first error's message, otherwise Success with the
            // possibly null mutation data.
            response.errors?.firstOrNull()?.let { GenericFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /** Deletes a comment by its uuid (GraphQL). */
    override suspend fun dismissAnnouncement(str: String): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.mutation(DeleteNewsfeedCommentMutation(Optional.present(DeleteNewsfeedCommentInput(str)))).execute()
            // The string argument is passed straight through as the input's id. A GraphQL error
            // comes back as CommentFailure, not GenericFailure.
            response.errors?.firstOrNull()?.let { CommentFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /** Edits a comment's text and mentions (GraphQL). */
    override suspend fun editComment(eventCommentSpecification: EventCommentSpecification): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.mutation(
                UpdateNewsfeedCommentMutation(
                    Optional.present(
                        UpdateNewsfeedCommentInput(
                            commentText = eventCommentSpecification.comment,
                            uuid = eventCommentSpecification.commentId,
                            mentions = Optional.Absent,
                        )
                    )
                )
            ).execute()
            // Mentions are sent as absent, so the update carries only the new text and the
            // comment's uuid. Errors map to CommentFailure.
            response.errors?.firstOrNull()?.let { CommentFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /** Saves an edited event's text (REST, the event's own resource). */
    override suspend fun editEvent(editEventSpecification: EditEventSpecification): Outcome<*> =
        rest(
            Request.Method.PUT,
            NetworkHelper.buildUrl(String.format("/api/v5/newsfeed-events/%s", editEventSpecification.eventPk)),
            Uri.Builder()
                .appendQueryParameter("details", editEventSpecification.details)
                .appendQueryParameter("pfaToken", editEventSpecification.pfaToken)
                .build().encodedQuery,
        ) { it.data }

    /**
     * The program key comes from MainApplication's theme and is parsed to an integer, or 0 if it
     * does not parse. A null uuid is sent as an empty string, and a null after cursor is left out.
     */
    override suspend fun fetchAnnouncements(announcementsSpecification: AnnouncementsSpecification): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.query(
                ListOfActiveAnnouncementQuery(
                    first = Optional.present(announcementsSpecification.pageSize),
                    after = Optional.presentIfNotNull(announcementsSpecification.after),
                    programId = MainApplication.program.theme.programPk.toIntOrNull() ?: 0,
                    languageCode = languageCode(),
                    uuid = announcementsSpecification.uuid ?: "",
                )
            ).execute()
            // Same error mapping as the other GraphQL calls that return Success(response.data).
            response.errors?.firstOrNull()?.let { GenericFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /** Whether the current member signed a celebration card (REST). */
    override suspend fun fetchCardDetails(cardDetailsSpecification: CardDetailsSpecification): Outcome<*> =
        rest(
            Request.Method.GET,
            Uri.parse(NetworkHelper.buildUrl("/api/v4/celebration/card/retrieve")).buildUpon()
                .appendQueryParameter("cardId", cardDetailsSpecification.cardId)
                .appendQueryParameter("accessKey", cardDetailsSpecification.cardAccessKey)
                .build().toString(),
            null,
        ) { it.data }

    /** Posts a comment with its mentions (GraphQL PostNewsfeedComment). */
    override suspend fun fetchComments(eventCommentSpecification: EventCommentSpecification): Outcome<CommentListResponse> =
        graphQL.executeRequest { client ->
            val response = client.mutation(
                PostNewsfeedCommentMutation(
                    Optional.present(
                        PostNewsfeedCommentInput(
                            commentText = eventCommentSpecification.comment,
                            newsfeedEventId = eventCommentSpecification.newsfeedEventId.toIntOrNull() ?: 0,
                            uuid = Optional.Absent,
                            mentions = Optional.Absent,
                            newsfeedEventInfo = Optional.Absent,
                            source = Optional.Absent,
                        )
                    )
                )
            ).execute()
            // Generic erasure makes this cast unchecked; the Outcome holds whatever value the
            // mutation produced. Above, a non-integer event id is sent as 0, and uuid, mentions,
            // event info and source are all absent.
            @Suppress("UNCHECKED_CAST")
            (response.errors?.firstOrNull()?.let { CommentFailure<Any?>(it.message) } ?: Success(response.data)) as Outcome<CommentListResponse>
        }

    /** Marks an event seen at its position in the feed (GraphQL UpdateSeenNewsfeedEvents). */
    override suspend fun fetchEventCount(i: Int, i2: Int): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.mutation(
                UpdateSeenNewsfeedEventsMutation(
                    Optional.present(
                        UpdateSeenNewsfeedEventsInput(
                            seenEvents = Optional.present(listOf(SeenNewsfeedEvent(duration = 0, eventId = i, order = i2))),
                            platformSource = Optional.present(PlatformSource.MOBILE),
                        )
                    )
                )
            ).execute()
            // The mutation reports a single seen event with duration 0, eventId i and order i2,
            // marked as coming from MOBILE; for example (42, 3) records event 42 at position 3.
            response.errors?.firstOrNull()?.let { GenericFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /** Edits a comment over REST and returns the comment page. */
    override suspend fun fetchEventReactions(eventCommentSpecification: EventCommentSpecification): Outcome<*> =
        rest(
            Request.Method.PUT,
            commentUrl(eventCommentSpecification),
            Uri.Builder().appendQueryParameter("comment", eventCommentSpecification.comment).build().encodedQuery,
        ) { CommentListResponse(it) }

    /** A page of an event's comments (REST). */
    override suspend fun fetchEventReactors(eventCommentSpecification: EventCommentSpecification): Outcome<CommentListResponse> =
        rest(
            Request.Method.GET,
            Uri.parse(commentsUrl(eventCommentSpecification)).buildUpon()
                .appendQueryParameter("page", eventCommentSpecification.page)
                .appendQueryParameter("pageSize", COMMENT_PAGE_SIZE.toString())
                .build().toString(),
            null,
        ) { CommentListResponse(it) }

    /** The current member (REST my_info). */
    override suspend fun fetchFilters(): Outcome<*> = remote.fetchMyInfo()

    /** Deletes a comment over REST and returns the comment page. */
    override suspend fun fetchMentions(eventCommentSpecification: EventCommentSpecification): Outcome<CommentListResponse> =
        rest(Request.Method.DELETE, commentUrl(eventCommentSpecification), null) { CommentListResponse(it) }

    /**
     * A null after cursor is sent as an empty string; page size, event type, profile user, the
     * Mongo settings and the current language are passed through.
     */
    override suspend fun fetchNewsfeed(newsfeedSpecification: NewsfeedSpecification): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.query(
                NewsfeedEventsQuery(
                    first = newsfeedSpecification.pageSize,
                    after = newsfeedSpecification.after ?: "",
                    eventType = newsfeedSpecification.eventType,
                    profileUserId = newsfeedSpecification.profileUserId,
                    languageCode = languageCode(),
                    minMongoEventId = newsfeedSpecification.minMongoEventId,
                    useMongo = newsfeedSpecification.useMongo,
                )
            ).execute()
            // A GraphQL error becomes a GenericFailure; otherwise Success holds response.data,
            // which may be null.
            response.errors?.firstOrNull()?.let { GenericFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /**
     * Turns the typed query result back into the JSON shape that NewsFeedConfigurationResponse is
     * built from.
     */
    override suspend fun fetchNewsfeedConfiguration(newsfeedConfigurationSpecification: NewsfeedConfigurationSpecification): Outcome<NewsFeedConfigurationResponse> =
        graphQL.executeRequest { client ->
            val response = client.query(NewsfeedConfigQuery(newsfeedConfigurationSpecification.languageCode)).execute()
            // The data and the first error are read once so that the check below can test both.
            val data = response.data
            // Only the first error counts; any later errors are not looked at.
            val error = response.errors?.firstOrNull()
            // Missing data counts as a failure even when no error came back, so a Success here
            // always holds a response.
            if (error != null || data == null) {
                // When data is null and there is no error, the failure's message is null.
                GenericFailure(error?.message)
            } else {
                // The filters go into the JSON model under the same field names the query uses.
                val configurations = JSONArray()
                // A null list of configurations leaves the array empty, so the caller gets Success
                // with no filters rather than a failure.
                data.newsfeedConfigurationsForMember?.forEach {
                    // Each filter's numeric id is stored as a string. A null name or description
                    // becomes "", and a null isUserSelected becomes false.
                    configurations.put(
                        JSONObject()
                            .put("newsfeedId", it.newsfeedId.toString())
                            .put("name", it.name ?: "")
                            .put("description", it.description ?: "")
                            .put("isUserSelected", it.isUserSelected ?: false)
                    )
                }
                // The array is stored under the response class's own key in a new JSON object,
                // which the response constructor reads.
                Success(NewsFeedConfigurationResponse(JSONObject().put(NewsFeedConfigurationResponse.KEY_NEWSFEED_CONFIGURATION, configurations)))
            }
        }

    /** Whether the core's announcements feature is on (GraphQL IsFeatureEnabled). */
    override suspend fun isFeatureEnabled(isFeatureEnabledInCoreSpecification: IsFeatureEnabledInCoreSpecification): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.query(IsFeatureEnabledQuery(ANNOUNCEMENTS_FEATURE)).execute()
            // The query always asks about ANNOUNCEMENTS_FEATURE. Errors map to GenericFailure,
            // otherwise Success of response.data.
            response.errors?.firstOrNull()?.let { GenericFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /** Likes or unlikes an event (REST). */
    override suspend fun likeEvent(likeEventSpecification: LikeEventSpecification): Outcome<*> =
        rest(
            Request.Method.POST,
            NetworkHelper.buildUrl(if (likeEventSpecification.isLiked) "/api/v2/newsfeed/unlike" else "/api/v2/newsfeed/like"),
            Uri.Builder().appendQueryParameter("pk", likeEventSpecification.newsfeedEventId).build().encodedQuery,
        ) { it.data }

    /**
     * Fetches one event by id in the current language, with SourceType.COMMUNITY as its source.
     */
    override suspend fun loadEventDetail(eventDetailSpecification: EventDetailSpecification): Outcome<NewsfeedEventByIdQuery.Data> =
        graphQL.executeRequest { client ->
            val response = client.query(
                NewsfeedEventByIdQuery(eventDetailSpecification.newsfeedEventId, languageCode(), SourceType.COMMUNITY)
            ).execute()
            // The data is read into a local so that the null check and the Success share one
            // value.
            val data = response.data
            // Only the first error's message is carried into the failure.
            val error = response.errors?.firstOrNull()
            // Both an error and missing data give EventFailure, so the declared Data type is never
            // null inside Success.
            if (error != null || data == null) EventFailure(error?.message) else Success(data)
        }

    /** The current member's points awaiting approval (REST current-member). */
    override suspend fun loadNewsfeedFilters(): Outcome<*> =
        rest(Request.Method.GET, NetworkHelper.buildUrl("/api/v5/current-member"), null) { it.data }

    /**
     * Sends the reaction built by reactionInput and returns the typed mutation data.
     */
    override suspend fun postEventReaction(newsfeedEventReactionsSpecification: NewsfeedEventReactionsSpecification): Outcome<PostNewsfeedEventReactionMutation.Data> =
        graphQL.executeRequest { client ->
            val response = client.mutation(
                PostNewsfeedEventReactionMutation(reactionInput(newsfeedEventReactionsSpecification))
            ).execute()
            // The data is held in a local so that the Success below holds the same non-null value
            // that was checked.
            val data = response.data
            // Only the first error is read.
            val error = response.errors?.firstOrNull()
            // Both an error and null data become GenericFailure, and the message is null if there
            // was no error.
            if (error != null || data == null) GenericFailure(error?.message) else Success(data)
        }

    /** The members who reacted to an event, a page at a time (GraphQL). */
    override suspend fun reactToEvent(newsfeedEventReactionsSpecification: NewsfeedEventReactionsSpecification): Outcome<*> =
        graphQL.executeRequest { client ->
            val response = client.query(
                GetNewsfeedEventReactionsQuery(
                    sourceId = newsfeedEventReactionsSpecification.newsfeedEventId,
                    reactionType = Optional.present(newsfeedEventReactionsSpecification.reactionType.name),
                    after = Optional.presentIfNotNull(newsfeedEventReactionsSpecification.after),
                    first = newsfeedEventReactionsSpecification.pageSize,
                )
            ).execute()
            // The reaction type is sent by its enum name, and a null after cursor is left out so
            // the first page of reactors comes back.
            response.errors?.firstOrNull()?.let { GenericFailure<Any?>(it.message) } ?: Success(response.data)
        }

    /** Thanks the members of an event (REST thank-you). */
    override suspend fun sayThanks(sayThanksSpecification: SayThanksSpecification): Outcome<*> =
        rest(
            Request.Method.POST,
            NetworkHelper.buildUrl("/api/v5/thank-you"),
            Uri.Builder().appendQueryParameter("newsFeedEventId", sayThanksSpecification.newsFeedEventId).build().encodedQuery,
        ) { it.data }

    /**
     * Sends the target language code and the content, and returns the typed translation data.
     */
    override suspend fun translateContent(translateSpecification: TranslateSpecification): Outcome<TranslateContentMutation.Data> =
        graphQL.executeRequest { client ->
            val response = client.mutation(
                TranslateContentMutation(TranslateContentInput(translateSpecification.languageCode, translateSpecification.content))
            ).execute()
            // The data is read into a local for the null check that follows.
            val data = response.data
            // Only the first error's message is used.
            val error = response.errors?.firstOrNull()
            // Both an error and missing data become GenericFailure, so Success always holds
            // translation data.
            if (error != null || data == null) GenericFailure(error?.message) else Success(data)
        }

    /**
     * Sends the member's uuid together with the list of selected configuration ids.
     */
    override suspend fun updateNewsfeedFilter(updateNewsfeedFilterSpecification: UpdateNewsfeedConfigurationSpecification): Outcome<UpdateNewsfeedFilterSelectionForMemberMutation.Data> =
        graphQL.executeRequest { client ->
            val response = client.mutation(
                UpdateNewsfeedFilterSelectionForMemberMutation(
                    updateNewsfeedFilterSpecification.uuid,
                    updateNewsfeedFilterSpecification.newsfeedConfigIds,
                )
            ).execute()
            // The data is held in a local for the null check below.
            val data = response.data
            // Only the first error counts.
            val error = response.errors?.firstOrNull()
            // Both an error and null data give GenericFailure, and otherwise Success holds the
            // mutation data.
            if (error != null || data == null) GenericFailure(error?.message) else Success(data)
        }

    /**
     * Maps the specification's reaction type to GraphQL's ReactionType by enum name. valueOf
     * throws IllegalArgumentException if GraphQL has no constant of that name.
     */
    private fun reactionInput(specification: NewsfeedEventReactionsSpecification) = NewsfeedEventReactionInput(
        reactionType = ReactionType.valueOf(specification.reactionType.name),
        newsfeedEventId = specification.newsfeedEventId,
        source = PlatformSource.MOBILE,
    )

    /**
     * Formats the event id into the comments path and lets NetworkHelper.buildUrl add the base;
     * for example id 7 gives "/api/v5/newsfeed-events/7/comments".
     */
    private fun commentsUrl(specification: EventCommentSpecification): String =
        NetworkHelper.buildUrl(String.format("/api/v5/newsfeed-events/%s/comments", specification.newsfeedEventId))

    /**
     * The comment id is URI-encoded before it is appended, so an id "a b" gives
     * ".../comments/a%20b".
     */
    private fun commentUrl(specification: EventCommentSpecification): String =
        commentsUrl(specification) + "/" + Uri.encode(specification.commentId)

    /**
     * One REST request as a suspending call: a reply without an error message is made into the
     * success value, any other reply and a Volley error into a failure with the reply's text.
     */
    private suspend fun <T> rest(method: Int, url: String, body: String?, success: (ApiResponse) -> T): Outcome<T> =
        suspendCancellableCoroutine { continuation ->
            val request = ApiRequest(
                method, url, body,
                Response.Listener<ApiResponse> { response ->
                    val message = response.errorMessage
                    // A null or empty errorMessage means success, and only then is the mapping
                    // lambda run on the reply; any non-empty message becomes a GenericFailure
                    // carrying that text.
                    continuation.resume(if (message.isNullOrEmpty()) Success(success(response)) else GenericFailure(message))
                },
                object : ErrorHandler() {
                    // Volley calls this for transport and HTTP errors, and it resumes the same
                    // continuation with a failure.
                    override fun onError(error: VolleyError?) {
                        // The error may have no network response, for example on a timeout, so
                        // each step is null-safe.
                        val bytes = error?.networkResponse?.data
                        // The raw response body is decoded as UTF-8 to form the message. With no
                        // body, the message is an empty string.
                        continuation.resume(GenericFailure(if (bytes == null) "" else String(bytes, Charsets.UTF_8)))
                    }
                },
            )
            // Cancelling the waiting coroutine also cancels the Volley request.
            continuation.invokeOnCancellation { request.cancel() }
            // The request is handed to MainApplication.dataStore. The coroutine stays suspended
            // until the listener or error handler resumes it.
            MainApplication.dataStore.add(request)
        }

    /**
     * These values are private to this repository and do not depend on any instance.
     */
    private companion object {
        /**
         * Both comment page paths use this size: the GraphQL comments query sends it as pageSize,
         * and the REST comments URL as its pageSize parameter.
         */
        const val COMMENT_PAGE_SIZE = 5
        /** The one feature the specification asks about (its featureQuery is always 1). */
        const val ANNOUNCEMENTS_FEATURE = "announcements"
    }
}
