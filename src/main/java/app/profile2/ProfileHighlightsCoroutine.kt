/*
 * Loads profile highlights once through the view model's repository and posts them, mapped to UI
 * events, to highlightsResult. postValue lets this run off the main thread. A failure posts
 * nothing, and other outcomes are only logged.
 */
package app.profile2

import app.core.EvaluationUtils
import app.core.GenericFailure
import app.core.NewsfeedEventMapper
import app.core.Outcome
import app.core.Success
import app.newsfeed2.NewsfeedSpecification
import com.valbemex.client.graphql.NewsfeedEventsQuery
import com.valbemex.client.osiris.profile.dto.HighlightsEventsData
import com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel

class ProfileHighlightsCoroutine(
    private val viewModel: ProfileViewModel,
    private val highlightsSpec: NewsfeedSpecification
){
    suspend operator fun invoke() {
        val res = viewModel.repository.postCelebration(highlightsSpec)
        when(res){
            is Success<*> ->{
                // Success data is expected to be NewsfeedEventsQuery.Data; any other type throws
                // ClassCastException here.
                val data = res.data as NewsfeedEventsQuery.Data
                val v_ = NewsfeedEventMapper.mapNewsfeedEvents(data)
                viewModel.highlightsResult.postValue(Success(HighlightsEventsData(v_.listOfEvents)))
            }
            is GenericFailure<*> ->{
                // Failures leave the highlights unchanged
            }
            else -> EvaluationUtils.logUnexpectedResult(res as Outcome<*>)
        }
    }
}
