package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Outcome
import app.core.CommentFailure
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import app.newsfeed2.EventCommentSpecification

internal suspend fun EventDetailsViewModel.editCommentFlowCollector(
    specification: EventCommentSpecification,
    collector: LiveDataScope<Outcome<Any>>,
) {
    collector.emit(Loading)

    repository.fetchEventReactions(specification).apply {
        if (this is Success) {
            // The payload is passed on unchanged.
            collector.emit(Success(data))
        } else if (this is GenericFailure) {
            // A GenericFailure is reported as a CommentFailure with the same details.
            collector.emit(CommentFailure(details))
        }
    }
}
