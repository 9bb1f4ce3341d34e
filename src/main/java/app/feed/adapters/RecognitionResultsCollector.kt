package app.feed.adapters

/**
 * Suspends until the flow ends or is cancelled. Each call uses a new collector.
 */
suspend fun RecognitionResultsCollector(viewHolder: RecognitionResultsViewHolder) {
    viewHolder.clickListener.f.collect(AppliedPromoEntry(viewHolder))
}
