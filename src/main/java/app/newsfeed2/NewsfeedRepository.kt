/*
 * Declares the suspending operations behind the newsfeed: comments, reactions, boosts, thanks,
 * announcements, filters, configuration, event details and translation. Most methods take one
 * specification object holding all their parameters, so adding a parameter means changing that
 * type, not the signature. Only some results are typed, with GraphQL Data classes,
 * CommentListResponse, PointsRecord or NewsFeedConfigurationResponse; a star-projected Outcome
 * gives its caller no payload type to rely on.
 */
package app.newsfeed2

import app.core.Outcome
import app.newsfeed.recognition.CommentListResponse
import app.newsfeed.recognition.PointsRecord
import com.valbemex.client.graphql.NewsfeedEventByIdQuery
import com.valbemex.client.graphql.PostNewsfeedEventReactionMutation
import com.valbemex.client.graphql.TranslateContentMutation
import com.valbemex.client.graphql.UpdateNewsfeedFilterSelectionForMemberMutation
import com.valbemex.client.graphql.type.CreateAnnouncementMetricsInput
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedConfigurationResponse

/**
 * Each method suspends and delivers its result as an Outcome.
 */
interface NewsfeedRepository {
    suspend fun addComment(eventCommentSpecification: EventCommentSpecification): Outcome<*>

    /**
     * The boost answers with a PointsRecord from the recognition package rather than with GraphQL
     * data.
     */
    suspend fun boostEvent(boostEventSpecification: BoostEventSpecification): Outcome<PointsRecord>

    suspend fun commentOnCelebration(celebrationCommentSpecification: CelebrationCommentSpecification): Outcome<*>

    /**
     * Takes the generated GraphQL input type itself instead of a specification, so callers depend
     * on the schema type here.
     */
    suspend fun createAnnouncementMetrics(createAnnouncementMetricsInput: CreateAnnouncementMetricsInput): Outcome<*>

    /**
     * The same EventCommentSpecification type serves adding, editing, deleting and fetching
     * comments. It also serves reactions, reactors and mentions, so a change to its fields reaches
     * all of these calls.
     */
    suspend fun deleteComment(eventCommentSpecification: EventCommentSpecification): Outcome<*>

    /**
     * Posting, deleting and reacting all take NewsfeedEventReactionsSpecification. Its defaults
     * (pageSize 25, reaction LIKED) apply wherever callers rely on them.
     */
    suspend fun deleteEventReaction(newsfeedEventReactionsSpecification: NewsfeedEventReactionsSpecification): Outcome<*>

    /**
     * Takes a bare String instead of a specification; nothing in the type says which value it
     * expects, so any String compiles.
     */
    suspend fun dismissAnnouncement(str: String): Outcome<*>

    suspend fun editComment(eventCommentSpecification: EventCommentSpecification): Outcome<*>

    suspend fun editEvent(editEventSpecification: EditEventSpecification): Outcome<*>

    suspend fun fetchAnnouncements(announcementsSpecification: AnnouncementsSpecification): Outcome<*>

    suspend fun fetchCardDetails(cardDetailsSpecification: CardDetailsSpecification): Outcome<*>

    suspend fun fetchComments(eventCommentSpecification: EventCommentSpecification): Outcome<CommentListResponse>

    /**
     * Both arguments are plain ints, so swapping them still compiles.
     */
    suspend fun fetchEventCount(i: Int, i2: Int): Outcome<*>

    suspend fun fetchEventReactions(eventCommentSpecification: EventCommentSpecification): Outcome<*>

    suspend fun fetchEventReactors(eventCommentSpecification: EventCommentSpecification): Outcome<CommentListResponse>

    /**
     * fetchFilters and loadNewsfeedFilters both take no argument and both answer Outcome<*>, so
     * their signatures do not tell them apart.
     */
    suspend fun fetchFilters(): Outcome<*>

    suspend fun fetchMentions(eventCommentSpecification: EventCommentSpecification): Outcome<CommentListResponse>

    suspend fun fetchNewsfeed(newsfeedSpecification: NewsfeedSpecification): Outcome<*>

    /**
     * The configuration arrives as an osiris dto, NewsFeedConfigurationResponse, not as generated
     * GraphQL data.
     */
    suspend fun fetchNewsfeedConfiguration(newsfeedConfigurationSpecification: NewsfeedConfigurationSpecification): Outcome<NewsFeedConfigurationResponse>

    suspend fun isFeatureEnabled(isFeatureEnabledInCoreSpecification: IsFeatureEnabledInCoreSpecification): Outcome<*>

    suspend fun likeEvent(likeEventSpecification: LikeEventSpecification): Outcome<*>

    suspend fun loadEventDetail(eventDetailSpecification: EventDetailSpecification): Outcome<NewsfeedEventByIdQuery.Data>

    suspend fun loadNewsfeedFilters(): Outcome<*>

    /**
     * postEventReaction and reactToEvent take the same specification, but only this one is typed,
     * with the mutation's Data.
     */
    suspend fun postEventReaction(newsfeedEventReactionsSpecification: NewsfeedEventReactionsSpecification): Outcome<PostNewsfeedEventReactionMutation.Data>

    suspend fun reactToEvent(newsfeedEventReactionsSpecification: NewsfeedEventReactionsSpecification): Outcome<*>

    suspend fun sayThanks(sayThanksSpecification: SayThanksSpecification): Outcome<*>

    suspend fun translateContent(translateSpecification: TranslateSpecification): Outcome<TranslateContentMutation.Data>

    suspend fun updateNewsfeedFilter(updateNewsfeedFilterSpecification: UpdateNewsfeedConfigurationSpecification): Outcome<UpdateNewsfeedFilterSelectionForMemberMutation.Data>
}
