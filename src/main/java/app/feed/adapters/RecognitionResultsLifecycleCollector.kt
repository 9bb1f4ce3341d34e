/*
 * Collects recognition load states only while the view lifecycle is at least minState, restarting
 * collection on each re-entry.
 */
package app.feed.adapters

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun RecognitionResultsLifecycleCollector(
    fragment: Fragment,
    minState: Lifecycle.State,
    viewHolder: RecognitionResultsViewHolder,
) =
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        RecognitionResultsCollector(viewHolder)
    }
