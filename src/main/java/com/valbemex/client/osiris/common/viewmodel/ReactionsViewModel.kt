/*
 * Holds the reaction UI state of newsfeed events and sends reaction changes. showReactionPicker
 * and hideReactionPicker publish BoostCount or LikeCount events on reactionAction. updateReaction
 * decides whether to delete or post a reaction. It calls the listener first for an immediate UI
 * change, then runs the request in viewModelScope, and logs an analytics event in both cases.
 */
package com.valbemex.client.osiris.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.analytics4.Analytics
import app.analytics4.IdentifyEvent
import app.newsfeed2.NewsfeedEventReactionsSpecification
import app.newsfeed2.NewsfeedRepository
import app.newsfeed2.ReactionType2
import app.reactions.jobs.deleteReactions
import app.reactions.jobs.NewsfeedEventListener
import app.reactions.jobs.postReaction
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import newsfeed.reactions.SelectedTabData
import newsfeed.state.NewsfeedUiEvent
import newsfeed.state.NewsfeedUiEvent.BoostCount
import newsfeed.state.NewsfeedUiEvent.Dismissed
import newsfeed.state.NewsfeedUiEvent.LikeCount
import androidx.paging.PagingData as PagedData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

class ReactionsViewModel(
    val newsfeedRepository: NewsfeedRepository,
) : ViewModel() {

    @JvmField var selectedEvent: SelectedTabData? = null
    /**
     * Written here and read through reactionAction; it starts as Dismissed before any picker call.
     */
    @JvmField val mutableReactionAction = MutableStateFlow<NewsfeedUiEvent>(Dismissed.INSTANCE)
    @JvmField val reactionAction: StateFlow<NewsfeedUiEvent> = mutableReactionAction
    @JvmField val mutableReactionState = MutableStateFlow<NewsfeedUiEvent>(Dismissed.INSTANCE)
    val reactionState: StateFlow<NewsfeedUiEvent> = mutableReactionState
    /**
     * Each of the three paged member lists starts as an empty PagingData.
     */
    @JvmField val reactionSummary = MutableStateFlow(PagedData.empty<OsirisMember>())
    @JvmField val reactionDetails = MutableStateFlow(PagedData.empty<OsirisMember>())
    @JvmField val reactionHistory = MutableStateFlow(PagedData.empty<OsirisMember>())

    @JvmField var initialized = true

    fun showReactionPicker(event: NewsfeedEventUiData) {
        mutableReactionAction.value = BoostCount(event)
    }

    fun hideReactionPicker(event: NewsfeedEventUiData) {
        mutableReactionAction.value = LikeCount(event)
    }

    /**
     * A plain tap on the reaction the user already has deletes it; a different reaction or any
     * long press posts one. Example: userReactionType LIKE with reactedWith LIKE and isLongPress
     * false takes the delete branch. The same inputs with isLongPress true take the post branch.
     */
    fun updateReaction(
        reactedWith: ReactionType2,
        event: NewsfeedEventUiData,
        isLongPress: Boolean,
        optimisticUICallBack: NewsfeedEventListener,
    ) {
        if (event.userReactionType == reactedWith && !isLongPress) {
            // A non-numeric id becomes 0, which the check below rejects, so no request is sent;
            // for example "abc" gives 0.
            val newsFeedDetailId = event.newsfeedId.toIntOrNull() ?: 0

            // For NONE or an id below 1, the listener and the request are skipped, but analytics
            // is still tracked.
            if (reactedWith != ReactionType2.NONE && newsFeedDetailId >= 1) {
                // The listener is told before the request is launched, so the UI changes before
                // any reply arrives. The same listener is also handed to deleteReactions.
                optimisticUICallBack.onEventClick(event, reactedWith)

                val newsfeedReactionRequestBody = NewsfeedEventReactionsSpecification(
                    newsFeedDetailId,
                    reactedWith,
                    12,
                )

                // viewModelScope cancels this request if the ViewModel is cleared before it
                // finishes.
                viewModelScope.launch {
                    deleteReactions(this@ReactionsViewModel, newsfeedReactionRequestBody,
                        optimisticUICallBack, newsFeedDetailId, event, reactedWith)
                }
            }

            // This tracking runs whether or not a delete request was sent.
            Analytics.ampli.track(
                IdentifyEvent(
                    event.newsfeedId,
                    null,
                    event.eventType,
                    "Mobile",
                )
            )
        } else {
            val newsFeedDetailId = event.newsfeedId.toIntOrNull() ?: 0
            if (reactedWith != ReactionType2.NONE && newsFeedDetailId >= 1) {
                // Every post goes through onEventLongClick, including a plain tap on a different
                // reaction.
                optimisticUICallBack.onEventLongClick(event, reactedWith)

                val newsfeedReactionRequestBody = NewsfeedEventReactionsSpecification(
                    newsFeedDetailId,
                    reactedWith,
                    12,
                )

                viewModelScope.launch {
                    postReaction(this@ReactionsViewModel, newsfeedReactionRequestBody, event,
                        optimisticUICallBack, newsFeedDetailId, reactedWith)
                }
            }

            // This is logged with the isLongPress flag even when the id or reaction check blocked
            // the request.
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
