/*
 * Sends an edit of an existing comment through the repository and maps the returned
 * UpdateNewsfeedCommentMutation payload into an OsirisCommentUiData. The collector gets Loading,
 * then either Success with the edited comment or CommentFailure with the repository's details.
 * Unlike posting, it changes no view model state, so only the emitted value carries the edit. If
 * the payload is another type, or it has no updateNewsfeedComment, nothing is emitted after
 * Loading.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.CommentFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.EventCommentSpecification
import com.valbemex.client.graphql.UpdateNewsfeedCommentMutation
import com.valbemex.client.osiris.newsfeed.dto.Mention
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

internal class UpdateCommentGqEmitter(
    private val viewModel: EventDetailsViewModel,
    private val specification: EventCommentSpecification
) : suspend (LiveDataScope<Outcome<Any?>>) -> Unit {
    override suspend operator fun invoke(collector: LiveDataScope<Outcome<Any?>>) {
        collector.emit(Loading)
        when (val post = viewModel.repository.editComment(specification)) {
            is Success -> {
                val data = post.data as? UpdateNewsfeedCommentMutation.Data

                data?.updateNewsfeedComment?.let { comment ->
                    run {
                        // Missing author fields become empty strings. If commentBy is null,
                        // OsirisMember keeps its defaults.
                        val module = OsirisMember().apply {
                            comment.commentBy?.let { commentBy ->
                                pk = commentBy.id ?: ""
                                fullName = commentBy.fullName ?: ""
                                mediumProfilePicture = commentBy.mediumProfileImageURL ?: ""
                            }
                        }
                        val mention = mutableListOf<Mention>()
                        comment.mentions?.forEach {
                            it?.let {
                                // The length comes from the mention text, so "@team" at offset 0
                                // covers characters 0 to 4. Null list entries are dropped.
                                mention.add(Mention(it.mentionedUserId.toString(),it.text,it.offset,it.text.length))
                            }

                        }

                        // A missing date or mediaUrl falls back to an empty string, and
                        // commentText passes through toString.
                        val data = OsirisCommentUiData(
                            comment.uuid, comment.commentText.toString(),
                            comment.date ?: "", module, comment.mediaUrl ?: "",mention
                        )
                        collector.emit(Success(data))
                    }
                }

            }
            is CommentFailure -> {
                collector.emit(CommentFailure(post.details))
            }
        }
    }
}
