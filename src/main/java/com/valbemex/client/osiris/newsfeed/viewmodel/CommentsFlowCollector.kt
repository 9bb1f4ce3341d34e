package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Outcome
import app.core.CommentFailure
import app.core.Loading
import app.core.Success
import app.newsfeed2.EventCommentSpecification
import mapping.toComment

internal suspend fun EventDetailsViewModel.commentsFlowCollector(
    specification: EventCommentSpecification,
    collector: LiveDataScope<Outcome<Any>>,
) {
    collector.emit(Loading)

    // Only Success and CommentFailure lead to a second emission after Loading.
    repository.fetchEventReactors(specification).apply {
        if (this is Success) {
            data.run {
                // counters is updated before emitting, so paging matches the emitted comments.
                counters = paging
                // Each entry is mapped with toComment. An empty list emits an empty Success.
                collector.emit(Success(comments.map { commentUiData ->
                    commentUiData.toComment()
                }))
            }
        } else if (this is CommentFailure) {
            collector.emit(CommentFailure(details))
        }
    }
}
