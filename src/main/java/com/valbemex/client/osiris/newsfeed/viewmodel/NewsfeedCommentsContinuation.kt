/*
 * Loads a page of comments for a newsfeed event and emits them as OsirisCommentUiData after an
 * initial Loading. The repository result is cast to the comments query data. When that data has
 * page info, it is written to the view model's commentPageInfo, and each edge becomes one comment
 * with its author and mentions.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.EventFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.EventCommentSpecification
import com.valbemex.client.graphql.NewsfeedEventCommentsQuery
import com.valbemex.client.osiris.newsfeed.dto.CommentPageInfo
import com.valbemex.client.osiris.newsfeed.dto.Mention
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

suspend inline fun LiveDataScope<Outcome<List<OsirisCommentUiData>>>.newsfeedComments(model: EventDetailsViewModel, commentsSpecification: EventCommentSpecification) {
    emit(Loading)
    when (val outcome = model.repository.deleteComment(commentsSpecification)) {
        is Success -> {
            val list = mutableListOf<OsirisCommentUiData>()
            // The cast throws ClassCastException if the repository returns any other data type.
            val commentQuery = outcome.data as NewsfeedEventCommentsQuery.Data
            model.run {
                // The page info is only replaced when the response carries one
                commentQuery.newsfeedEventComments?.pageInfo?.let {
                    // A missing hasNextPage or hasPreviousPage becomes false, while both cursors
                    // are passed through as given.
                    commentPageInfo = CommentPageInfo(it.endCursor, it.hasNextPage ?: false, it.hasPreviousPage ?: false, it.startCursor)
                }
            }
            commentQuery.newsfeedEventComments?.edges?.forEach {
                // Without a commentBy, the comment keeps a default OsirisMember; with one, any
                // null author fields become empty strings.
                val member = OsirisMember()
                it.commentBy?.let {
                    member.pk = it.id?: ""
                    member.fullName = it.fullName?: ""
                    member.mediumProfilePicture = it.mediumProfileImageURL?: ""
                }
                val mentions = mutableListOf<Mention>()
                it.mentions?.forEach { mention ->
                    mention?.let {
                        // The length comes from the mention text, so the text "@Ann" at offset 5
                        // covers offsets 5 through 8.
                        mentions.add(Mention(mention.mentionedUserId.toString(), mention.text, mention.offset, mention.text.length)) }
                }
                val comment = OsirisCommentUiData(
                    it.uuid,
                    it.commentText.toString(),
                    it.date?: "",
                    member,
                    it.mediaUrl?: "",
                    mentions
                )
                list.add(comment)
            }
            // Comments keep the edge order, and null or empty edges still emit Success with an
            // empty list.
            emit(Success(data = list))
        }
        is EventFailure -> emit(EventFailure(outcome.details))
    }
}
