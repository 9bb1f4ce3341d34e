package com.valbemex.client.osiris.newsfeed.viewmodel

import analytics4.AnalyticsTracker
import androidx.lifecycle.LiveDataScope
import app.analytics.AnalyticsEvents
import app.api.ServiceLocator
import app.core.CommentFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.EventCommentSpecification
import com.valbemex.client.graphql.PostNewsfeedCommentMutation
import com.valbemex.client.osiris.newsfeed.dto.Mention
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

/**
 * Posts a comment and emits Loading, then the result. On success it also stores the comment on the
 * view model and logs analytics.
 */
internal class PostNewsfeedCommentEmitter(
    private val viewModel: EventDetailsViewModel,
    private val specification: EventCommentSpecification
) : suspend (LiveDataScope<Outcome<Any>>) -> Unit {
    override suspend operator fun invoke(collector: LiveDataScope<Outcome<Any>>) {
        collector.emit(Loading)
        // Outcomes other than Success or CommentFailure emit nothing after Loading.
        when (val post = viewModel.repository.fetchComments(specification)) {
            is Success -> {
                // A safe cast: a payload of any other type, or a missing postNewsfeedComment,
                // leaves Loading as the last value emitted.
                val data = post.data as? PostNewsfeedCommentMutation.Data
                data?.postNewsfeedComment?.let { comment ->
                    run {
                        val module = OsirisMember().apply {
                            // With no commentBy, the member keeps its defaults. Missing author
                            // fields become empty strings.
                            comment.commentBy?.let { commentBy ->
                                pk = commentBy.id ?: ""
                                fullName = commentBy.fullName ?: ""
                                mediumProfilePicture = commentBy.mediumProfileImageURL ?: ""
                            }
                        }
                        val mention = mutableListOf<Mention>()
                        comment.mentions?.forEach {
                            it?.let {
                                // Length comes from the mention text. For example, "@Ann" at
                                // offset 12 spans 4 characters.
                                mention.add(Mention(it.mentionedUserId.toString(),it.text,it.offset,it.text.length))
                            }

                        }
                        val data = OsirisCommentUiData(
                            comment.uuid, comment.commentText.toString(),
                            comment.date ?: "", module, comment.mediaUrl ?: "", mention
                        )
                        // The list and count are updated before Success is emitted, so observers
                        // reading the view model already see the new comment.
                        viewModel.comments.add(data)
                        viewModel.eventUiData = viewModel.eventUiData.copy(commentCount = viewModel.eventUiData.commentCount+1)

                        collector.emit(Success(data))
                        ServiceLocator.getService(AnalyticsTracker::class.java).logSimpleEvent("Comment")
                        AnalyticsEvents.trackCommunityNewsfeed("AEXP (Android)")
                    }
                }
            }
            is CommentFailure -> {
                collector.emit(CommentFailure(post.details))
            }
        }
    }
}
