/*
 * Runs the repository's fetchMentions for an event comment specification. On success it pushes a
 * Comment action into commentsFlow, removes sortFilter from comments, updates counters and emits
 * the comments mapped through toComment. A GenericFailure reaches observers as a CommentFailure.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Outcome
import app.core.CommentFailure
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import app.newsfeed2.EventCommentSpecification
import app.newsfeed.action.NewsfeedEventAction.Comment
import mapping.toComment

internal suspend fun EventDetailsViewModel.deleteCommentFlowCollector(
    specification: EventCommentSpecification,
    collector: LiveDataScope<Outcome<Any?>>,
) {
    collector.emit(Loading)

    // Only Success and GenericFailure (the REST call's failure) lead to a second emission.
    repository.fetchMentions(specification).apply {
        if (this is Success) {
            // commentsFlow receives the Comment action, built from the current eventUiData, before
            // the Success value is emitted.
            commentsFlow.value = Comment(eventUiData, 2)
            comments.run {
                // The list is trimmed and cleared before the mapping, so the emitted list reflects
                // these steps.
                remove(sortFilter)
                data.run {
                    counters = paging
                    clear()
                    collector.emit(Success(comments.map { commentUiData ->
                        commentUiData.toComment()
                    }))
                }
            }
        } else if (this is GenericFailure) {
            collector.emit(CommentFailure(details))
        }
    }
}
