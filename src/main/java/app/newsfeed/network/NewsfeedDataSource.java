/*
 * Contract for the newsfeed network calls in Kotlin suspend-function form. Each method takes the
 * caller's continuation last and returns an Object, which is either the finished value or the
 * suspension marker while the call is pending.
 */
package app.newsfeed.network;

import app.core.Outcome;
import app.member2.CurrentMember;
import app.newsfeed.recognition.CommentListResponse;
import app.newsfeed.recognition.PointsRecord;
import app.newsfeed2.BoostEventSpecification;
import app.newsfeed2.EventCommentSpecification;
import kotlin.coroutines.Continuation;

/**
 * Every call completes through its continuation with an Outcome. fetchComments resumes it with
 * CommentListResponse outcomes.
 */
public interface NewsfeedDataSource {
  Object fetchBoosts(BoostEventSpecification specification, Continuation<? super Outcome<PointsRecord>> continuation);

  Object fetchComments(EventCommentSpecification specification, Continuation<? super Outcome<CommentListResponse>> continuation);

	Object fetchMyInfo(Continuation<? super Outcome<? extends CurrentMember>> continuation);
}
