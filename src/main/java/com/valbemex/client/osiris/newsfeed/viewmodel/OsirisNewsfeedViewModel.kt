/*
 * Turns newsfeed actions into repository calls and merges most feed results into one list for the
 * screen. likeEvent, sayThanks, boostEvent and dismissEvent each write a specification into a
 * private MutableLiveData, and the public request fields are written by callers directly. A
 * switchMap over each request runs the call in a liveData block, so only the latest request of
 * each kind delivers its outcome. Feed, announcement-filter, refresh and event-change results go
 * through the MediatorLiveData behind result, where a success becomes the list from
 * buildFeedItems, built from the shared announcements, filterData and events fields. Like,
 * dismiss, thanks, boost, seen, paging and update outcomes are published on their own LiveData
 * instead.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.valbemex.client.osiris.announcements.dto.Announcement
import com.valbemex.client.osiris.newsfeed.dto.AnnouncementFeatureEnabled
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedAnnouncementData
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterData
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedPagingInfo
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.PendingPointBalance
import app.newsfeed2.AnnouncementsSpecification
import app.newsfeed2.BoostEventSpecification
import app.newsfeed2.DismissEventSpecification
import app.newsfeed2.EventDetailSpecification
import app.newsfeed2.IsFeatureEnabledInCoreSpecification
import app.newsfeed2.NewsfeedConfigurationSpecification
import app.newsfeed2.NewsfeedRepository
import app.newsfeed2.NewsfeedSpecification
import app.newsfeed2.SayThanksSpecification
import app.newsfeed2.TranslateSpecification
import app.newsfeed2.UpdateNewsfeedConfigurationSpecification
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.api.UserApi as MemberService
import app.api.ServiceLocator
import featureflag.service.FeatureFlags
import app.core.Outcome
import app.core.Success
import app.core.Loading
import java.util.ArrayList

class OsirisNewsfeedViewModel(val repository: NewsfeedRepository) : ViewModel() {

  val pagingRequests = MutableLiveData<NewsfeedSpecification>()
  private val likeRequests = MutableLiveData<BoostEventSpecification>()
  private val dismissRequests = MutableLiveData<DismissEventSpecification>()
  private val eventRequests = MutableLiveData<SayThanksSpecification>()
  private val boostRequests = MutableLiveData<BoostEventSpecification>()
  private val filterRequests = MutableLiveData<AnnouncementsSpecification>()
  val refreshRequests = MutableLiveData<NewsfeedConfigurationSpecification>()
  @JvmField val seenRequests = MutableLiveData<UpdateNewsfeedConfigurationSpecification>()
  val announcementRequests = MutableLiveData<IsFeatureEnabledInCoreSpecification>()
  val loading = MutableLiveData<Boolean>()
  @JvmField val eventsChanged = MutableLiveData<Boolean>()
  val pagingResults = MutableLiveData<Outcome<*>>()
  /**
   * A MediatorLiveData observes its added sources only while it is active, so the feed,
   * announcement, filter and refresh chains merged here deliver to result only while result has an
   * active observer.
   */
  private val resultLiveData = MediatorLiveData<Outcome<Any>>()
  val result: LiveData<Outcome<Any>> = resultLiveData
  @JvmField
  var inputText: Editable? = null
  var announcements = NewsFeedAnnouncementData(ArrayList<Announcement>())
  var filterData = NewsFeedFilterData()
  /**
   * Shared mutable state: replaceEvent edits it in place and buildFeedItems reads it, so an edit
   * reaches result only when eventsChanged fires.
   */
  @JvmField var events: ArrayList<NewsfeedEventUiData> = ArrayList()
  var pagingInfo = NewsFeedPagingInfo()
  @JvmField
  val updateTrigger = MutableLiveData<Any>()
  val stateFlow = MutableStateFlow(PagingData.empty<NewsfeedEventUiData>())
  @JvmField var pendingPointBalance = PendingPointBalance(0)
  /**
   * Each pagingResults value is re-emitted through a fresh liveData block, so handleAction's
   * translation outcome reaches observers here.
   */
  val pagingState = pagingResults.switchMap {
    liveData { emit(it) }
  }
  private val memberService: MemberService = ServiceLocator.getService(MemberService::class.java)
  private val filterState = filterRequests.switchMap {
    liveData(block = AnnouncementsEmitter(this, it))
  }
  val refreshState = refreshRequests.switchMap {
    liveData<Outcome<Any>> { NewsfeedFilterLoadContinuation(this, this@OsirisNewsfeedViewModel, it)() }
  }
  val likeState = likeRequests.switchMap {
    liveData { emit(Loading); emit(repository.boostEvent(it)) }
  }
  val dismissState = dismissRequests.switchMap {
    liveData { emit(Loading); emit(repository.sayThanks(SayThanksSpecification(it.eventPk))) }
  }
  val eventState = eventRequests.switchMap {
    liveData<Outcome<Any?>> { SayThanksContinuation(this, this@OsirisNewsfeedViewModel, it)() }
  }
  val boostState = boostRequests.switchMap {
    liveData<Outcome<*>> { BoostingDetailsLambda(this@OsirisNewsfeedViewModel, it)(this) }
  }
  val seenState = seenRequests.switchMap {
    liveData { emit(Loading); emit(repository.updateNewsfeedFilter(it)) }
  }
  private val eventsChangedState = eventsChanged.switchMap {
    liveData { emit(Success(buildFeedItems())) }
  }

  init {
    // Both states are local, so their outcomes are reachable only through resultLiveData.
    val newsfeedState = pagingRequests.switchMap {
      liveData<Outcome<List<NewsfeedEventUiData>>> { NewsfeedDataLambda(this@OsirisNewsfeedViewModel, it)(this) }
    }
    val announcementState = announcementRequests.switchMap {
      liveData<Outcome<Any?>> { AnnouncementFeatureLambda(this@OsirisNewsfeedViewModel, it)(this) }
    }
    resultLiveData.addSource(newsfeedState) { resultLiveData.value = toFeedOutcome(it) }
    // Announcements are only requested once the feature is enabled
    resultLiveData.addSource(announcementState) {
      // The cast assumes a successful outcome carries AnnouncementFeatureEnabled. A failure or a
      // disabled feature sets nothing on result.
      if (it is Success && (it.data as AnnouncementFeatureEnabled).isEnabled) {
        filterRequests.value = AnnouncementsSpecification(false, null, 19)
      }
    }
    // Second step of the announcement chain: the filterRequests value set above feeds filterState,
    // whose success is replaced by the feed list.
    resultLiveData.addSource(filterState) { resultLiveData.value = toFeedOutcome(it) }
    resultLiveData.addSource(refreshState) { resultLiveData.value = toFeedOutcome(it) }
    // eventsChangedState already emits Success of buildFeedItems, so its value is passed on
    // unchanged.
    resultLiveData.addSource(eventsChangedState) { resultLiveData.value = it }
  }

  /**
   * Not added to resultLiveData, so the next page built from pagingInfo reaches only direct
   * observers of updateState.
   */
  val updateState = updateTrigger.switchMap {
    // pagingInfo is read when updateTrigger fires, not when it was assigned.
    liveData<Outcome<List<NewsfeedEventUiData>>> { NewsfeedDataLambda(this@OsirisNewsfeedViewModel, NewsfeedSpecification("50", pagingInfo.endCursor, emptyList(), 0, pagingInfo.minMongoEventId, pagingInfo.useMongo))(this) }
  }

  // A successful outcome is replaced by the current feed items
  @Suppress("UNCHECKED_CAST")
  private fun toFeedOutcome(outcome: Outcome<*>): Outcome<Any> =
    if (outcome is Success) Success(buildFeedItems()) else outcome as Outcome<Any>

  fun likeEvent(eventPk: String) {
    // Same specification type as boostEvent but with 1 instead of 5; the outcome arrives on
    // likeState, not on result.
    likeRequests.value = BoostEventSpecification(eventPk, 1)
  }

  /** Sends thanks for the event; the result arrives on eventState. */
  fun sayThanks(eventPk: String) {
    eventRequests.value = SayThanksSpecification(eventPk)
  }

  fun boostEvent(eventPk: String) {
    // The outcome arrives on boostState, not on result.
    boostRequests.value = BoostEventSpecification(eventPk, 5)
  }

  /**
   * The order is announcements, then filters, then events. An empty events list yields one
   * placeholder with hasMore set, so the list is never empty. For example, no announcements,
   * filters present and no events gives [events, placeholder].
   */
  fun buildFeedItems(): ArrayList<Any> {
    // For example, one announcement, an empty filter list and three events give four items:
    // announcements followed by the three events.
    return arrayListOf<Any>().apply {
      if (announcements.listOfAnnouncements.isNotEmpty()) add(announcements)
      if (filterData.filterList.isNotEmpty()) add(filterData)
      if (events.isNotEmpty()) addAll(events)
      else add(NewsfeedEventUiData.EMPTY.copy(isEmpty = true))
    }
  }

  fun dismissEvent(eventPk: String) {
    // The outcome arrives on dismissState.
    dismissRequests.value = DismissEventSpecification(eventPk)
  }

  fun updateSeenNewsfeedEvents(lastEventPosition: Int, viewCount: Int) {
    // Nothing happens unless the flag is on and lastEventPosition is positive, so position 0 is
    // ignored. The repository call's return value is dropped and nothing is emitted.
    if(FeatureFlags.isEnabled("MOBILE-PRODEV-70508-MARK-NEWSFEED-EVENTS-AS-SEEN") && lastEventPosition > 0) {
      viewModelScope.launch { repository.fetchEventCount(lastEventPosition, viewCount) }
    }
  }

  fun replaceEvent(newsfeedEventUiData: NewsfeedEventUiData) {
    // Every event whose newsfeedId matches is replaced, not just the first. When none match,
    // events is unchanged but eventsChanged still fires and the feed is rebuilt.
    events.forEachIndexed { index, obj ->
      if ((obj as NewsfeedEventUiData).newsfeedId == newsfeedEventUiData.newsfeedId)
        events[index] = newsfeedEventUiData
    }
    // This rebuilds the feed items through eventsChangedState.
    eventsChanged.value = true
  }

  fun handleAction(action: TranslateSpecification) {
    // viewModelScope runs on the main dispatcher, so this assignment happens on the main thread,
    // as setting LiveData.value requires.
    viewModelScope.launch { pagingResults.value = repository.translateContent(action) }
  }
}
