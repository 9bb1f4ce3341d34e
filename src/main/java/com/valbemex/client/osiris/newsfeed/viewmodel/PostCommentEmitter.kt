/*
 * Adds a comment to an event and reports progress to a LiveDataScope: Loading, then either Success
 * with the returned comment list or CommentFailure with the repository's details. On success, the
 * view model's shared state changes in a fixed order before the emit: first the comments flow gets
 * a Comment action, then the paging counters, then the comments list. Analytics are logged only
 * after the emit returns.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import analytics4.AnalyticsTracker
import androidx.lifecycle.LiveDataScope
import app.analytics.AnalyticsEvents
import app.api.ServiceLocator
import app.core.CommentFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import mapping.toComment
import app.newsfeed.action.NewsfeedEventAction
import app.newsfeed.recognition.CommentListResponse
import app.newsfeed2.EventCommentSpecification

internal class PostCommentEmitter(
    private val viewModel: EventDetailsViewModel,
    private val specification: EventCommentSpecification
) : suspend (LiveDataScope<Outcome<Any?>>) -> Unit {
    override suspend operator fun invoke(collector: LiveDataScope<Outcome<Any?>>) {
        collector.emit(Loading)
        when (val post = viewModel.repository.addComment(specification)) {
            is Success -> {
                viewModel.commentsFlow.value = NewsfeedEventAction.Comment(viewModel.eventUiData,1)
                val data = post.data as CommentListResponse
                viewModel.counters = data.paging
                // Clearing before addAll replaces the list instead of appending to it, so the
                // stored comments match the response exactly. The emitted list comes from a second
                // mapping of the same comments, so it is a different list from the one stored.
                viewModel.comments.clear()
                viewModel.comments.addAll(data.comments.map { it.toComment() })
                collector.emit(
                    Success(
                        data = data.comments.map { it.toComment() })
                )
                ServiceLocator.getService(AnalyticsTracker::class.java).logSimpleEvent("Comment")
                AnalyticsEvents.trackCommunityNewsfeed("AEXP (Android)")
            }
            is CommentFailure -> {
                collector.emit(CommentFailure(post.details))
            }
        }
    }
}
