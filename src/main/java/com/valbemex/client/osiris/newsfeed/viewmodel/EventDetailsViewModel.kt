package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.core.Failure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.newsfeed.action.NewsfeedEventAction
import app.newsfeed.recognition.CommentUiData
import app.newsfeed2.BoostEventSpecification
import app.newsfeed2.CardDetailsSpecification
import app.newsfeed2.CelebrationCommentSpecification
import app.newsfeed2.EventCommentSpecification
import app.newsfeed2.EventDetailSpecification
import app.newsfeed2.NewsfeedRepository
import com.valbemex.client.osiris.newsfeed.dto.CommentPageInfo
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisCommentUiData
import com.google.crypto.tink.shaded.protobuf.j1_2
import features.FeatureToggles
import jsonmodel.JsonModelVariantTwo
import newsfeed.NewsfeedCommentSorter
import newsfeed.OsirisCommentSorter
import support.SupportHelpers

class EventDetailsViewModel internal constructor(
    private val repository: NewsfeedRepository
) : ViewModel() {
    /**
     * The set drops a comment equal to one already held and keeps gathering pages across merges,
     * because nothing shown clears it.
     */
    private val comments = LinkedHashSet<Any>()
    private var sortFilter: CommentUiData = CommentUiData.EMPTY
    private var eventUiData = NewsfeedEventUiData.EMPTY
    private var counters = JsonModelVariantTwo()
    private var commentPageInfo = CommentPageInfo.EMPTY
    private val commentRequests = MutableLiveData<EventDetailSpecification>()
    private val reactionRequests = MutableLiveData<CelebrationCommentSpecification>()
    private val eventRequests = MutableLiveData<EventCommentSpecification>()
    val eventRequestsAlt = MutableLiveData<EventCommentSpecification>()
    val detailsRequests = MutableLiveData<EventCommentSpecification>()
    val detailsRequestsAlt = MutableLiveData<EventCommentSpecification>()
    private val sharedRequests = MutableLiveData<EventCommentSpecification>()
    private val deleteRequests = MutableLiveData<EventCommentSpecification>()
    private val commentActions = MutableLiveData<BoostEventSpecification>()
    private val commentEditActions = MutableLiveData<CardDetailsSpecification>()
    private val commentUuidRequests = MutableLiveData<String>()
    private val resultState = MediatorLiveData<Outcome<List<Any>>>()
    private val eventUiDataResults = MutableLiveData<Outcome<NewsfeedEventUiData>>()

    /**
     * Starts in Loading, so observers of eventsState see Loading before any result arrives.
     */
    private val eventsFlow = j1_2.c(Loading)
    val eventsState = eventsFlow

    private val refreshTrigger = MutableLiveData<Any>()

    private val commentsFlow = j1_2.c(NewsfeedEventAction.NoOp)
    val commentsState = commentsFlow

    val eventLiveData = detailsRequests.switchMap {
        SupportHelpers.execute(CommentsFlowCollector(this, it, null))
    }

    val reactionLiveData = detailsRequestsAlt.switchMap {
        SupportHelpers.execute(NewsfeedCommentsContinuation(this, it, null))
    }

    val detailsLiveData = eventRequests.switchMap {
        SupportHelpers.execute(PostCommentEmitter(this, it, null))
    }

    val detailsAltLiveData = eventRequestsAlt.switchMap {
        SupportHelpers.execute(PostNewsfeedCommentEmitter(this, it, null))
    }

    val deleteLiveData = deleteRequests.switchMap {
        SupportHelpers.execute(DeleteCommentFlowCollector(this, it, null))
    }

    val commentLiveData = commentUuidRequests.switchMap {
        SupportHelpers.execute(DeleteCommentGqFlowCollector(this, it, null))
    }

    /**
     * Both this and sharedLiveData map sharedRequests, so one value posted there starts both
     * operations.
     */
    val commentEditLiveData = sharedRequests.switchMap {
        SupportHelpers.execute(EditCommentFlowCollector(this, it, null))
    }

    val sharedLiveData = sharedRequests.switchMap {
        SupportHelpers.execute(UpdateCommentGqEmitter(this, it, null))
    }

    val resultHolder = resultState

    init {
        val commentRequestsLive = commentRequests.switchMap {
            SupportHelpers.execute(EventRemoteObservableContinuation(this, it, null))
        }

        val reactionRequestsLive = reactionRequests.switchMap {
            SupportHelpers.execute(CelebrationCommentsFlowCollector(this, it, null))
        }

        // Every source runs through the same merge, so the newest emission from any of them
        // replaces resultState with the event plus all comments gathered so far.
        resultState.addSource(eventUiDataResults) {
            resultState.setValue(mergeEventAndComments(it))
        }

        resultState.addSource(commentRequestsLive) {
            resultState.setValue(mergeEventAndComments(it))
        }

        resultState.addSource(reactionRequestsLive) {
            resultState.setValue(mergeEventAndComments(it))
        }

        // The toggle is read once here, so the sources are fixed for this instance's lifetime.
        // postComment reads it on every call and must pick the request stream whose result source
        // was registered here.
        if (FeatureToggles.isCommentMicroserviceEnabled()) {
            resultState.addSource(commentLiveData) {
                resultState.setValue(mergeEventAndComments(it))
            }

            resultState.addSource(reactionLiveData) {
                resultState.setValue(mergeEventAndComments(it))
            }

            resultState.addSource(detailsAltLiveData) {
                resultState.setValue(mergeEventAndComments(it))
            }
        } else {
            resultState.addSource(deleteLiveData) {
                resultState.setValue(mergeEventAndComments(it))
            }

            resultState.addSource(eventLiveData) {
                resultState.setValue(mergeEventAndComments(it))
            }

            resultState.addSource(detailsLiveData) {
                resultState.setValue(mergeEventAndComments(it))
            }
        }

    }

    val commentsLiveData = commentActions.switchMap {
        SupportHelpers.execute(BoostEventCoroutine(this, it, null))
    }

    val commentActionLiveData = commentEditActions.switchMap {
        SupportHelpers.execute(CardDetailsFlowCollector(this, it, null))
    }

    val refreshLiveData = refreshTrigger.switchMap {
        SupportHelpers.execute(RefreshTriggerCoroutine(this, null))
    }

    fun setEventUiData(eventUiData: NewsfeedEventUiData) {
        // Wrapped in Success so the merge stores it as the current event.
        eventUiDataResults.setValue(Success(eventUiData))
    }

    fun postComment(eventPk: String, comment: String, mentionedUsers: ArrayList<Any>?) {
        if (FeatureToggles.isCommentMicroserviceEnabled()) {
            eventRequestsAlt.setValue(
                EventCommentSpecification(
                    newsfeedEventId = eventPk,
                    comment = comment,
                    mentionedUsers = mentionedUsers
                )
            )
        } else {
            eventRequests.setValue(
                EventCommentSpecification(
                    newsfeedEventId = eventPk,
                    comment = comment,
                    mentionedUsers = mentionedUsers
                )
            )
        }
    }

    /**
     * Collects the event and its comments; a success carries the event first, followed by the sorted comments.
     */
    private fun mergeEventAndComments(
        result: Outcome<Any>
    ): Outcome<List<Any>> =
        when (result) {
            is Success -> {
                val value = result.data
                val comments = this.comments
                when {
                    // Replaces the whole event, including any total_comments copied in earlier;
                    // the next comment page copies the total again.
                    value is NewsfeedEventUiData -> eventUiData = value
                    value is List<*> -> {

                        // Only the first element's type is checked. An empty list adds nothing,
                        // but a success with the current event and comments is still emitted.
                        if (value.isNotEmpty() && value[0] is CommentUiData) {
                            // The total comes from counters' "totalItems", not from the page size,
                            // and only for CommentUiData pages.
                            eventUiData = eventUiData.copy(
                                total_comments = counters.getInt("totalItems")
                            )

                            comments.addAll(value as List<CommentUiData>)
                        } else if (value.isNotEmpty() && value[0] is OsirisCommentUiData) {
                            comments.addAll(value as List<OsirisCommentUiData>)
                        }
                    }
                }

                val res = mutableListOf<Any>().also {
                    // The event is always first, even before setEventUiData, in which case
                    // NewsfeedEventUiData.EMPTY leads the list.
                    it.add(eventUiData)

                    // The sorter follows the type of the first element the set holds; with no
                    // comments the list holds just the event.
                    if (comments.isNotEmpty() && comments.elementAt(0) is CommentUiData) {
                        it += comments.sortedWith(NewsfeedCommentSorter())
                    } else if (comments.isNotEmpty() && comments.elementAt(0) is OsirisCommentUiData) {
                        it += comments.sortedWith(OsirisCommentSorter())
                    }
                }
                Success(data = res)
            }
            is Loading -> result
            is Failure -> result
        }
}
