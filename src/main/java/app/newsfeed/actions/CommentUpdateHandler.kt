/*
 * Handles a successful comment update whose payload is already a ready OsirisCommentUiData. It
 * replaces the list item with the same id, redraws that row and resets the comment input UI the
 * same way as the save path. Failures are ignored.
 */
package app.newsfeed.actions

import app.analytics.ViewUtils
import app.core.Outcome
import app.core.Success
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment

internal class CommentUpdateHandler(private val fragment: EventDetailsFragment) : (Outcome<*>) -> Unit {
    override fun invoke(outcome: Outcome<*>) {
        if (outcome is Success) {
            fragment.replyMode = false
            val data = outcome.data as OsirisCommentUiData
            val items = fragment.items
            // Matches on id among OsirisCommentUiData rows only; other item types are skipped.
            val position = items.indexOfFirst { it is OsirisCommentUiData && data.id == it.id }

            items.set(position, data)
            fragment.items = items
            fragment.eventDetailsAdapter.notifyItemChanged(position)
            fragment.commentBinding?.commentEditText?.text?.clear()

            // 8 is the value of View.GONE.
            fragment.commentBinding?.loader?.visibility = 8

            fragment.commentBinding?.sendIcon?.visibility = 8

            fragment.commentBinding?.commentEditText?.clearFocus()

            ViewUtils.hideKeyboardForActivity(fragment.getActivity())
            EventDetailsFragment.setDimVisibility(fragment, 8)
        }
    }

}
