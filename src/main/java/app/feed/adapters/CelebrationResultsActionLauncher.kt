/*
 * Submits the same PagingData whenever the fragment's view lifecycle reaches minState, cancels it
 * when the lifecycle drops below, and returns once that lifecycle is destroyed.
 */
package app.feed.adapters

import adapter.Diffable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.PagingData

suspend fun CelebrationResultsActionLauncher(
    fragment: Fragment,
    minState: Lifecycle.State,
    viewHolder: CelebrationResultsViewHolder,
    action: PagingData<Diffable>,
) =
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        CelebrationResultsActionCollector(viewHolder, action)
    }
