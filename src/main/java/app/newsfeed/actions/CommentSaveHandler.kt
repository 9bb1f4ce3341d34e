package app.newsfeed.actions

import android.view.View
import app.analytics.ViewUtils
import app.core.Outcome
import app.core.Success
import app.update.AppUtils
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment
import app.newsfeed.recognition.CommentData
import app.newsfeed.recognition.CommentListResponse
import app.newsfeed.recognition.CommentUiData

internal class CommentSaveHandler(private val fragment: EventDetailsFragment) : (Outcome<*>) -> Unit {
    override fun invoke(outcome: Outcome<*>) {
        if (outcome is Success) {
            fragment.replyMode = false
            val list = fragment.items
            val replyId = fragment.scrollState.commentId
            var commentPosition = -1

            // The counter rises before the check, so on break it equals the matching index:
            // [event, A, B] with replyId B gives 2. With no match it ends at the last index; on an
            // empty list it stays -1.
            for (i in 0..list.size - 1) {
                ++commentPosition
                if (list.get(i) is CommentUiData) {
                    val comment = list.get(i) as CommentUiData
                    if (replyId == comment.id) {
                        break
                    }
                }
            }

            val comments = (outcome.data as CommentListResponse).comments
            // The saved comment is found by its "commentId" field, matched against the same id
            // used for the position search.
            val matchingComments = comments.filter {
                (it as CommentData).getStringOrEmpty("commentId") == fragment.scrollState.commentId
            }

            if (matchingComments.isNotEmpty()) {
                // Only the first match is used.
                list.set(commentPosition, AppUtils.toComment(matchingComments.get(0) as CommentData))
            } else {
                // Without the saved comment in the response, keep the typed text on the existing comment
                val comment = list.get(commentPosition) as CommentUiData
                // Copies every field of the existing comment except the text.
                list.set(commentPosition, CommentUiData(comment.id, fragment.commentBinding?.commentEditText?.text.toString(), comment.date, comment.canDelete, comment.commenter, comment.imageUrl, comment.mentionData))
            }

            fragment.items = list
            // Only the one changed row is redrawn.
            fragment.eventDetailsAdapter.notifyItemChanged(commentPosition)
            fragment.commentBinding?.commentEditText?.text?.clear()
            fragment.commentBinding?.loader?.visibility = View.GONE
            fragment.commentBinding?.sendIcon?.visibility = View.GONE
            fragment.commentBinding?.commentEditText?.clearFocus()
            ViewUtils.hideKeyboardForActivity(fragment.getActivity())
            EventDetailsFragment.setDimVisibility(fragment, View.GONE)
        }
    }

}
