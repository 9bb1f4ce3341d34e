package com.valbemex.client.osiris.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.api.NotificationRequests
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import app.di2.MainApplication
import app.network.ErrorHandler
import com.android.volley.VolleyError
import com.valbemex.client.dto.notification.InboxResponse
import net.sydalor.ApiResponse
import paging.PagingInfo
import requests.PageRequest
import com.android.volley.Response

/**
 * One inbox list's pages (the all or the unread list of NotificationListBaseFragment): each page
 * request loads that page of the member's notifications (v5, as the inbox screen's source does).
 */
class NotificationListViewModel : ViewModel() {
    /** The page to load next. */
    val pageRequests = MutableLiveData<PageRequest>()

    /** The paging of the last page loaded; the list moves its page on to ask for the next. */
    var pagingInfo = PagingInfo()

    /** Whether a page after the last one loaded exists. */
    val canLoadMore: Boolean
        get() = pagingInfo.currentPage() < pagingInfo.pageCount()

    /**
     * For each page request: Loading, then a Success of the page (an InboxResponse) or a
     * GenericFailure.
     */
    val notifications: LiveData<Any> = pageRequests.switchMap { request ->
        val state = MutableLiveData<Any>(Loading)
        NotificationRequests.getNotifications(
            MainApplication.dataStore,
            object : Response.Listener<ApiResponse> {
                override fun onResponse(response: ApiResponse) {
                    if (response.isSuccess) {
                        val page = InboxResponse(response)
                        pagingInfo = page.pagingInfo
                        state.value = Success(page)
                    } else {
                        state.value = GenericFailure<Any>(response)
                    }
                }
            },
            object : ErrorHandler() {
                override fun onError(volleyError: VolleyError?) {
                    state.value = GenericFailure<Any>(volleyError)
                }
            },
            request.unreadOnly,
            request.page,
            request.pageSize
        )
        state
    }
}
