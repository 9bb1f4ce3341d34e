package app.feed.adapters

import app.recycler2.GlobalSearchExtensionKt

/**
 * Suspends until the flow ends or is cancelled. Each call uses a new collector.
 *
 * Each load state emitted to the recognitions page is applied as soon as it arrives, using the
 * adapter's current item count. The last argument is 2 here and 3 in CelebrationResultsCollector.
 */
suspend fun RecognitionResultsCollector(viewHolder: RecognitionResultsViewHolder) {
    viewHolder.clickListener.loadStateFlow.collect { loadStates ->
        GlobalSearchExtensionKt.applyLoadState(viewHolder.binding, loadStates, viewHolder.clickListener.itemCount, 2)
    }
}
