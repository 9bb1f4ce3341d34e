package app.newsfeed.actions

import android.text.Editable
import android.view.View
import app.core.GenericFailure
import app.core.Outcome
import app.core.Success
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.ui.EventDetailsFragment

internal class ThanksSentHandler(
    private val draft: Editable?, private val event: NewsfeedEventUiData,
    private val fragment: EventDetailsFragment,
) : (Outcome<*>) -> Unit {
    override fun invoke(outcome: Outcome<*>) {
        if (outcome is Success) {
            // Marks thanks as sent and redraws row 0, where the event entry sits.
            fragment.eventData = fragment.eventData.copy(hasSaidThanks = true)
            fragment.eventDetailsViewModel.setEventUiData(fragment.eventData)
            fragment.eventDetailsAdapter.notifyItemChanged(0)

            // requireView throws if the fragment has no view.
            val snackbarView = fragment.requireView()
            OsirisUiUtils.makeSnackbar(
                snackbarView,
                messageRes = R.string.say_thanks_sent_message,
                backgroundColor = OsirisUiUtils.getAppBarColor()
            )

            // A draft typed before thanks is submitted only after thanks succeeds. Both branches
            // hide the dim layer and the loading view.
            if (!draft.isNullOrEmpty()) {
                fragment.submitComment(event, draft)
                EventDetailsFragment.setDimVisibility(fragment, View.GONE)
                fragment.setViewVisibility(
                    fragment.binding?.loadingView,
                    View.GONE
                )
            } else {
                EventDetailsFragment.setDimVisibility(fragment, View.GONE)

                fragment.setViewVisibility(
                    fragment.binding?.loadingView,
                    View.GONE
                )
            }
        } else if (outcome is GenericFailure) {
            // The error text is taken from the failure details.
            EventDetailsFragment.showDefaultError(
                fragment,
                OsirisUiUtils.extractErrorMessage(
                    fragment.getResources(),
                    outcome.details.toString()
                ),
                2
            )
        }
    }


}
