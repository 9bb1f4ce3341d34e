/*
 * Applies the result of loading an event's detail list, or shows an error for a failed load. On
 * success it may start the celebration card requests once, then replaces the fragment's items. It
 * carries the current translation state onto the fresh event row and makes that row the fragment's
 * eventData. It then submits the list, scrolls, and publishes the event under "eventRequestKey".
 * Comment, celebration-comment and event failures each show a snackbar. Every handled branch
 * clears pageListener.loading so paging can continue.
 */
package app.newsfeed.actions

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.core.CelebrationCommentFailure
import app.core.CommentFailure
import app.core.EventFailure
import app.core.Outcome
import app.core.Success
import app.osiris.OsirisUiUtils
import app.newsfeed.recognition.RecognitionAwardJson
import app.newsfeed2.CardDetailsSpecification
import app.newsfeed2.CelebrationCommentSpecification
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment
import org.json.JSONException

internal class EventListResultHandler(private val fragment: EventDetailsFragment) : (Outcome<*>) -> Unit {
    override fun invoke(outcome: Outcome<*>) {
        if (outcome is Success) {
            val results = outcome.data as List<Any>
            // firstLoad is cleared only when a celebration, MilestoneEvent or TeyosEvent item has
            // a non-empty cardPk, so other loads keep trying on later results.
            if (fragment.firstLoad && !results.isEmpty()) {
                val first = results.first()
                if (first is NewsfeedEventUiData) {
                    val data = first

                    if (data.eventType.equals("celebration", true) || data.eventType.equals("MilestoneEvent", true) || data.eventType.equals("TeyosEvent", true)) {
                        if (data.cardPk.length > 0) {
                            fragment.firstLoad = false
                            // Both requests use the card key; the empty second argument is passed
                            // as given.
                            fragment.eventDetailsViewModel.commentEditActions.value = CardDetailsSpecification(data.cardPk, "")
                            fragment.eventDetailsViewModel.reactionRequests.value = CelebrationCommentSpecification(data.cardPk)
                        }
                    }
                }
            }

            fragment.items = outcome.data as MutableList<Any>
            if (!fragment.items.isEmpty() && (fragment.items.get(0) is NewsfeedEventUiData)) {
                val event = fragment.items.get(0) as NewsfeedEventUiData
                // A reload would lose the translation the user is viewing, so translatedMessage
                // and isShowingTranslateOption are copied from the current eventData.
                fragment.items.set(0, event.copy(translatedMessage = fragment.eventData.translatedMessage, isShowingTranslateOption = fragment.eventData.isShowingTranslateOption))
            }

            // Index 0 must be the event; it is read only when the list is non-empty.
            if (!fragment.items.isEmpty()) {
                fragment.eventData = fragment.items.get(0) as NewsfeedEventUiData
            }
            fragment.eventDetailsAdapter.submitList(fragment.items)
            fragment.pageListener.loading = false

            fragment.binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(EventDetailsLayoutListener(fragment))

            // Scrolling to position 1 moves past the event header to the first row below it.
            if (fragment.scrollHelper.isAtTop) {
                fragment.binding?.recyclerView?.smoothScrollToPosition(1)
            }

            // Other fragments listening for "eventRequestKey" get the refreshed event under
            // "eventDetailsKey".
            fragment.setFragmentResult("eventRequestKey", bundleOf("eventDetailsKey" to fragment.eventData))
        } else if (outcome is CommentFailure || outcome is CelebrationCommentFailure) {
            val view = fragment.getView()
            if (view != null) {
                OsirisUiUtils.makeSnackbar(view, messageRes = R.string.comment_error_message, iconRes = R.drawable.ic_warning)
            }

            fragment.pageListener.loading = false
        } else if (outcome is EventFailure) {
            val error = fragment.getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED)
            val errorMessage = try {
                val errorJson = RecognitionAwardJson(outcome.details.toString())
                // The server message is shown only when "code" is -1 and "message" is non-empty.
                // Every other code, an empty message or unparsable JSON falls back to the generic
                // request-failed string.
                if (errorJson.getInt("code") == -1) {
                    val messages = errorJson.getStringOrEmpty("message")
                    if (messages.length > 0) {
                        // Use the error message from the response
                        errorJson.getStringOrEmpty("message")
                    } else {
                        // use a common fallback error message
                        error
                    }
                } else {
                    // use a common fallback error message
                    error
                }
            } catch (e: JSONException) {
                // Could not parse error message, use a common fallback error message
                error
            }

            val view = fragment.getView()
            if (view != null) {
                OsirisUiUtils.makeSnackbar(view, message = errorMessage, iconRes = R.drawable.ic_warning)
            }

            fragment.pageListener.loading = false
        }

    }


}
