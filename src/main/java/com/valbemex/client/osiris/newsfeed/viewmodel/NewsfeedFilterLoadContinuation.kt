/*
 * Loads the newsfeed filter configuration from the view model's repository and publishes the
 * progress through a LiveData scope. Each call emits Loading first, then either a Success carrying
 * the filter data, which it also stores on the view model, or a GenericFailure with the fetch's
 * details.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.NewsfeedConfigurationSpecification
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedConfigurationResponse
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterData
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterResponseData

internal class NewsfeedFilterLoadContinuation(
    private val collector: LiveDataScope<Outcome<Any>>,
    private val viewModel: OsirisNewsfeedViewModel,
    private val newsfeedConfigurationSpecification: NewsfeedConfigurationSpecification
) {
    internal suspend operator fun invoke() {
        collector.emit(Loading)
        when (val fetchResult =
            viewModel.repository.fetchNewsfeedConfiguration(newsfeedConfigurationSpecification)) {
            is Success -> {
                // Both casts are unchecked. A response of another type, or filter data that is not
                // an ArrayList, throws here instead of emitting a result.
                val newsFeedFilterData =
                    (fetchResult.data as NewsFeedConfigurationResponse).let { it.getNewsFeedFilterData() as ArrayList<NewsFeedFilterResponseData> }
                // The data is stored before emitting, so observers of the Success see the same
                // value that viewModel.filterData now holds.
                viewModel.filterData = NewsFeedFilterData(newsFeedFilterData)
                collector.emit(Success(data = viewModel.filterData))
            }
            is GenericFailure -> {
                collector.emit(GenericFailure(details = fetchResult.details))
            }
            else -> Unit
        }
    }
}
