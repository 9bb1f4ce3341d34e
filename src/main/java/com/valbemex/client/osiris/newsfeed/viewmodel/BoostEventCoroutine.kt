package com.valbemex.client.osiris.newsfeed.viewmodel

import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.analytics.AnalyticsEvents
import androidx.lifecycle.LiveDataScope
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import app.newsfeed2.BoostEventSpecification
import app.api.ServiceLocator
import app.di2.MainApplication
import analytics4.AnalyticsTracker
import app.newsfeed.action.NewsfeedEventAction

// Boosts the event and, on success, adds the current member to the local copy of it
suspend fun EventDetailsViewModel.boostEventCoroutine(
  specification: BoostEventSpecification,
  resultLiveData: LiveDataScope<Outcome<Any?>>,
) {
  resultLiveData.emit(Loading)
  val outcome = repository.boostEvent(specification)
  when {
    outcome is Success -> {
      // The count is computed from the event before the copy, so 3 becomes 4.
      val boostCount = eventUiData.boostCount + 1
      val boostedBy = eventUiData.boostedBy.toMutableList()
      // The current member is appended without checking whether they are already listed.
      boostedBy.add(OsirisMember().setOsirisMemberFromCurrentMember(MainApplication.currentMember))
      eventUiData = eventUiData.copy(boostedByCurrentMember = true, boostedBy = boostedBy.toList(), boostCount = boostCount)
      // eventUiData is replaced first, so the change notice and the Boost action both carry the updated
      // copy.
      setEventUiData(eventUiData)
      commentsFlow.value = eventUiData.let { NewsfeedEventAction.Boost(it) }
      resultLiveData.emit(Success(outcome.data))
      AnalyticsEvents.trackSingleAction("AEXP (Android)")
      ServiceLocator.getService(AnalyticsTracker::class.java).logSimpleEvent("Boost")
    }
    // Any other outcome emits nothing more, leaving Loading as the last value.
    outcome is GenericFailure -> resultLiveData.emit(outcome)
  }
}
