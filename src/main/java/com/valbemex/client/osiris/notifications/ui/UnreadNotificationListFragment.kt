package com.valbemex.client.osiris.notifications.ui

import androidx.recyclerview.widget.RecyclerView
import app.core.Failure
import app.core.Loading
import app.core.Success
import com.valbemex.client.R
import com.valbemex.client.dto.notification.InboxResponse
import dagger.hilt.android.AndroidEntryPoint
import messages.InboxMessage
import newsfeed.reactions.FooterData as EndOfListItem
import paging.PagingInfo
import requests.PageRequest

/** The container's unread list: the member's unread notifications, a page of 30 at a time. */
@AndroidEntryPoint
class UnreadNotificationListFragment : Hilt_UnreadNotificationListFragment() {

    override fun setupActions() {
        viewModel().notifications.observe(viewLifecycleOwner) { state ->
            if (state is Loading) {
                showLoading()
            } else if (state is Success<*>) {
                if (isLoaded) {
                    val data = state.data as InboxResponse
                    showNotifications(data.getAJSONObjectArray(InboxMessage::class.java, "items"), data.pagingInfo)
                }
            } else if (state is Failure<*>) {
                showNotifications(emptyList(), PagingInfo())
            }
        }
        if (!isLoaded) {
            viewModel().pageRequests.value = PageRequest(1, true, 30)
        }
    }

    override fun loadNotifications() {
        isLoaded = false
        items.clear()
        viewModel().pageRequests.value = PageRequest(1, true, 30)
    }

    override fun isLoadMoreViewType(viewType: Int): Boolean {
        return viewModel().canLoadMore && viewType == 1
    }

    override fun onLoadMore(recyclerView: RecyclerView) {
        val pagingInfo = viewModel().pagingInfo
        pagingInfo.insert("page", pagingInfo.currentPage() + 1)
        if (pagingInfo.currentPage() <= pagingInfo.pageCount()) {
            viewModel().pageRequests.value = PageRequest(pagingInfo.currentPage(), true, 30)
        }
    }

    override fun emptyMessage(): String {
        return getString(R.string.notification_unread_list_empty)
    }

    override fun endOfListItem(): EndOfListItem {
        return EndOfListItem(getString(R.string.notification_label_end_of_list), 2, 0)
    }

    /** The container's options item opens this list's options while this list is the one shown. */
    override fun handleOptionsMenuItem(menuItem: Int): Boolean {
        return menuItem == R.id.notificationMenu && isResumed
    }
}
