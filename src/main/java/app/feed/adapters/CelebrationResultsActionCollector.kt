/*
 * Hands one PagingData to the celebration adapter and suspends while submitData processes it.
 */
package app.feed.adapters

import adapter.Diffable
import androidx.paging.PagingData

suspend fun CelebrationResultsActionCollector(
    viewHolder: CelebrationResultsViewHolder,
    action: PagingData<Diffable>,
) {
    viewHolder.celebrationAdapter.submitData(action)
}
