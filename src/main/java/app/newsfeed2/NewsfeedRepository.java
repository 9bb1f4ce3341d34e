package app.newsfeed2;

import com.valbemex.client.graphql.PostNewsfeedEventReactionMutation;
import com.valbemex.client.graphql.TranslateContentMutation;
import com.valbemex.client.graphql.UpdateNewsfeedFilterSelectionForMemberMutation;
import com.valbemex.client.graphql.type.CreateAnnouncementMetricsInput;
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedConfigurationResponse;
import app.core.Outcome;
import kotlin.coroutines.Continuation;
import feed.Feed;
import app.member2.CurrentMember;
import app.newsfeed.recognition.CommentListResponse;
import app.newsfeed.recognition.PointsRecord;

/**
 * Each method takes a continuation and returns Object in the suspending-call style. The result is
 * delivered as an Outcome.
 */
public interface NewsfeedRepository {
    Object addComment(EventCommentSpecification eventCommentSpecification, Continuation<? super Outcome<?>> continuation);

    Object boostEvent(BoostEventSpecification boostEventSpecification, Continuation<? super Outcome<PointsRecord>> continuation);

    Object commentOnCelebration(CelebrationCommentSpecification celebrationCommentSpecification, Continuation continuation);

    Object createAnnouncementMetrics(CreateAnnouncementMetricsInput createAnnouncementMetricsInput, Continuation<? super Outcome<?>> continuation);

    /**
     * The same EventCommentSpecification type serves adding, editing, deleting and fetching
     * comments. It also serves reactions, reactors and mentions, so a change to its fields reaches
     * all of these calls.
     */
    Object deleteComment(EventCommentSpecification eventCommentSpecification, Continuation continuation);

    /**
     * Posting, deleting and reacting all take NewsfeedEventReactionsSpecification. Its defaults
     * (pageSize 25, reaction LIKED) apply wherever callers rely on them.
     */
    Object deleteEventReaction(NewsfeedEventReactionsSpecification newsfeedEventReactionsSpecification, Continuation<? super Outcome<?>> continuation);

    Object dismissAnnouncement(String str, Continuation<? super Outcome<?>> continuation);

    Object editComment(EventCommentSpecification eventCommentSpecification, Continuation continuation);

    Object editEvent(EditEventSpecification editEventSpecification, Continuation<? super Outcome<? extends Feed>> continuation);

    Object fetchAnnouncements(AnnouncementsSpecification announcementsSpecification, Continuation<? super Outcome<?>> continuation);

    Object fetchCardDetails(CardDetailsSpecification cardDetailsSpecification, Continuation continuation);

    Object fetchComments(EventCommentSpecification eventCommentSpecification, Continuation<? super Outcome<CommentListResponse>> continuation);

    /**
     * Both arguments are plain ints, so swapping them still compiles.
     */
    Object fetchEventCount(int i, int i2, Continuation<? super Outcome<?>> continuation);

    Object fetchEventReactions(EventCommentSpecification eventCommentSpecification, Continuation<? super Outcome<?>> continuation);

    Object fetchEventReactors(EventCommentSpecification eventCommentSpecification, Continuation<? super Outcome<?>> continuation);

    Object fetchFilters(Continuation<? super Outcome<? extends CurrentMember>> continuation);

    Object fetchMentions(EventCommentSpecification eventCommentSpecification, Continuation continuation);

    Object fetchNewsfeed(NewsfeedSpecification newsfeedSpecification, Continuation continuation);

    Object fetchNewsfeedConfiguration(NewsfeedConfigurationSpecification newsfeedConfigurationSpecification, Continuation<? super Outcome<NewsFeedConfigurationResponse>> continuation);

    Object isFeatureEnabled(IsFeatureEnabledInCoreSpecification isFeatureEnabledInCoreSpecification, Continuation<? super Outcome<?>> continuation);

    Object likeEvent(LikeEventSpecification likeEventSpecification, Continuation continuation);

    Object loadEventDetail(EventDetailSpecification eventDetailSpecification, Continuation continuation);

    Object loadNewsfeedFilters(Continuation<? super Outcome<?>> continuation);

    Object postEventReaction(NewsfeedEventReactionsSpecification newsfeedEventReactionsSpecification, Continuation<? super Outcome<PostNewsfeedEventReactionMutation.Data>> continuation);

    /**
     * Unlike the other methods, this one takes a ReactionContinuation rather than a plain
     * Continuation.
     */
    Object reactToEvent(NewsfeedEventReactionsSpecification newsfeedEventReactionsSpecification, ReactionContinuation reactionContinuation);

    Object sayThanks(SayThanksSpecification sayThanksSpecification, Continuation<? super Outcome<? extends Feed>> continuation);

    Object translateContent(TranslateSpecification translateSpecification, Continuation<? super Outcome<TranslateContentMutation.Data>> continuation);

    Object updateNewsfeedFilter(UpdateNewsfeedFilterSpecification updateNewsfeedFilterSpecification, Continuation<? super Outcome<UpdateNewsfeedFilterSelectionForMemberMutation.Data>> continuation);
}
