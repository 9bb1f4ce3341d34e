/*
 * Shows a paged inbox list. Every page is requested by writing a PageRequest to the view model's
 * pageRequests, and setupActions renders the notification states that come back. Success results
 * are drawn only while isLoaded is true, and a failure shows an empty list. Load-more bumps the
 * page number stored in the view model's pagingInfo before requesting the next page. The remaining
 * overrides supply texts, the load-more view type and the read flag on selected messages.
 */
package com.valbemex.client.osiris.notifications.ui

import androidx.recyclerview.widget.RecyclerView
import com.valbemex.client.R
import messages.InboxMessage
import com.valbemex.client.dto.notification.InboxResponse
import newsfeed.reactions.FooterData as EndOfListItem
import org.json.JSONException
import paging.PagingInfo
import requests.PageRequest
import shared.Failure
import shared.Loading
import shared.Success

class NotificationListFragment: Hilt_NotificationListFragment() {

    override fun setupActions() {
        viewModel().notifications.observe(viewLifecycleOwner) { state ->
            if (state is Loading) {
                showLoading()
            } else if (state is Success) {
                // Success data is ignored while isLoaded is false, for instance right after
                // loadNotifications resets it.
                if (isLoaded) {
                    val data = state.data as InboxResponse
                    val list = data.getAJSONObjectArray(InboxMessage::class.java, "items")
                    val pagingInfo = data.pagingInfo
                    showNotifications(list, pagingInfo)
                }
            } else if (state is Failure) {
                showNotifications(emptyList(), PagingInfo())
            }
        }
        // Page 1, with 30 items, is requested only when nothing is loaded, so a view that already
        // has data sends no request here.
        if (!isLoaded) {
            viewModel().pageRequests.value = PageRequest(1, false, 30)
        }
    }

    override fun loadNotifications() {
        // Clears the loaded flag and the current items, then requests page 1 again.
        isLoaded = false
        items.clear()
        viewModel().pageRequests.value = PageRequest(1, false, 30)
    }

    override fun markMessagesAsRead() {
        // Sets the JSON "read" field on every selected message. A JSONException is only printed,
        // and all rows are redrawn afterwards.
        for (i in messages.indices) {
            if (selectedMessages.contains(messages[i])) {
                val message = messages[i] as InboxMessage
                try {
                    message.put("read", true)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        notificationsAdapter.notifyDataSetChanged()
    }

    override fun isLoadMoreViewType(viewType: Int): Boolean {
        // View type 1 counts as the load-more row only while the view model reports that more
        // pages exist.
        return viewModel().canLoadMore && viewType == 1
    }

    override fun onLoadMore(recyclerView: RecyclerView) {
        val model = viewModel()
        val pagingInfo = model.pagingInfo
        // The stored page is incremented before the check. With page 3 of 3 it becomes 4, which
        // fails the check, so no request is sent.
        pagingInfo.insert("page", pagingInfo.currentPage() + 1)
        if (pagingInfo.currentPage() <= pagingInfo.pageCount()) {
            model.pageRequests.value =
                PageRequest(pagingInfo.currentPage(), false, 30)
        }
    }

    override fun emptyMessage(): String {
        return getString(R.string.notification_list_empty)
    }

    override fun endOfListItem(): EndOfListItem {
        return EndOfListItem(getString(R.string.notification_label_end_of_list), 2, 0)
    }

    /** The container's options item opens this list's options while this list is the one shown. */
    override fun handleOptionsMenuItem(menuItem: Int): Boolean {
        return menuItem == R.id.notificationMenu && isResumed
    }
}
