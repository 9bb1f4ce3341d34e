package com.valbemex.client.osiris.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.core.Event
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import app.api.NotificationRequests
import app.di2.MainApplication
import app.network.ErrorHandler
import com.android.volley.VolleyError
import messages.InboxMessage
import net.sydalor.ApiResponse
import org.json.JSONObject
import app.notifications2.NotificationInboxMessage
import app.notifications2.NotificationRepository
import app.notifications2.PersonalNotificationResponse
import app.notifications2.PlatformNotificationReadSpecification
import app.notifications2.PlatformNotificationSpecification
import com.valbemex.client.graphql.PlatformNotificationsForMemberQuery
import com.valbemex.client.osiris.notifications.repository.PagingInfo
import java.util.Locale
import com.android.volley.Response

class NotificationViewModel(
    val repository: NotificationRepository
) : ViewModel() {
    val unreadCount = MutableLiveData<Int>()
    var pagingInfo = PagingInfo()

    val listSpecs = MutableLiveData<PlatformNotificationSpecification>()
    val readSpecs = MutableLiveData<PlatformNotificationReadSpecification>()
    val allReadTrigger = MutableLiveData<Any>()

    /**
     * switchMap only forwards the block built for the latest spec, so results from an earlier spec
     * are dropped once a new one is set. Results are wrapped in Event, unlike the other
     * observables.
     */
    val notificationReadObservable = readSpecs.switchMap { spec ->
        liveData {
            emit(Event(Loading))
            val resource = repository.markNotificationAsRead(spec)
            // Only Success and GenericFailure are handled. Any other resource leaves Loading as
            // the last emission.
            when (resource) {
                is Success<*> -> emit(Event(Success(resource.data)))
                is GenericFailure<*> -> emit(Event(GenericFailure(resource.details)))
            }
        }
    }

    val notificationListObservable = listSpecs.switchMap { spec ->
        liveData {
            emit(Loading)
            val resource = repository.fetchInboxMessages(spec)
            when (resource) {
                is Success<*> -> {
                    // This cast throws if the repository returns a different data type.
                    val data = (resource.data as PlatformNotificationsForMemberQuery.Data)
                        .PlatformNotificationsForMember
                    // Updated only on success. A missing pageInfo gives an empty cursor and
                    // hasNext false.
                    pagingInfo = PagingInfo(
                        endCursor = data?.pageInfo?.endCursor ?: "",
                        hasPreviousPage = data?.pageInfo?.hasPreviousPage ?: false,
                        hasNextPage = data?.pageInfo?.hasNextPage ?: false
                    )
                    val notifications = arrayListOf<NotificationInboxMessage>()
                    data?.edges?.forEach {
                        notifications.add(
                            NotificationInboxMessage(
                                it.node.actionUrl,
                                it.node.dateCreated,
                                it.node.sourceUser?.mediumProfileImageURL
                                    ?: it.node.imageUrl,
                                it.node.isArchived,
                                it.node.isReadByUser,
                                it.node.pfaNotificationId,
                                it.node.subject?.replace("\n", " ")?.trim() ?: "",
                                it.node.type?.toString()?.toLowerCase(Locale.ROOT) ?: "",
                                it.node.uuid, false, false
                            )
                        )
                    }
                    emit(
                        Success(
                            PersonalNotificationResponse(
                                pagingInfo,
                                notifications
                            )
                        )
                    )
                }
                is GenericFailure<*> -> emit(GenericFailure(resource.details))
            }
        }
    }

    /**
     * Any value posted reruns the fetch, and the value itself is ignored.
     */
    val notificationAllReadObservable = allReadTrigger.switchMap {
        liveData {
            emit(Loading)
            val resource = repository.markAllNotificationAsRead()
            when (resource) {
                is Success<*> -> emit(Success(resource.data))
                is GenericFailure<*> -> emit(GenericFailure(resource.details))
            }
        }
    }

    /*
     * The inbox lists' shared state (NotificationListBaseFragment: the all and unread lists of
     * NotificationsContainerFragment share this activity-scoped model).
     */

    /** The messages opened in the lists, each once, until a mark-as-read round completes. */
    val readMessageList = ArrayList<InboxMessage>()

    /** readMessageList as published to the lists after a message is opened or marked. */
    val readMessages = MutableLiveData<List<InboxMessage>>()

    /** Messages to mark as read on the server, a batch at a time. */
    val markAsReadRequest = MutableLiveData<List<InboxMessage>>()

    /**
     * For each batch of markAsReadRequest: Loading, then the list of the messages' outcomes (a
     * Success of the reply, or a GenericFailure), once every message has been answered.
     */
    val markAsReadResult: LiveData<Any> = markAsReadRequest.switchMap { messages ->
        val result = MutableLiveData<Any>(Loading)
        val outcomes = ArrayList<Any>()
        if (messages.isEmpty()) {
            result.value = outcomes
        }
        messages.forEach { message ->
            markAsRead(message) { outcome ->
                outcomes.add(outcome)
                if (outcomes.size == messages.size) {
                    result.value = ArrayList(outcomes)
                }
            }
        }
        result
    }

    /** The id of the options menu item tapped in the container; the shown list opens its options. */
    val optionsMenuEvents = MutableLiveData<Int>()

    /** Set by the container when it posts a menu item, cleared by the list that takes it. */
    var isOptionsMenuRequested = false

    /** The lists' events to their container (models.HasItemsChanged, models.SelectionModeChanged). */
    val uiEvents = MutableLiveData<Any>()

    /** A mark-as-read round has reached the lists: the read list starts over. */
    fun onMarkAsReadCompleted() {
        readMessageList.clear()
    }

    /** Marks one inbox message read on the server (v5 notifications, as the inbox screen does). */
    private fun markAsRead(message: InboxMessage, done: (Any) -> Unit) {
        val body = JSONObject()
        body.put("type", "message")
        body.put("read", true)
        NotificationRequests.updateNotification(
            MainApplication.dataStore,
            object : Response.Listener<ApiResponse> {
                override fun onResponse(response: ApiResponse) {
                    done(if (response.isSuccess) Success(response) else GenericFailure<Any>(response))
                }
            },
            object : ErrorHandler() {
                override fun onError(volleyError: VolleyError?) {
                    done(GenericFailure<Any>(volleyError))
                }
            },
            message.messageId,
            body
        )
    }

    /**
     * Each call replaces listSpecs, so the list observable emits only the page after this cursor.
     */
    fun loadNextPage(endCursorValue: String) {
        listSpecs.value = PlatformNotificationSpecification(
            endCursorValue,
            2
        )
    }

    /**
     * Counts the unread messages of the inbox's first page into unreadCount (the newsfeed's
     * notification badge); a failed fetch leaves the count as it was.
     */
    fun triggerUnreadCountFetch() {
        viewModelScope.launch {
            val resource = repository.fetchInboxMessages(PlatformNotificationSpecification())
            if (resource is Success<*>) {
                val data = (resource.data as PlatformNotificationsForMemberQuery.Data)
                    .PlatformNotificationsForMember
                unreadCount.value = data?.edges?.count { it.node.isReadByUser == false } ?: 0
            }
        }
    }
}
