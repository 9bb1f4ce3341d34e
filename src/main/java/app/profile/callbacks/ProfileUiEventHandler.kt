/*
 * Handles the result of a thanks request, but only while the view is resumed. On success, it shows
 * a confirmation snackbar in the app bar color and hides the loading indicator. It then marks the
 * current event as thanked and no longer thankable, pushes that event to the view model and
 * submits the pending edit. A GenericFailure instead shows its details as feedback.
 */
package app.profile.callbacks

import android.view.View
import androidx.lifecycle.Lifecycle
import app.core.GenericFailure
import app.core.Outcome
import app.core.Success
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment

internal class ProfileUiEventHandler(
    private val fragment: OsirisProfileFragment,
) : (Outcome<*>) -> Unit {

    override operator fun invoke(result: Outcome<*>) {
        // Only handle results while the view is resumed.
        if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // Other outcomes, such as loading, match no branch and do nothing.
        when (result) {
            is Success<*> -> {
                // requireView is reached only after the resumed check, when the view exists.
                val view = fragment.requireView()
                OsirisUiUtils.makeSnackbar(
                    viewToAttachSnackbarTo = view,
                    messageResId = R.string.say_thanks_sent_message,
                    backgroundColor = OsirisUiUtils.getAppBarColor(),
                )
                fragment.setLoadingVisibility(View.GONE)
                val updatedEvent = fragment.currentEvent.copy(
                    canThank = false,
                    hasThanked = true,
                )
                fragment.profileViewModel.updateNewsfeedEvent(updatedEvent)
                fragment.submitPendingEdit()
            }

            is GenericFailure<*> -> {
                OsirisProfileFragment.showFeedback(
                    fragment,
                    OsirisUiUtils.extractErrorMessage(
                        fragment.resources,
                        result.details.toString()
                    ),
                    2
                )
            }
        }
    }
}
