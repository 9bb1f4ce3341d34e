/*
 * Rebuilds the feed items from the view model's current state and emits the list once, with no
 * Loading or failure wrapping.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope

internal class UpdateNewsfeedContentContinuation(
    private val collector: LiveDataScope<List<Any?>>,
    private val viewModel: OsirisNewsfeedViewModel
) {
    internal suspend operator fun invoke() {
        val filterFeedItems = viewModel.buildFeedItems()
        collector.emit(filterFeedItems)
    }
}
