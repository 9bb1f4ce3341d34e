package app.feed.adapters

/**
 * Suspends until the flow ends or is cancelled. Each call uses a new collector.
 */
suspend fun CelebrationResultsCollector(viewHolder: CelebrationResultsViewHolder) {
    viewHolder.clickHandler2.f.collect(
        CelebrationResultsCollector2(
            viewHolder
        )
    )
}
