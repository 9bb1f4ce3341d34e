package app.feed.adapters

import app.recycler2.GlobalSearchExtensionKt

/**
 * Suspends until the flow ends or is cancelled. Each call uses a new collector.
 *
 * Each load state emitted to the celebrations page is applied as soon as it arrives, using the
 * adapter's current item count. The last argument is 3 here and 2 in RecognitionResultsCollector.
 */
suspend fun CelebrationResultsCollector(viewHolder: CelebrationResultsViewHolder) {
    viewHolder.celebrationAdapter.loadStateFlow.collect { loadStates ->
        GlobalSearchExtensionKt.applyLoadState(viewHolder.binding, loadStates, viewHolder.celebrationAdapter.itemCount, 3)
    }
}
