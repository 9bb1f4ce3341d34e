/*
 * Calls the repository's commentOnCelebration for a specification and turns a successful
 * CommentListResponse into a list of CommentUiData. Observers of the LiveData scope see Loading,
 * then either that list or a CelebrationCommentFailure carrying the same details. Other outcomes
 * add nothing after Loading.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Outcome
import app.core.CelebrationCommentFailure
import app.core.Loading
import app.core.Success
import app.newsfeed2.CelebrationCommentSpecification
import app.newsfeed.recognition.CommentData as CelebrationComment
import app.newsfeed.recognition.CommentListResponse
import app.newsfeed.recognition.CommentUiData
import app.newsfeed.recognition.MentionData as Mentions
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

internal suspend fun EventDetailsViewModel.celebrationCommentsFlowCollector(
    specification: CelebrationCommentSpecification,
    collector: LiveDataScope<Outcome<Any?>>,
) {
    collector.emit(Loading)

    repository.commentOnCelebration(specification).run {
        if (this is Success) {
            (data as CommentListResponse).run {
                // paging is stored in counters before the list is emitted, so counters are already
                // current when observers react to the new items.
                counters = paging
                // Each element of the items array is read as CommentData (aliased
                // CelebrationComment). Its fields are copied in constructor order: three strings,
                // canDelete, the user object as OsirisMember, the image URL and the mentionData
                // object as MentionData.
                collector.emit(Success(getAJSONObjectArray(
                    CelebrationComment::class.java,
                    "items"
                ).map { commentUiJson ->
                    // The fourth constructor parameter, canDelete, is false.
                    CommentUiData(
                        commentUiJson.getStringOrEmpty("cardSignatureId"),
                        commentUiJson.getStringOrEmpty("signatureComment"),
                        commentUiJson.getStringOrEmpty("cardSignatureDate"),
                        false, commentUiJson.getAJSONObject(
                            OsirisMember::class.java,
                            "user"
                        ),
                        commentUiJson.getStringOrEmpty("signatureImageURL"),
                        commentUiJson.getAJSONObject(
                            Mentions::class.java,
                            "mentionData"
                        )
                    )
                }))
            }
        } else if (this is CelebrationCommentFailure) {
            collector.emit(CelebrationCommentFailure(details))
        }
    }
}
