/*
 * Handles each Outcome of sending thanks for the selected event, and is called as a plain
 * function. Outcomes that arrive while the view is not resumed are dropped. Loading shows the
 * spinner. Success shows a snackbar, hides the spinner and the dim overlay, and marks the event
 * thanked in both the view model and the fragment. GenericFailure turns its details into a message
 * shown to the user. Any other outcome is ignored.
 */
package globalsearch

import android.view.View
import androidx.lifecycle.Lifecycle
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.osiris.OsirisUiUtils
import app.osiris.OsirisUiUtils.makeSnackbar
import com.valbemex.client.R
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment

class GlobalSearchEventHandler(
    private val fragment: GlobalSearchFragment,
) : (Outcome<*>) -> Unit {

    override operator fun invoke(outcome: Outcome<*>) {

        // Only handle the outcome while the view is resumed.
        if (fragment.viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
            // The outcome is dropped, not queued, so this handler never replays one that arrived
            // while paused or stopped.
            return

        if (outcome is Loading) {
            fragment.setLoadingVisibility(View.VISIBLE)
        } else if (outcome is Success<*>) {
            fragment.requireView().makeSnackbar(
                viewId = R.string.say_thanks_sent_message,
                color = OsirisUiUtils.getAppBarColor(),
                anOutcome = outcome
            )
            fragment.setLoadingVisibility(View.GONE)
            fragment.setDimVisibility(View.GONE)
            // Both flags change in one copy, and that one object goes to the view model and the
            // fragment, so the two stay in step.
            val event = fragment.selectedEvent.copy(
                canThank = false,
                hasThanked = true
            )
            fragment.viewModel.updateEvent(event)
            fragment.selectedEvent = event
        } else if (outcome is GenericFailure<*>) {
            // The details are turned into a string, then passed with the fragment's resources to
            // extractErrorMessage to get the text the user sees.
            val errorMessage = outcome.details.toString()
            val message = OsirisUiUtils.extractErrorMessage(
                fragment.resources, errorMessage
            )
            fragment.showErrorMessage(message = message)
        }
    }
}
