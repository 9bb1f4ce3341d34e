package com.valbemex.client.osiris.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics4.Analytics
import app.analytics4.IdentifyEvent
import app.newsfeed2.NewsfeedEventReactionsSpecification
import app.newsfeed2.NewsfeedRepository
import app.newsfeed2.ReactionType2
import app.reactions.jobs.DeleteReactionsCoroutine
import app.reactions.jobs.NewsfeedEventListener
import app.reactions.jobs.PostReactionCoroutine
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import newsfeed.reactions.SelectedTabData
import newsfeed.state.NewsfeedUiEvent
import newsfeed.state.NewsfeedUiEvent.BoostCount
import newsfeed.state.NewsfeedUiEvent.Dismissed
import newsfeed.state.NewsfeedUiEvent.LikeCount
import paging.PagedData

class ReactionsViewModel(
    val newsfeedRepository: NewsfeedRepository,
) : ViewModel() {

    var selectedEvent: SelectedTabData? = null
    private val mutableReactionAction = MutableStateFlow<NewsfeedUiEvent>(Dismissed)
    val reactionAction: StateFlow<NewsfeedUiEvent> = mutableReactionAction
    private val mutableReactionState = MutableStateFlow<NewsfeedUiEvent>(Dismissed)
    val reactionState: StateFlow<NewsfeedUiEvent> = mutableReactionState
    val reactionSummary = MutableStateFlow(PagedData.empty())
    val reactionDetails = MutableStateFlow(PagedData.empty())
    val reactionHistory = MutableStateFlow(PagedData.empty())

    var initialized = true

    fun showReactionPicker(event: NewsfeedEventUiData) {
        mutableReactionAction.value = BoostCount(event)
    }

    fun hideReactionPicker(event: NewsfeedEventUiData) {
        mutableReactionAction.value = LikeCount(event)
    }

    fun updateReaction(
        reactedWith: ReactionType2,
        event: NewsfeedEventUiData,
        isLongPress: Boolean,
        optimisticUICallBack: NewsfeedEventListener,
    ) {
        // Tapping the reaction the user already has, without a long press, removes it. Any other
        // reaction, or any long press, posts the chosen reaction.
        if (event.userReactionType == reactedWith && !isLongPress) {
            // A non-numeric id becomes 0, which fails the check below, so no request is sent. The
            // analytics event is still tracked.
            val newsFeedDetailId = event.newsfeedId.toIntOrNull() ?: 0

            if (reactedWith != ReactionType2.NONE && newsFeedDetailId >= 1) {
                // The UI is updated before the request runs, so the user sees the change
                // immediately.
                optimisticUICallBack.onEventClick(event, reactedWith)

                val newsfeedReactionRequestBody = NewsfeedEventReactionsSpecification(
                    event = newsFeedDetailId,
                    reactedWith,
                    status = 12,
                )

                // Launched in viewModelScope, so the request is cancelled when this ViewModel is
                // cleared.
                viewModelScope.launch {
                    DeleteReactionsCoroutine(
                        newsFeedDetailId,
                        optimisticUICallBack,
                        this@ReactionsViewModel,
                        event,
                        newsfeedReactionRequestBody,
                        reactedWith
                    ).execute()
                }
            }

            // Tracked even when the id or reaction check skipped the removal request.
            Analytics.ampli.track(
                IdentifyEvent(
                    eventID = event.newsfeedId,
                    reaction = null,
                    eventType = event.eventType,
                    platform = "Mobile",
                )
            )
        } else {
            val newsFeedDetailId = event.newsfeedId.toIntOrNull() ?: 0
            // Same guard as the removal path: NONE or an id below 1 sends nothing.
            if (reactedWith != ReactionType2.NONE && newsFeedDetailId >= 1) {
                optimisticUICallBack.onEventLongClick(event, reactedWith)

                val newsfeedReactionRequestBody = NewsfeedEventReactionsSpecification(
                    event = newsFeedDetailId,
                    reactedWith,
                    status = 12,
                )

                viewModelScope.launch {
                    PostReactionCoroutine(
                        newsFeedDetailId,
                        optimisticUICallBack,
                        this@ReactionsViewModel,
                        event,
                        newsfeedReactionRequestBody,
                        reactedWith
                    ).execute()
                }
            }

            // Tracked for every post attempt, including ones the guard above skipped.
            AnalyticsEvents.trackReaction(
                "AEXP (Android)",
                isLongPress,
                event.newsfeedId,
                event.eventType,
                reactedWith
            )
        }
    }
}
