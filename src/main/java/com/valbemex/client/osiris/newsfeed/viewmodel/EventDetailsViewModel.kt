/*
 * Holds the state of one newsfeed event's details screen. Each request LiveData is switch-mapped
 * into a liveData builder that runs an operation, and most of those results are funnelled into one
 * MediatorLiveData. That mediator passes every outcome through mergeEventAndComments, which keeps
 * the event in eventUiData and accumulates comments in the shared comments set. It then emits the
 * event followed by the sorted comments. A feature toggle read in init decides whether the
 * microservice streams or the REST streams feed the mediator, and the other set can only be
 * observed directly.
 */
package com.valbemex.client.osiris.newsfeed.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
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
import kotlinx.coroutines.flow.MutableStateFlow
import features.FeatureToggles
import jsonmodel.JsonModelVariantTwo
import newsfeed.NewsfeedCommentSorter
import newsfeed.OsirisCommentSorter

class EventDetailsViewModel internal constructor(
    val repository: NewsfeedRepository
) : ViewModel() {
    /**
     * mergeEventAndComments only adds to this set, so comments from successive pages accumulate,
     * and a comment merged twice appears once. It holds CommentUiData or OsirisCommentUiData
     * depending on which kind of list was merged.
     */
    val comments = LinkedHashSet<Any>()
    var sortFilter: CommentUiData = CommentUiData.EMPTY
    // The setter's JVM name is taken by setEventUiData, which publishes the event instead.
    @set:JvmName("assignEventUiData")
    var eventUiData = NewsfeedEventUiData.EMPTY
    /**
     * Read for its "totalItems" count whenever a REST comment page is merged, so it should hold
     * that page's counts before the page reaches the mediator.
     */
    var counters = JsonModelVariantTwo()
    var commentPageInfo = CommentPageInfo.EMPTY
    private val commentRequests = MutableLiveData<EventDetailSpecification>()
    val reactionRequests = MutableLiveData<CelebrationCommentSpecification>()
    private val eventRequests = MutableLiveData<EventCommentSpecification>()
    val eventRequestsAlt = MutableLiveData<EventCommentSpecification>()
    val detailsRequests = MutableLiveData<EventCommentSpecification>()
    val detailsRequestsAlt = MutableLiveData<EventCommentSpecification>()
    // Posted by the details screen's send icon when a comment is edited.
    @JvmField
    val sharedRequests = MutableLiveData<EventCommentSpecification>()
    // Posted by the delete dialog's confirm button (a comment of the REST list, the selected one).
    @JvmField
    val deleteRequests = MutableLiveData<EventCommentSpecification>()
    @JvmField val commentActions = MutableLiveData<BoostEventSpecification>()
    val commentEditActions = MutableLiveData<CardDetailsSpecification>()
    // Posted by the delete dialog's confirm button (a comment of the microservice list, by its id).
    @JvmField
    val commentUuidRequests = MutableLiveData<String>()
    /**
     * MediatorLiveData observes its sources only while it is active, so none of the merged
     * builders run until resultHolder has an observer.
     */
    private val resultState = MediatorLiveData<Outcome<List<Any>>>()
    private val eventUiDataResults = MutableLiveData<Outcome<NewsfeedEventUiData>>()

    val eventsFlow = MutableStateFlow<Outcome<Any>>(Loading)
    val eventsState = eventsFlow

    private val refreshTrigger = MutableLiveData<Any>()

    val commentsFlow = MutableStateFlow<NewsfeedEventAction>(NewsfeedEventAction.NoOp.INSTANCE)
    val commentsState = commentsFlow

    /**
     * switchMap stops observing the previous builder when a new request arrives, so a late result
     * from an older request is not emitted; the same holds for every switch-mapped stream here.
     */
    val eventLiveData = detailsRequests.switchMap {
        liveData<Outcome<Any?>> { commentsFlowCollector(it, this) }
    }

    val reactionLiveData = detailsRequestsAlt.switchMap {
        liveData<Outcome<List<OsirisCommentUiData>>> { newsfeedComments(this@EventDetailsViewModel, it) }
    }

    /**
     * The REST path for a new comment, fed by postComment; detailsAltLiveData is the microservice
     * counterpart.
     */
    val detailsLiveData = eventRequests.switchMap {
        liveData(block = PostCommentEmitter(this, it))
    }

    val detailsAltLiveData = eventRequestsAlt.switchMap {
        liveData(block = PostNewsfeedCommentEmitter(this, it))
    }

    val deleteLiveData = deleteRequests.switchMap {
        liveData<Outcome<Any?>> { deleteCommentFlowCollector(it, this) }
    }

    val commentLiveData = commentUuidRequests.switchMap {
        liveData<Outcome<Any?>> { deleteCommentGqFlowCollector(it, this) }
    }

    /**
     * Both this and sharedLiveData map sharedRequests; the details observe only the one of the
     * list they show, so one value posted there starts that operation alone.
     */
    val commentEditLiveData = sharedRequests.switchMap {
        liveData<Outcome<Any?>> { editCommentFlowCollector(it, this) }
    }

    val sharedLiveData = sharedRequests.switchMap {
        liveData(block = UpdateCommentGqEmitter(this, it))
    }

    val resultHolder = resultState

    /**
     * This block runs after the properties declared above it, so the streams it registers must
     * stay declared before it. Moved below, they would still be null here.
     */
    init {
        // These two streams are private to the mediator and are merged whichever way the toggle is
        // set.
        val commentRequestsLive = commentRequests.switchMap {
            liveData<Outcome<NewsfeedEventUiData>> { eventRemoteObservable(this@EventDetailsViewModel, it) }
        }

        val reactionRequestsLive = reactionRequests.switchMap {
            liveData<Outcome<Any?>> { celebrationCommentsFlowCollector(it, this) }
        }

        resultState.addSource(eventUiDataResults) {
            resultState.setValue(mergeEventAndComments(it))
        }

        resultState.addSource(commentRequestsLive) {
            resultState.setValue(mergeEventAndComments(it))
        }

        resultState.addSource(reactionRequestsLive) {
            resultState.setValue(mergeEventAndComments(it))
        }

        // The toggle is read once per instance, so a change to it only affects a newly created
        // view model.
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

    /**
     * Not merged into resultHolder: boosts and card-detail actions report only through their own
     * LiveData.
     */
    val commentsLiveData = commentActions.switchMap {
        liveData<Outcome<Any?>> { boostEventCoroutine(it, this) }
    }

    val commentActionLiveData = commentEditActions.switchMap {
        liveData<Outcome<Any?>> { cardDetailsFlowCollector(it, this) }
    }

    /**
     * Emits eventUiData as it is when the block runs, not as it was when the trigger was set.
     */
    val refreshLiveData = refreshTrigger.switchMap {
        liveData<Outcome<Any?>> { emit(Success(eventUiData)) }
    }

    /**
     * The event passes through the mediator like a fetched one, so the screen gets it together
     * with any comments already held. setValue must be called on the main thread.
     */
    fun setEventUiData(eventUiData: NewsfeedEventUiData) {
        eventUiDataResults.setValue(Success(eventUiData))
    }

    fun postComment(eventPk: String, comment: String, mentionedUsers: ArrayList<Any>?) {
        // The toggle is read again on every call, and the chosen stream reaches resultHolder only
        // if init saw the same value.
        if (FeatureToggles.isCommentMicroserviceEnabled()) {
            eventRequestsAlt.setValue(
                // No comment id and the first page (flags 4 and 8); an absent mention list is sent
                // empty.
                EventCommentSpecification(eventPk, comment, null, null, mentionedUsers ?: ArrayList<Any>(), 12)
            )
        } else {
            eventRequests.setValue(
                // No comment id and the first page (flags 4 and 8); an absent mention list is sent
                // empty.
                EventCommentSpecification(eventPk, comment, null, null, mentionedUsers ?: ArrayList<Any>(), 12)
            )
        }
    }

    /**
     * Collects the event and its comments; a success carries the event first, followed by the sorted comments.
     */
    private fun mergeEventAndComments(
        result: Outcome<Any?>
    ): Outcome<List<Any>> =
        when (result) {
            is Success -> {
                val value = result.data
                val comments = this.comments
                when {
                    // A new event replaces the held one while the comments are kept, so the list
                    // built below pairs the new event with the old comments.
                    value is NewsfeedEventUiData -> eventUiData = value
                    value is List<*> -> {

                        // Only the first element classifies the page, and an empty list adds
                        // nothing but still re-emits the current state. REST pages also refresh
                        // commentCount from counters; microservice pages do not.
                        if (value.isNotEmpty() && value[0] is CommentUiData) {
                            eventUiData = eventUiData.copy(
                                commentCount = counters.getInt("totalItems")
                            )

                            comments.addAll(value as List<CommentUiData>)
                        } else if (value.isNotEmpty() && value[0] is OsirisCommentUiData) {
                            comments.addAll(value as List<OsirisCommentUiData>)
                        }
                    }
                }

                // For example, with event E and held comments c2 and c1, a Success of any other
                // value, such as a delete's result, still yields Success([E, c1, c2]) ordered by
                // the sorter. Any success therefore refreshes the whole list.
                val res = mutableListOf<Any>().also {
                    it.add(eventUiData)

                    // The sorter is chosen from the set's first element.
                    if (comments.isNotEmpty() && comments.elementAt(0) is CommentUiData) {
                        it.addAll(comments.sortedWith(NewsfeedCommentSorter()))
                    } else if (comments.isNotEmpty() && comments.elementAt(0) is OsirisCommentUiData) {
                        it.addAll(comments.sortedWith(OsirisCommentSorter()))
                    }
                }
                Success(data = res)
            }
            is Loading -> Loading
            // Failures carry no data, so they pass through under the list's type.
            is Failure -> @Suppress("UNCHECKED_CAST") (result as Outcome<List<Any>>)
            else -> @Suppress("UNCHECKED_CAST") (result as Outcome<List<Any>>)
        }
}
