/*
 * Collects celebration load states only while the view lifecycle is at least minState, restarting
 * collection on each re-entry.
 */
package app.feed.adapters

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun CelebrationResultsLifecycleCollector(
    fragment: Fragment,
    minState: Lifecycle.State,
    viewHolder: CelebrationResultsViewHolder,
) =
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        CelebrationResultsCollector(viewHolder)
    }
