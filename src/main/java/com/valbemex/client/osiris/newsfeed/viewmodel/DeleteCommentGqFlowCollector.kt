/*
 * Deletes a newsfeed comment by UUID through the repository's dismissAnnouncement and mirrors the
 * deletion locally. Observers see Loading, then the deleted uuid or a CommentFailure.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Outcome
import app.core.CommentFailure
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import com.valbemex.client.graphql.DeleteNewsfeedCommentMutation
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData

internal suspend fun EventDetailsViewModel.deleteCommentGqFlowCollector(
    commentUuid: String,
    collector: LiveDataScope<Outcome<Any?>>,
) {
    collector.emit(Loading)

    repository.dismissAnnouncement(commentUuid)
        .run {
            if (this is Success) {
                data.run {
                    if (this is DeleteNewsfeedCommentMutation.Data) {
                        // A null deleteNewsfeedComment, or data of another type, leaves Loading as
                        // the only emission.
                        deleteNewsfeedComment?.run {
                            // first throws NoSuchElementException when no OsirisCommentUiData has
                            // an id equal to the returned uuid, so the local list must already
                            // hold the comment.
                            comments.first {
                                it is OsirisCommentUiData && this.uuid == it.id
                            }.run {
                                comments.remove(this)
                                // eventUiData is replaced by a copy; a commentCount of 5 becomes
                                // 4.
                                eventUiData = eventUiData.copy(commentCount = (eventUiData.commentCount - 1))
                            }
                            collector.emit(Success(uuid))
                        }
                    }
                }
            } else if (this is CommentFailure) {
                collector.emit(CommentFailure(details))
            } else if (this is GenericFailure) {
                collector.emit(CommentFailure(details))
            }
        }
}
