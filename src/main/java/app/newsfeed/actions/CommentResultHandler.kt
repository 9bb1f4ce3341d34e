/*
 * Applies the result of submitting a comment to the newsfeed. On success it copies the event with
 * the returned comment text and publishes the copy to the comments flow. It then writes the copy
 * into the fragment's list and the view model, refreshes that row, and collapses the comment UI. A
 * failure shows an error snackbar, and Loading is ignored.
 */
package app.newsfeed.actions

import android.view.View
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed.action.NewsfeedEventAction
import app.osiris.OsirisUiUtils
import app.analytics.ViewUtils
import jsonmodel.JsonModel
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment

/**
 * Handler for result of submit comment api
 */
internal class CommentResultHandler(
    private val fragment: NewsfeedBaseFragment,
    private val event: NewsfeedEventUiData
) : (Outcome<*>) -> Unit {
    override fun invoke(p1: Outcome<*>) {
        when (p1) {
            is Loading -> { /* not used for this screen */ }
            is Success -> {
                val itemList = fragment.items
                // The event must still be in the list, and the item at that index must be
                // NewsfeedEventUiData for the cast below.
                val index = fragment.indexOfEvent(event)
                val item = itemList[index] as NewsfeedEventUiData

                // get comment details from response
                val commentJson = (p1.data as JsonModel).getString("details", false, false)

                // `copy` keeps every other field. It sets the comment to the returned details,
                // marks the submission successful and clears `fullComment`.
                val newComment = item.copy(
                    comment = commentJson,
                    isCommentSuccessful = true,
                    fullComment = "",
                )

                // publish updated event
                fragment.eventDetailsViewModelLazy.value.commentsFlow.value =
                    NewsfeedEventAction.Message(
                        newComment
                    )

                // set current event
                itemList[index] = newComment
                // The view model gets the same copy that was stored in the list.
                fragment.newsfeedViewModel.replaceEvent(newComment)

                // update item in list
                fragment.items = itemList
                // The list is reassigned before `notifyItemChanged`, so the adapter rebinds the
                // row from the updated data.
                fragment.newsfeedAdapter.notifyItemChanged(index)

                // hide loader
                fragment.commentInput?.loader?.visibility =
                    View.GONE
                // The send icon is hidden along with the loader, and the comment bar is hidden
                // after them.
                fragment.commentInput?.sendIcon?.visibility =
                    View.GONE
                fragment.binding?.commentBar?.visibility =
                    View.GONE
                // The binding must be non-null at this point because of the `!!`. The list then
                // jumps back to its top.
                fragment.binding!!
                    .recyclerView
                    .scrollToPosition(0)

                // hide loader
                fragment.onProgressChanged(View.GONE)

                // hide soft keyboard
                ViewUtils.hideKeyboardForActivity(fragment.activity)
            }
            is GenericFailure -> {
                // show error
                fragment.view?.let {
                    // This branch only shows the snackbar and leaves the loader and comment bar as
                    // they are.
                    OsirisUiUtils.makeSnackbar(
                        it,
                        R.string.comment_error_message,
                        startIcon = R.drawable.ic_warning
                    )
                }
            }
        }
    }
}
