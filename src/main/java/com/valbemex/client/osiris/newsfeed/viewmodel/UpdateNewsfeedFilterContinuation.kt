/*
 * Submits an updated newsfeed filter configuration through the view model's repository and reports
 * progress on a LiveData scope. It emits Loading, then a Success with the repository's data or a
 * GenericFailure carrying its details.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed2.UpdateNewsfeedConfigurationSpecification

internal class UpdateNewsfeedFilterContinuation(
    private val collector: LiveDataScope<Outcome<Any>>,
    private val viewModel: OsirisNewsfeedViewModel,
    private val updateNewsfeedConfigurationSpecification: UpdateNewsfeedConfigurationSpecification
) {
    internal suspend operator fun invoke() {
        collector.emit(Loading)
        // A successful update does not change viewModel.filterData, unlike the filter load. Any
        // other outcome emits nothing after Loading.
        when (val updateResult =
            viewModel.repository.updateNewsfeedFilter(
                updateNewsfeedConfigurationSpecification
            )) {
            is Success -> {
                collector.emit(Success(updateResult.data))
            }
            is GenericFailure -> {
                collector.emit(GenericFailure(details = updateResult.details))
            }

            else -> Unit
        }
    }

}
