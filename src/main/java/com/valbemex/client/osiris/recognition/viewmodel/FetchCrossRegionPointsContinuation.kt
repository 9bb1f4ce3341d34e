/*
 * Loads cross-region point totals from the view model's repository and publishes them on a
 * LiveData as Loading, then either Success or GenericFailure. The internal extension only
 * forwards, through with(), to the private object's member of the same name. Before any work, the
 * running coroutine's Job is stored on the view model's memberJob. On success, the view model's
 * budgetIdsByModule is cleared and rebuilt so that each from-region entry's pointsSent value keys
 * a map of region name to points received, and that map is what gets emitted.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.member.requests.CrossRegionPointSpecification
import com.valbemex.client.graphql.CrossRegionPointsQuery
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

internal suspend fun LiveDataScope<Outcome<Any?>>.fetchCrossRegionPoints(
    viewModel: RecognitionContainerViewModel,
    specification: CrossRegionPointSpecification
) =
    with(FetchCrossRegionPointsContinuation) {
        fetchCrossRegionPoints(viewModel, specification)
    }

private object FetchCrossRegionPointsContinuation {

    suspend fun LiveDataScope<Outcome<Any?>>.fetchCrossRegionPoints(
        viewModel: RecognitionContainerViewModel,
        specification: CrossRegionPointSpecification
    ) {
        /*early registration*/
        viewModel.memberJob = coroutineContext[Job]
        emit(Loading)

        val specifications = specification
        val response = viewModel.repository.loadCrossRegionPoints(specifications)
        when (response) {
            is Success<*> -> {
                // Clearing first keeps entries from an earlier fetch out of the result. The
                // emitted Success holds this same map instance, not a copy.
                viewModel.budgetIdsByModule.clear()
                val profileResponse = response.data as CrossRegionPointsQuery.Data
                // Null lists and null entries are skipped. Example: an entry with pointsSent P and
                // rows (A,10), (B,null) stores P -> {A=10}, and a later entry with the same P
                // replaces that map.
                profileResponse.crossRegionPoints?.fromRegionPoints?.forEach {
                    val regionsMap = HashMap<String, Int>()
                    it?.pointsByRegion?.forEach { data ->
                        if (data?.region != null && data.pointsReceived != null)
                            // Rows missing either the region or pointsReceived are dropped, and a
                            // repeated region keeps the last value seen.
                            regionsMap[data.region] = data.pointsReceived
                    }
                    // An entry whose pointsSent is null is discarded together with the region map
                    // built for it.
                    if (it?.pointsSent != null) {
                        it.pointsSent.toInt()
                        viewModel.budgetIdsByModule[it.pointsSent] = regionsMap
                    }
                }
                emit(Success(viewModel.budgetIdsByModule))
            }
            is GenericFailure<*> -> emit(GenericFailure(response.details))
        }
    }
}
