/*
 * Emits Loading, then fetches activity metrics for the given specifications from the view model's
 * team repository. On success it processes the result off the main thread and emits Success. A
 * MyTeamUserActivityFailure is emitted again with its details.
 */
package com.valbemex.client.osiris.myteam.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Loading
import app.core.MyTeamUserActivityFailure
import app.core.Outcome
import app.core.Success
import app.myteam.report.UserActivityMetricsProcessor
import app.team.UserActivityMetricsSpecifications
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myteam.model.ManagerSummary

suspend fun userActivityMetricsLambda(
    viewModel: MyTeamViewModel,
    userActivityMetricsSpecifications: UserActivityMetricsSpecifications,
    emitter: LiveDataScope<Outcome<Any?>>
) {
    emitter.emit(Loading)

    when (val outcome = viewModel.myTeamRepository.fetchUserActivityMetrics(userActivityMetricsSpecifications)) {
        is Success<*> -> {
            // The payload is cast to ManagerSummary, and any other type throws ClassCastException
            // here.
            val model = outcome.data as ManagerSummary
            // Processing runs on Dispatchers.Default and suspends until it returns, so the emit
            // below always gets the finished value.
            val processedUserActivityMetrics = withContext(Dispatchers.Default) {
                // The processor is cast to a suspending function with a CoroutineScope receiver
                // and invoked with this Default scope.
                val processor = UserActivityMetricsProcessor(model, viewModel.mapper, null) as suspend CoroutineScope.() -> Any?
                processor.invoke(this)
            }
            emitter.emit(Success(processedUserActivityMetrics))
        }
        is MyTeamUserActivityFailure<*> -> {
            emitter.emit(MyTeamUserActivityFailure(outcome.details))
        }
    }
}
