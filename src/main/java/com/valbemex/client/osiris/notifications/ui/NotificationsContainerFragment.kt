/*
 * Hosts the two notification lists as child fragments switched by a tab strip, and reacts to
 * events from a view model shared across the activity. A tab tap replaces the child list.
 * HasItemsChanged toggles the options item through invalidateOptionsMenu and onPrepareOptionsMenu,
 * and SelectionModeChanged enables or disables the tabs. Choosing the options item posts its id
 * back to that same view model.
 */
package com.valbemex.client.osiris.notifications.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.valbemex.client.R
import com.valbemex.client.osiris.notifications.viewmodel.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import models.HasItemsChanged
import models.SelectionModeChanged

/**
 * The inbox of the two lists: all notifications and the unread ones, one tab each. Its options
 * item (shown while the list has messages) opens the shown list's options; while that list is
 * selecting messages, the tabs do not switch.
 */
@AndroidEntryPoint
class NotificationsContainerFragment : Hilt_NotificationsContainerFragment() {

    /**
     * Activity scoped, so fragments of the same activity that ask for it get this instance.
     */
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    /**
     * False until the first HasItemsChanged arrives, so the options item starts hidden.
     */
    private var hasItems = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and related menu callbacks are not
        // called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_notifications_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = view.findViewById<TabLayout>(R.id.notificationTabs)
        tabs.addTab(tabs.newTab().setText(R.string.notification_tab_all))
        tabs.addTab(tabs.newTab().setText(R.string.notification_tab_unread))
        // Added after both tabs exist, so adding the first tab, which selects it, does not trigger
        // a list swap.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showList(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // On recreation the child fragment manager restores the list itself; replacing it here
        // would reset it to the full list.
        if (savedInstanceState == null) {
            showList(0)
        }

        notificationViewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is HasItemsChanged -> {
                    hasItems = event.hasItems
                    requireActivity().invalidateOptionsMenu()
                }

                is SelectionModeChanged -> {
                    for (i in 0 until tabs.tabCount) {
                        // Disables each tab's view, so taps do nothing while the event's
                        // canSwitchLists is false.
                        tabs.getTabAt(i)?.view?.isEnabled = event.canSwitchLists
                    }
                }
            }
        }
    }

    private fun showList(position: Int) {
        // Position 0 is the full list and any other position the unread one; replace drops the
        // list shown before.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.notificationListContainer,
                if (position == 0) NotificationListFragment() else UnreadNotificationListFragment()
            )
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.osiris_platform_notification_global_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.notificationMenu)?.isVisible = hasItems
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.notificationMenu) {
            // The flag is set before the item id is posted, so observers of optionsMenuEvents
            // already see it true.
            notificationViewModel.isOptionsMenuRequested = true
            notificationViewModel.optionsMenuEvents.value = item.itemId
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
