/*
 * Posts a recognition through the view model's repository and reports the outcome on a LiveData of
 * Event-wrapped values, starting with Loading. A PENDING status turns off newsfeed display, pushes
 * a default value to the view model's budgetLiveData, and emits nothing further. Any other status
 * decorates the response from three text fields held on the view model, emits Success, logs an
 * analytics event and then empties those fields. A failure emits GenericFailure and also empties
 * them, while a pending post leaves them unchanged.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.Event
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import analytics4.AnalyticsTracker
import app.recognition.spec.RecognitionSpecifications
import app.api.ServiceLocator
import com.valbemex.client.osiris.recognition.dto.PostRecognitionResponse

internal suspend fun LiveDataScope<Event<Outcome<Any?>>>.postRecognition(
    viewModel: RecognitionContainerViewModel,
    postSpecification: RecognitionSpecifications,
    showOnNewsfeed: Boolean
) =
    with(PostRecognitionContinuation) {
        postRecognition(viewModel, postSpecification, showOnNewsfeed)
    }

private object PostRecognitionContinuation {

    suspend fun LiveDataScope<Event<Outcome<Any?>>>.postRecognition(
        viewModel: RecognitionContainerViewModel,
        postSpecification: RecognitionSpecifications,
        showOnNewsfeed: Boolean
    ) {
        emit(Event(Loading))
        val futureResponse = viewModel.repository
            .postRecognition(postSpecification)

        when (futureResponse) {
            is Success<*> -> {
                val postRecognitionResponse =
                    futureResponse.data as PostRecognitionResponse
                // On this path observers of this LiveData see only Loading. The other change made
                // here is on budgetLiveData.
                if (postRecognitionResponse.status == "PENDING") {
                    postRecognitionResponse.showOnNewsfeed = false
                    viewModel.budgetLiveData.value = Event(ViewModels.Default.INSTANCE)
                } else {
                    /**
                     * Whether should show recognition in newsfeed
                     * */
                    if (showOnNewsfeed) {
                        postRecognitionResponse.apply {
                            this.showOnNewsfeed = false
                        }
                    }

                    // Each non-empty field is applied on its own, so one response can get a
                    // default image, an attached image and a GIF together.
                    if (viewModel.searchText.isNotEmpty()) {
                        postRecognitionResponse.apply {
                            setDefaultImage(viewModel.searchText)
                        }
                    }
                    if (viewModel.selectedText.isNotEmpty()) {
                        postRecognitionResponse.apply {
                            setAttachedImage(viewModel.selectedText)
                        }
                    }
                    if (viewModel.draftText.isNotEmpty()) {
                        postRecognitionResponse.apply {
                            setGIF(viewModel.draftText)
                        }
                    }
                    // Emitted before the fields are reset. The "recognition_sent" event is logged
                    // only for non-pending successes.
                    emit(Event(Success(postRecognitionResponse)))
                    ServiceLocator.getService(AnalyticsTracker::class.java)
                        .logSimpleEvent("recognition_sent")
                    viewModel.searchText = ""
                    viewModel.selectedText = ""
                    viewModel.draftText = ""
                }
            }
            is GenericFailure<*> -> {
                // Clearing here as well means a retry after failure starts with empty searchText,
                // selectedText and draftText.
                emit(Event(GenericFailure(futureResponse.details)))
                viewModel.searchText = ""
                viewModel.selectedText = ""
                viewModel.draftText = ""
            }
        }
    }
}
