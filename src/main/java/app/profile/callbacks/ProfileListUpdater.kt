/*
 * Replaces the fragment's item list with a successful result's data and submits that same list to
 * the adapter. Only Success outcomes whose data is a list may be passed in, because the casts
 * throw otherwise.
 */
package app.profile.callbacks

import adapter.Diffable
import app.core.Outcome
import app.core.Success
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment

internal class ProfileListUpdater(
    private val fragment: OsirisProfileFragment,
) : (Outcome<*>) -> Unit {

    override operator fun invoke(result: Outcome<*>) {
        @Suppress("UNCHECKED_CAST")
        val success = result as Success<*>
        val items = success.data as MutableList<Diffable>
        fragment.profileItems = items
        fragment.profileAdapter.submitList(items as List<Any>)
    }
}
