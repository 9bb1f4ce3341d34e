/*
 * Hands one PagingData to the recognition adapter, reached through clickListener, and suspends
 * during submission.
 */
package app.feed.adapters

import adapter.Diffable
import androidx.paging.PagingData

suspend fun RecognitionResultsActionCollector(
    viewHolder: RecognitionResultsViewHolder,
    action: PagingData<Diffable>,
) {
    viewHolder.clickListener.submitData(action)
}
