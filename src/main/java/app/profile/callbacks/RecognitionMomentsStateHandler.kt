/*
 * Renders the load state for the recognition moments screen: a progress indicator while loading,
 * then either populates the screen from the profile header or shows an error snackbar. Unlike the
 * profile handler, it stores no item list; only the header is used.
 */
package app.profile.callbacks

import android.view.View
import app.core.Failure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.osiris.OsirisUiUtils
import adapter.Diffable
import com.valbemex.client.R
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData
import com.valbemex.client.osiris.profile.ui.RecognitionMomentsFragment

internal class RecognitionMomentsStateHandler(
    private val fragment: RecognitionMomentsFragment,
) : (Outcome<*>) -> Unit {

    override operator fun invoke(result: Outcome<*>) {
        when (result) {
            is Loading -> {
                fragment.binding?.profileProgress?.let {
                    it.visibility = View.VISIBLE
                }
            }

            is Success<*> -> {
                val data = result.data as Collection<*>
                // An empty success returns early, so the progress indicator stays visible.
                if (data.isEmpty()) return

                fragment.binding?.profileProgress?.let {
                    OsirisUiUtils.hide(it)
                }

                val items = result.data as MutableList<Diffable>
                // The header is taken as the first item, and the cast throws if the list starts
                // with anything else.
                val header = items.first() as ProfileHeaderData
                fragment.populateProfile(header)
            }

            is Failure<*> -> {
                fragment.binding?.profileProgress?.let {
                    OsirisUiUtils.hide(it)
                }
                // The snackbar is skipped when the fragment has no view.
                fragment.view?.let { v ->
                    OsirisUiUtils.makeSnackbar(
                        viewToAttachSnackbarTo = v,
                        messageResId = R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED,
                        typeImageResId = R.drawable.ic_warning,
                    )
                }
            }
        }
    }
}
