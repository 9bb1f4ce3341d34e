/*
 * Shows a paged list of inbox notifications from a view model shared with the host activity, with
 * pull-to-refresh, endless scrolling and a popup to mark all as read. onCreate asks for the first
 * page with an empty cursor, loadMore asks for later pages with pagingInfo.endCursor while
 * hasMorePages holds, and onRefresh starts over from the first page. Three view model observables
 * feed handler objects built with this fragment, and the public fields items, notifications,
 * hasMorePages and initialLoadDone are reachable from outside the class. notificationsAdapter and
 * pageListener are lateinit and set in onViewCreated, so showNotificationList and the popup's
 * mark-all action must not run before the view exists. A tap marks an unread entry as read, then
 * routes by its type and action URL to an announcement, celebration, event or web screen.
 */
package com.valbemex.client.osiris.notifications.ui

import adapter.AnnouncementListAdapter
import adapter.Diffable
import app.analytics4.Analytics
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.AdapterDelegate
import androidx.activity.MiscHelpers
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.di2.MainApplication
import app.ui.binding.PlatformNotificationsBinding
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.notifications.viewmodel.NotificationViewModel
import app.core.EventObserver
import dagger.hilt.android.AndroidEntryPoint
import app.api.DeepLinkService.getEventId
import app.api.DeepLinkService.matchesCardLink
import app.api.DeepLinkService.privateCardPattern
import java.util.regex.Matcher
import java.util.regex.Pattern
import notificationui.NotificationEventDelayedHandler
import notificationui.NotificationEventHandler
import notificationui.NotificationListUpdateHandler
import app.notifications2.NotificationInboxMessage
import app.notifications2.PlatformNotificationReadSpecification
import app.recycler.EndlessScrollListener
import app.osiris.OsirisUiUtils
import app.osiris.navigateSafely
import app.osiris.OsirisUiUtils.setDimRootVisible
import app.osiris.OsirisUiUtils.updateAppBar
import json.LibraryInfoAdapter.matchesUriPath

/**
 * Implements LoadMoreListener so the EndlessScrollListener built in onViewCreated can call
 * loadMore, and OnRefreshListener so a swipe on pullToRefresh calls onRefresh.
 */
@AndroidEntryPoint
class PlatformNotificationFragment : Hilt_PlatformNotificationFragment(),
    EndlessScrollListener.LoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Null outside the view lifecycle; every use goes through safe calls, so a call that arrives
     * after onDestroyView changes nothing.
     */
    @JvmField
    var binding: PlatformNotificationsBinding? = null
    /**
     * A new adapter is created on each onViewCreated; reading this before the first view exists
     * throws.
     */
    lateinit var notificationsAdapter: AnnouncementListAdapter
    /**
     * Scoped to the activity, so the loaded pages and paging cursor outlive this fragment's view.
     */
    private val viewModel: NotificationViewModel by activityViewModels()

    lateinit var pageListener: EndlessScrollListener

    /**
     * Set to true by showPaginationSpinner and never reset by the code here.
     */
    @JvmField
    var initialLoadDone = false

    /**
     * The tap handler replaces the tapped unread entry here with a read copy, and onRefresh
     * empties it.
     */
    @JvmField
    val items = ArrayList<Diffable>()

    /**
     * Gates loadMore; nothing in this class sets it to false.
     */
    @JvmField
    var hasMorePages = true

    @JvmField
    var notifications: List<NotificationInboxMessage> = emptyList()

    // Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Issued in onCreate rather than onViewCreated, so the first page is requested once per
        // fragment instance and not again when the view is recreated.
        viewModel.loadNextPage("")
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.osiris_platform_notification_global_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.platform_notifications, container, false)
        binding = PlatformNotificationsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.notificationMenu) {
            // The popup is anchored to the menu item's view, which lives in the activity's app bar
            // and not in this fragment's layout.
            val view = requireActivity().findViewById<View>(R.id.notificationMenu)
            // The dim is removed by the dismiss listener below, which also runs after an item is
            // picked.
            setDimRootVisible(this, true)
            val wrapper = ContextThemeWrapper(requireContext(), R.style.deleteCommentStyle)
            val popupMenu = PopupMenu(wrapper, view, Gravity.END)

            // Inflate the menu and show the popup
            popupMenu.menuInflater.inflate(R.menu.platform_notification_menu, popupMenu.menu)
            popupMenu.show()

            // Menu item click listener
            popupMenu.setOnMenuItemClickListener { pmi: MenuItem ->
                return@setOnMenuItemClickListener when (pmi.itemId) {
                    R.id.markAllRead -> {
                        // Posting Unit signals the view model, while the adapter is emptied
                        // locally at once and showNotificationList stops the spinners and shows
                        // the empty recycler.
                        viewModel.allReadTrigger.value = Unit
                        notificationsAdapter.setItems(emptyList())
                        showNotificationList()
                        true
                    }

                    else -> false
                }
            }

            popupMenu.setOnDismissListener { setDimRootVisible(this, false) }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Replaces the item's icon each time the menu is prepared.
        menu.findItem(R.id.notificationMenu)?.icon =
            AppCompatResources.getDrawable(requireContext(), R.drawable.notification_ellipses)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume because the activity's app bar is shared with other screens.
        updateAppBar(this) {
            title = getString(R.string.osiris_notifications_label)
            setTitleColor(ContextCompat.getColor(MainApplication.instance, R.color.odstTextColor2))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Copies the configuration's layout direction so right-to-left locales lay the list out
        // mirrored.
        binding?.root?.layoutDirection = this.resources.configuration.layoutDirection
        notificationsAdapter = AnnouncementListAdapter(MiscHelpers(), AdapterDelegate())

        val pullToRefreshColor = ContextCompat.getColor(requireContext(), R.color.odstColorPrimary1)
        binding?.run {
            pullToRefresh.apply {
                // Passing the same colour four times keeps the refresh spinner from cycling
                // through colours.
                setColorSchemeColors(
                    pullToRefreshColor,
                    pullToRefreshColor,
                    pullToRefreshColor,
                    pullToRefreshColor
                )
                setOnRefreshListener(this@PlatformNotificationFragment)
            }


            pageListener = EndlessScrollListener(this@PlatformNotificationFragment, recyclerView)

            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@PlatformNotificationFragment.context)
                adapter = notificationsAdapter
            }


        }

        // All three are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed and are registered again with the new view.
        viewModel.notificationReadObservable.observe(viewLifecycleOwner, EventObserver(NotificationEventHandler(this)::O))
        viewModel.notificationAllReadObservable.observe(viewLifecycleOwner, NotificationEventDelayedHandler(this)::O)
        viewModel.notificationListObservable.observe(viewLifecycleOwner, NotificationListUpdateHandler(this)::O)

        // Taps on anything other than a NotificationInboxMessage are ignored.
        notificationsAdapter.eventHandler = { _, item ->
            if (item is NotificationInboxMessage) {
                val type = item.type
                // Compared with false, so a null read status neither sends a read request nor
                // rewrites items.
                if (item.isReadByUser == false) {
                    // Both ids pass through toString, so a null id is sent as the text "null".
                    viewModel.readSpecs.value =
                        PlatformNotificationReadSpecification(
                            item.uuid.toString(),
                            item.pfaNotificationId.toString()
                        )


                    // Every entry equal to the tapped one is replaced with a copy whose read flag
                    // (the fifth argument) is true; the adapter itself is not updated here.
                    items.forEachIndexed { i, o ->
                        if (o == item) {
                            items[i] = NotificationInboxMessage(
                                item.actionUrl,
                                item.dateCreated,
                                item.imageUrl,
                                item.isArchived,
                                true,
                                item.pfaNotificationId,
                                item.subject,
                                type,
                                item.uuid,
                                item.isEditMode,
                                item.isSelected
                            )
                        }
                    }
                }

                // Only "comment" and "announcement" take their own paths; every other type, known
                // or not, goes through openNotificationUri.
                when (type) {
                    "recognition" -> {
                        openNotificationUri(item)
                    }

                    "comment" -> {
                        openEventFromNotification(item)
                    }

                    "announcement" -> {
                        val actionPath = item.actionUrl
                        val announcementId = getAnnouncementSlug(actionPath)
                        // An announcement with no URL, or a URL the slug pattern rejects, shows a
                        // warning snackbar instead of navigating.
                        if (actionPath.isNullOrEmpty() || announcementId.isEmpty()) {
                            this@PlatformNotificationFragment.view?.let {
                                OsirisUiUtils.makeSnackbar(it, R.string.invalid_announcement_data,
                                iconRes = R.drawable.ic_warning)
                            }
                        } else {
                            // Analytics Event
                            Analytics.ampli.placedMarketplaceOrder()
                            findNavController().navigateSafely(
                                NavigateToAnnouncementDetailsFragmentDirections.actionOpenAnnouncementDetails(
                                    announcementId,
                                )
                            )
                        }


                    }

                    "celebration" -> {
                        openNotificationUri(item)
                    }

                    "award" -> {
                        openNotificationUri(item)
                    }

                    "listen" -> {
                        openNotificationUri(item)
                    }

                    "notification" -> {
                        openNotificationUri(item)
                    }

                    else -> {
                        openNotificationUri(item)
                    }
                }
            }
        }
    }


    /**
     * Chooses a destination in order: a card link opens the celebration screen, a URL with an
     * event id opens the event, and anything else opens the web content screen.
     */
    private fun openNotificationUri(item: NotificationInboxMessage) {
        val uriString = item.actionUrl
        if (!uriString.isNullOrEmpty() && (matchesCardLink(uriString.toUri()) || matchesUriPath(
                uriString.toUri(), privateCardPattern
            ))
        ) {
            val path = uriString.split("/")

            val celebrationPk = path[path.size - 2]
            val accessCode = path.last()


            findNavController().navigateSafely(
                PlatformNotificationFragmentDirections.actionNotificationsToCelebration()
                    .setCelebrationPk(celebrationPk)
                    .setAccessCode(accessCode)
            )
        } else {
            // A null action URL is parsed as an empty string.
            val eventId = getEventId(Uri.parse(uriString.orEmpty()))
            if (eventId.isNullOrEmpty()) {

                findNavController().navigateSafely(
                    PlatformNotificationFragmentDirections
                        .actionNotificationsToRedirectToNotificationContentWebFragment(uriString.orEmpty())
                )


            } else {
                openEventFromNotification(item)
            }
        }
    }

    override fun onRefresh() {
        // Local state is cleared before the first page is requested again; the refresh indicator
        // is stopped later by showNotificationList.
        items.clear()
        notifications = emptyList()
        viewModel.loadNextPage("")
    }

    override fun loadMore(recyclerView: RecyclerView) {
        if (hasMorePages) {
            viewModel.loadNextPage(viewModel.pagingInfo.endCursor)
        }
    }

    private fun getAnnouncementSlug(actionUrl: String?): String {
        var announcementId = ""
        if (!actionUrl.isNullOrEmpty()) {
            val pattern = Pattern.compile("/announcements/(.*)")
            val matcher: Matcher = pattern.matcher(actionUrl)
            if (!matcher.matches()) return announcementId
            announcementId = matcher.group(1) ?: ""
        }
        return announcementId
    }


    private fun openEventFromNotification(notification: NotificationInboxMessage) {
        val type = notification.type
        // Only the event id, type and subject are taken from the notification; the other fields
        // get empty strings, zeros, false and default members.
        val actionDirection = CommonNavigationDirections.actionOpenEventFromNotification()
        actionDirection.setEventData(
            NewsfeedEventUiData(
                getEventId(Uri.parse(notification.actionUrl.orEmpty())).orEmpty(),
                "",
                if (type != "comment" && type.isNotEmpty()) type else "recognition",
                notification.subject ?: "",
                "",
                OsirisMember(),
                ArrayList(),
                "",
                "",
                "",
                false,
                false,
                0,
                0,
                0,
                "",
                listOf(OsirisMember()),
                listOf(OsirisMember()),
                reactionCounts = ArrayList()
            )
        )
        actionDirection.setIsFromNotification(true)
        // Uses plain navigate, unlike the other routes in this class, which use navigateSafely.
        findNavController().navigate(actionDirection)
    }

    /**
     * The bottom spinner appears only while the list is visible and no pull-to-refresh is running,
     * so the two indicators never show together.
     */
    fun showPaginationSpinner() {
        initialLoadDone = true
        if (binding?.recyclerView?.isVisible == true && binding?.pullToRefresh?.isRefreshing == false) {
            binding?.paginationSpinner?.isVisible = true
        }
    }


    /**
     * Called once a page is in place: clears pageListener's loading flag, stops both spinners,
     * hides the empty state and shows the recycler.
     */
    fun showNotificationList() {
        pageListener.loading = false
        binding?.pullToRefresh?.isRefreshing = false
        binding?.paginationSpinner?.isVisible = false
        binding?.emptyState?.contentLayout?.isVisible = false
        binding?.recyclerView?.isVisible = true
    }

}
