package app.newsfeed.actions

import app.analytics.ViewUtils
import app.core.Outcome
import app.core.Success
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment
import jsonmodel.JsonModel

internal class EventDetailsRefreshHandler(private val fragment: EventDetailsFragment) : (Outcome<*>) -> Unit {
    override fun invoke(outcome: Outcome<*>) {
        if (outcome is Success) {
            val items = fragment.items
            // Index 0 must hold the event entry.
            var data = items.get(0) as NewsfeedEventUiData
            val message = outcome.data as JsonModel
            val details = message.getString("details", false, false)
            // New details make any earlier translation stale, so it is cleared and the translate
            // option is offered again.
            items.set(0, data.copy(details = details, translatedMessage = "", isShowingTranslateOption = true))
            fragment.items = items
            // Read back so eventData is the same object now stored in the list.
            data = items.get(0) as NewsfeedEventUiData
            fragment.eventData = data
            fragment.eventDetailsViewModel.setEventUiData(fragment.eventData)
            fragment.eventDetailsAdapter.notifyItemChanged(0)
            // The updated event goes to the view model, the newsfeed and the container, so every
            // screen shows the new details.
            fragment.newsfeedViewModel.update(fragment.eventData)
            fragment.containerViewModel.eventUiDataRequests.send(fragment.eventData)
            fragment.commentBinding?.commentEditText?.text?.clear()

            fragment.commentBinding?.loader?.visibility = 8

            fragment.commentBinding?.sendIcon?.visibility = 8

            fragment.commentBinding?.commentEditText?.clearFocus()

            ViewUtils.hideKeyboardForActivity(fragment.getActivity())
            EventDetailsFragment.setDimVisibility(fragment, 8)
        }
    }

}
