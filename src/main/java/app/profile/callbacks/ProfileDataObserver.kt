/*
 * Reacts to view-model results by syncing two profile rows with the view model's field visibility:
 * the about-me row's editable flag and the header's preferred-first-name editable flag. Each
 * changed row is replaced in the fragment's item list, and only that position is notified to the
 * adapter.
 */
package app.profile.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.core.Outcome
import app.core.Success
import app.profile.AboutUserItem
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment

internal class ProfileDataObserver(
    private val fragment: OsirisProfileFragment,
) : Observer<Outcome<*>> {

    override fun onChanged(result: Outcome<*>) {
        // Only handle results while the view is resumed.
        if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        if (result !is Success<*>) return

        val aboutMeVisible = fragment.profileViewModel.isFieldVisible("about_me")
        for (i in fragment.profileItems.indices) {
            val item = fragment.profileItems[i]
            // Rows that already match the visibility are skipped. The first mismatched
            // AboutUserItem is rebuilt with the same description and the loop stops, so at most
            // one such row changes per result.
            if (item !is AboutUserItem || item.isEditable == aboutMeVisible) continue
            fragment.profileItems[i] = AboutUserItem(item.description, aboutMeVisible)
            fragment.profileAdapter.notifyItemChanged(i)
            break
        }

        for (i in fragment.profileItems.indices) {
            val item = fragment.profileItems[i]
            if (item is ProfileHeaderData) {
                fragment.profileItems[i] = item.copy(
                    isPreferredFirstNameEditable = fragment.profileViewModel.isFieldVisible("preferred_first_name")
                )
                fragment.profileAdapter.notifyItemChanged(i)
                break
            }
        }
    }
}
