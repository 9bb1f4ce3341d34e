/*
 * Renders the profile load state: a spinner while loading, the item list on a non-empty success,
 * and an error snackbar on failure. On success, when the shown member is the signed-in user, the
 * header's image URLs and a modification timestamp are stored in app settings. A member with no
 * name takes the header's full name and triggers a profile reload.
 */
package app.profile.callbacks

import android.view.View
import adapter.Diffable
import app.core.Failure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.di2.MainApplication
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment
import org.json.JSONException

internal class ProfileStateHandler(
    private val fragment: OsirisProfileFragment,
) : (Outcome<*>) -> Unit {

    override operator fun invoke(result: Outcome<*>) {
        when (result) {
            is Loading -> {
                fragment.binding?.profileSpinner?.visibility = View.VISIBLE
            }

            is Success<*> -> {
                val data = result.data as Collection<*>
                // An empty success is ignored, which leaves the spinner visible and the previous
                // list in place.
                if (data.isEmpty()) return

                fragment.binding?.profileSpinner?.visibility = View.GONE
                fragment.profileItems = result.data as MutableList<Diffable>
                fragment.profileAdapter.submitList(fragment.profileItems as List<Any>)

                // single throws unless the list holds exactly one ProfileHeaderData.
                val header = fragment.profileItems
                    .single { it is ProfileHeaderData } as ProfileHeaderData

                if (fragment.currentMember.pk == MainApplication.settings.getUserPk()) {
                    // The millisecond clock value is stored as text to mark when the profile
                    // images last changed.
                    val currentTimestampString = System.currentTimeMillis().toString()
                    // Each settings write has its own try block, so a JSONException on one key is
                    // printed and the later keys are still written.
                    try {
                        MainApplication.settings.put(
                            "profileImageModifiedDate",
                            currentTimestampString
                        )
                    } catch (ex: JSONException) {
                        ex.printStackTrace()
                    }

                    val imageUrl = header.memberDetailsResponse.largeProfileImageUrl
                    try {
                        MainApplication.settings.put("profileImageUrl", imageUrl)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // A blank cover image falls back to the background image from the user's extra
                    // details.
                    var backgroundImageUrl = header.memberDetailsResponse.profileCoverImage
                    if (backgroundImageUrl.isBlank()) {
                        backgroundImageUrl = header.memberDetailsResponse.userExtraDetails.backgroundImage
                    }
                    try {
                        MainApplication.settings.put(
                            "profileBackgroundImageUrl",
                            backgroundImageUrl
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // Once the name is filled in, this branch is skipped on later successes, so the
                // reload is not repeated from here.
                if (fragment.currentMember.name.isEmpty()) {
                    fragment.currentMember.name = header.memberDetailsResponse.fullName
                    OsirisProfileFragment.reloadProfile(fragment)
                }
            }

            is Failure<*> -> {
                fragment.binding?.profileSpinner?.visibility = View.GONE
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
