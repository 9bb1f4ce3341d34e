/*
 * Shows a paged, pull-to-refresh list of inbox messages, with subclasses supplying loading, the
 * empty-state text, the end-of-list footer, extra actions and options-menu handling. Pages passed
 * to showNotifications are added to the shared items list. The footer is appended after the last
 * page, and the empty state replaces a list that ends up with no rows. A tap either toggles a row
 * while selection mode is on, or marks the message read through the activity-scoped
 * NotificationViewModel and navigates by message type. That view model's readMessages and
 * markAsReadResult LiveData drive reloads, the loading overlay and the failure snackbar, and its
 * optionsMenuEvents opens the dialog that turns selection mode on or off.
 */
package com.valbemex.client.osiris.notifications.ui

import actions.OpenUriAction
import actions.OptionClickListener

import adapters.ItemAdapter

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.q_2
import androidx.activity.s
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.valbemex.client.R
import adapter.Diffable as AdapterItem
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.notifications.viewmodel.NotificationListViewModel
import com.valbemex.client.osiris.notifications.viewmodel.NotificationViewModel

import databinding.FragmentNotificationsListBinding
import databinding.RecyclerCardLayoutBinding

import app.di2.NavigateToAnnouncementDetailsFragment as ShowAnnouncementAction
import app.di2.NavigateToEventDetailsAction as ShowEventDetailAction

import newsfeed.reactions.FooterData as EndOfListItem

import helpers.createAlertDialog
import helpers.createDialog
import helpers.safeNavigate
import helpers.showSnackbar

import messages.InboxMessage

import app.api.DeepLinkService as LinkParser

import listeners.ClickActionListener

import models.HasItemsChanged
import models.OptionItem
import models.SelectionModeChanged

import pagination.PaginationScrollListener

import paging.PagingInfo

import result.Loading
import result.Success

import kotlin.math.roundToInt

/**
 * Base for the notification list screens; subclasses implement the five abstract members, while
 * paging, selection, mark-as-read and navigation live here.
 */
@Suppress("TooManyFunctions")
abstract class NotificationListBaseFragment : Fragment(), PaginationScrollListener.Callback,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to the activity, so the read list, mark-as-read requests and UI events are shared
     * with whatever else in the activity uses this view model.
     */
    private val notificationViewModel: NotificationViewModel by activityViewModels()

    // Items and State
    protected val items = ArrayList<Any>()
    /**
     * The last non-empty page given to showNotifications; if the same list arrives again, the rows
     * are resubmitted instead of being appended a second time.
     */
    private var lastNotifications: List<InboxMessage> = emptyList()
    /**
     * The latest list posted on readMessages; when it is non-empty, onResume and a successful
     * mark-as-read both reload the list.
     */
    private var updatedNotifications: List<InboxMessage> = emptyList()
    protected lateinit var notificationsAdapter: ItemAdapter
    /**
     * Ids ticked in selection mode, at most ten; setSelectionMode clears them both on entering and
     * on leaving the mode.
     */
    private val selectedMessageIds = ArrayList<String>()
    private var isSelecting = false
    private var isLoadingMore = false

    // UI ViewBinding
    private var binding: FragmentNotificationsListBinding? = null

    // Options menu stuff
    private lateinit var optionsAdapter: ItemAdapter
    /**
     * Built in onViewCreated after the optionsMenuEvents observer is registered; LiveData only
     * delivers to observers whose owner is at least started, which is after onViewCreated returns.
     */
    private lateinit var optionsDialog: Dialog

    private val osirisContainerViewModel: OsirisContainerViewModel by activityViewModels()

    /**
     * Created only while binding is set, so showNotifications must not run before onViewCreated.
     */
    private lateinit var pageListener: PaginationScrollListener

    /**
     * Called from onResume when read messages changed, from pull-to-refresh, and after a
     * mark-as-read that partly succeeded.
     */
    abstract fun loadNotifications()
    abstract fun emptyMessage(): String
    /**
     * Appended to items when the current page equals the total page count; hasLoadingItemAtEnd
     * looks for it.
     */
    abstract fun endOfListItem(): EndOfListItem
    abstract fun setupActions()
    /**
     * Returning true clears the pending-menu flag on the shared view model and opens the options
     * dialog.
     */
    abstract fun handleOptionsMenuItem(menuItem: Int): Boolean

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The binding is kept until onDestroyView; every later access goes through binding?., so calls
     * made without a view do nothing.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val notificationsBinding = FragmentNotificationsListBinding.inflate(inflater, container, false)
        binding = notificationsBinding

        return notificationsBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view be released while the fragment
        // instance lives on.
        binding = null
    }

    final override fun onResume() {
        super.onResume()
    
        // No reload while selecting, because setSelectionMode is not called here and a reload
        // would replace the rows being ticked.
        if (updatedNotifications.isNotEmpty() && !isSelecting) {
            loadNotifications()
        }
        
        // Tells the shared view model on every resume whether rows exist, since showNotifications
        // only reports while the fragment is resumed.
        notifyHasItems(items.isNotEmpty())
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notificationsAdapter = ItemAdapter(q_2(), s())

        val color = ContextCompat.getColor(requireContext(), R.color.odstColorPrimary1)

        // The same color is passed four times, so the refresh spinner uses one color throughout.
        binding?.pullToRefresh?.setColorSchemeColors(color, color, color, color)
        binding?.pullToRefresh?.setOnRefreshListener(this)

        binding?.let {
            pageListener = PaginationScrollListener(
                this,
                it.notificationsListRecyclerView
            )
        }

        binding?.notificationsListRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NotificationListBaseFragment.notificationsAdapter
        }

        // In selection mode, isSelected is read as the row's state after the tap: true adds the id
        // and false removes it. Outside selection mode, an unread message is marked read and then
        // opened.
        notificationsAdapter.onItemClick = { _, data ->
            if (data is InboxMessage) {
                if (isSelecting) {
                    // Selection mode logic
                    if (data.isSelected) {
                        // Example: with ten ids already held, an eleventh tick is not recorded;
                        // the row is unticked and redrawn, and the maximum-selection alert is
                        // shown.
                        if (selectedMessageIds.count() < 10) {
                            selectedMessageIds.add(data.messageId)
                        } else {
                            items.forEachIndexed { index, item ->
                                if (item is InboxMessage) {
                                    if (item == data) {
                                        item.isSelected = false
                                        notificationsAdapter.notifyItemChanged(
                                            index
                                        )
                                        // This ends only the lambda for the current element; the
                                        // scan carries on over the remaining items.
                                        return@forEachIndexed
                                    }
                                }
                            }
                            binding?.notificationsListRecyclerView?.let {
                                createAlertDialog(
                                    it,
                                    title = getString(R.string.edit_maximum_select_title),
                                    message = getString(R.string.edit_maximum_select_message),
                                    positiveButtonText = getString(R.string.dialog_action_ok)
                                ).show()
                            }
                        }
                    } else {
                        selectedMessageIds.remove(data.messageId)
                    }

                    updateMarkAsReadButton()
                } else {
                    // Normal mode logic
                    if (!data.getBoolean("read")) {
                        val readMessageList = notificationViewModel.readMessageList
                        // The contains check keeps the shared read list free of duplicates when
                        // the same message is tapped more than once.
                        if (!readMessageList.contains(data)) {
                            readMessageList.add(data)
                        }
                        notificationViewModel.readMessages.postValue(readMessageList)
                        // The request is a one-item batch; its outcome comes back through
                        // markAsReadResult below.
                        notificationViewModel.markAsReadRequest.postValue(listOf(data))
                    }

                    if (data.type == "announcement") {
                        safeNavigate(findNavController(), ShowAnnouncementAction()
                            .apply { arguments.put("announcementId", data.getStringOrEmpty("newsFeedEventId")) })
                    } else {
                        // A uri with no event id opens the uri itself; a uri with an event id
                        // opens event details.
                        if (LinkParser.getEventId(Uri.parse(data.uriData))
                                .isNullOrEmpty()
                        ) {
                            safeNavigate(findNavController(), OpenUriAction()
                                .apply { arguments.put("uriData", data.uriData) })
                        } else {
                            findNavController().navigate(ShowEventDetailAction().apply {
                                val keyEventId = data.getStringOrEmpty("newsFeedEventId")
                                val eventType = data.type
                                val subject = data.subject

                                // Only the event id, type and subject come from the message; every
                                // other field is filled with empty, zero or false values.
                                arguments.put(
                                    "eventData", NewsfeedEventUiData(
                                        keyEventId, "", eventType, subject, "",
                                        OsirisMember(), ArrayList(), "", "", "",
                                        false, false, 0, 0, 0, "",
                                        listOf(OsirisMember()), listOf(OsirisMember()), reactionCounts = ArrayList(),
                                    )
                                )

                                arguments.put("isFromNotification", true)
                            })
                        }
                    }
                }
            }
        }

        // Only Loading and list results are handled; any other value leaves the overlay and views
        // unchanged.
        notificationViewModel.markAsReadResult.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> {
                    osirisContainerViewModel.setLoadingOverlayVisibility(View.VISIBLE)

                    binding?.notificationUpdateStatusNotification?.visibility = View.VISIBLE
                    binding?.notificationMainDimView?.visibility = View.VISIBLE
                }

                is ArrayList<*> -> {
                    // Fails only when no response in the batch succeeded
                    var allFailed = true

                    // Example: [failure, Success] counts as success, while an empty list leaves
                    // allFailed true and shows the failure snackbar.
                    for (response in it) {
                        if (response is Success) {
                            allFailed = false
                        }
                    }

                    if (allFailed) {
                        osirisContainerViewModel.setLoadingOverlayVisibility(View.GONE)

                        binding?.notificationUpdateStatusNotification?.visibility = View.GONE
                        binding?.notificationMainDimView?.visibility = View.GONE
                        binding?.btnMarkAsRead?.let { root ->
                            showSnackbar(
                                root,
                                message = getString(R.string.notification_mark_as_read_failure),
                            )
                        }
                    } else {
                        osirisContainerViewModel.setLoadingOverlayVisibility(View.GONE)

                        binding?.notificationMainDimView?.visibility = View.GONE
                        binding?.notificationUpdateStatusNotification?.visibility = View.GONE

                        if (updatedNotifications.isNotEmpty()) {
                            // Selection ends without notifying the adapter here; loadNotifications
                            // is called right after, and the completion callback follows it.
                            setSelectionMode(enabled = false, notifyAdapter = false)
                            loadNotifications()
                            notificationViewModel.onMarkAsReadCompleted()
                        }
                    }
                }
            }
        }

        // Stores the list that onResume and the mark-as-read result check before reloading.
        notificationViewModel.readMessages.observe(viewLifecycleOwner) { updatedList ->
            updatedNotifications = updatedList

            if (!isSelecting && selectedMessageIds.isNotEmpty()) {
                setSelectionMode(enabled = false, notifyAdapter = false)
                loadNotifications()
            }
        }

        binding?.btnMarkAsRead?.setOnClickListener(ClickActionListener(13, this))

        // The dialog holds a single entry: Clear while selecting, otherwise Select;
        // onOptionSelected acts on the label.
        notificationViewModel.optionsMenuEvents.observe(viewLifecycleOwner) {
            if (handleOptionsMenuItem(it)) {
                notificationViewModel.isOptionsMenuRequested = false
                val menuItems = ArrayList<OptionItem>()
                if (isSelecting) {
                    menuItems.add(OptionItem(resources.getString(R.string.edit_option_clear)))
                } else {
                    menuItems.add(OptionItem(resources.getString(R.string.edit_option_select)))
                }
                optionsAdapter.submitList(menuItems)
                optionsDialog.show()
            }
        }

        // Initialize child-specific actions
        setupActions()

        // The dialog content is inflated on its own, outside this fragment's layout, and the
        // options adapter is attached to its recycler view below.
        val bindingRecyclerCardLayout = RecyclerCardLayoutBinding.inflate(LayoutInflater.from(activity))
        optionsDialog = createDialog(
            requireContext(),
            bindingRecyclerCardLayout.root,
            -2,
            -2,
            resources.getDimension(R.dimen.odstSpacing4).roundToInt(),
            resources.getDimension(R.dimen.odstSpacing6).roundToInt() * 3,
        )

        optionsAdapter = ItemAdapter(q_2(), s()).also {
            // The listener receives this fragment, and onOptionSelected handles the picked entry.
            it.onItemClick = OptionClickListener(
                this@NotificationListBaseFragment
            )
        }

        bindingRecyclerCardLayout.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@NotificationListBaseFragment.optionsAdapter

            setPadding(0, resources.getDimension(R.dimen.odstSpacing1).roundToInt(),
                resources.getDimension(R.dimen.odstSpacing6).roundToInt(),
                resources.getDimension(R.dimen.odstSpacing1).roundToInt())
        }

        updateMarkAsReadButton()
        // Fields outlive the view, so a recreated view reapplies the button visibility and the
        // refresh lock for the current selection state.
        binding?.pullToRefresh?.isEnabled = !isSelecting
    }

    /**
     * Clears the ids in both directions so each selection starts empty, and resets every message
     * row's selection flags.
     */
    protected fun setSelectionMode(enabled: Boolean, notifyAdapter: Boolean) {
        isSelecting = enabled
        selectedMessageIds.clear()

        items.forEach {
            if (it is InboxMessage) {
                it.isSelectionMode = enabled
                it.isSelected = false
            }
        }
        updateMarkAsReadButton()
        binding?.pullToRefresh?.isEnabled = !isSelecting

        // The event carries true when selection mode ends and false when it starts.
        notificationViewModel.uiEvents.postValue(SelectionModeChanged(!enabled))

        // Callers that reload straight afterwards pass false and skip the full redraw.
        if (notifyAdapter) {
            notificationsAdapter.notifyDataSetChanged()
        }
    }

    private fun updateMarkAsReadButton() {
        binding?.btnMarkAsRead?.visibility = if (selectedMessageIds.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Resets the paging and refresh indicators first, so both stop even when the page is a repeat.
     */
    protected fun showNotifications(notificationList: List<InboxMessage>, pagingInfo: PagingInfo) {
        pageListener.isLoading = false
        binding?.pullToRefresh?.isRefreshing = false

        binding?.shimmerContainerLayout?.root?.visibility = View.GONE
        binding?.notificationsPaginationLoadingSpinner?.visibility = View.GONE
        binding?.emptyView?.root?.visibility = View.GONE

        binding?.notificationsListRecyclerView?.visibility = View.VISIBLE

        // A repeated page only redraws the current items and returns early, skipping the has-items
        // report.
        if (lastNotifications.isNotEmpty() && lastNotifications == notificationList) {
            notificationsAdapter.submitList(items as MutableList<AdapterItem>)
            notificationsAdapter.notifyDataSetChanged()
            return
        }

        // Page 1 starts the list over, so a refresh replaces the rows instead of adding to them.
        if (pagingInfo.currentPage == 1) {
            items.clear()
        }

        if (notificationList.isNotEmpty()) {
            if (isSelecting) {
                // Messages arriving while selecting get the checkbox state of the rows already
                // shown.
                notificationList.forEach { it.isSelectionMode = true }
            }

            lastNotifications = notificationList
            items.addAll(notificationList)

            // Example: with three pages in total, receiving page 3 adds the footer after its
            // messages.
            if (pagingInfo.currentPage == pagingInfo.totalPages) {
                items.add(endOfListItem())
            }

            notificationsAdapter.submitList(items as MutableList<AdapterItem>)
            notificationsAdapter.notifyDataSetChanged()
        } else {
            // The adapter is given the current items first, so an empty first page clears the rows
            // and shows the empty state, while an empty later page keeps the rows.
            notificationsAdapter.submitList(items as MutableList<AdapterItem>)
            notificationsAdapter.notifyDataSetChanged()
            // Reached only when the first page came back empty and items were cleared above.
            if (notificationsAdapter.itemCount == 0) {
                showEmptyState()
            }
        }

        // While paused, the report is left to onResume.
        if (isResumed) {
            notifyHasItems(items.isNotEmpty())
        }
    }

    protected fun showEmptyState() {
        // Clears the backing list as well, so a later page 1 starts from nothing.
        items.clear()

        binding?.emptyView?.root?.visibility = View.VISIBLE
        binding?.emptyView?.emptyMessageText?.text = emptyMessage()
    }

    protected fun hasLoadingItemAtEnd(): Boolean {
        // True only when the footer is the last row, which happens after the final page was shown.
        return items.isNotEmpty() && items.last() is EndOfListItem
    }

    protected fun showPaginationSpinner() {
        isLoadingMore = true

        // The spinner appears only under a visible list and when pull-to-refresh is not spinning,
        // so the two indicators never show together.
        if (binding?.notificationsListRecyclerView?.visibility == View.VISIBLE &&
            binding?.pullToRefresh?.isRefreshing == false
        ) {
            binding?.notificationsPaginationLoadingSpinner?.visibility = View.VISIBLE
        }
    }

    private fun notifyHasItems(hasItems: Boolean) {
        // Posted to the activity-scoped view model so screens outside this fragment can react to
        // the list being empty or not.
        notificationViewModel.uiEvents.postValue(HasItemsChanged(hasItems))
    }

    /*
     * What the list fragments and the list's listeners call: the list's own pages, its first-load
     * flag, the rows and the selection, refresh, mark-as-read and the options dialog's choice.
     */

    private val listViewModel: NotificationListViewModel by viewModels()

    /** Set once the list's first page is loading; a reload of the list clears it. */
    protected var isLoaded = false

    /** This list's pages. */
    protected fun viewModel(): NotificationListViewModel = listViewModel

    /** The rows shown: messages and, after the last page, the end-of-list footer. */
    protected val messages: List<Any>
        get() = items

    /** The messages ticked in selection mode. */
    protected val selectedMessages: List<InboxMessage>
        get() = items.filterIsInstance<InboxMessage>().filter { selectedMessageIds.contains(it.messageId) }

    /** A page is loading: the first load has begun; the pagination spinner shows under a shown list. */
    protected fun showLoading() {
        isLoaded = true
        showPaginationSpinner()
    }

    /** Pull-to-refresh loads the list again from its first page. */
    override fun onRefresh() {
        loadNotifications()
    }

    /** The list marks the messages just sent as read in its own rows. */
    protected open fun markMessagesAsRead() {
    }

    /**
     * The mark-as-read button (ClickActionListener kind 13): the selected messages join the
     * shared read list, as an opened message does, and are sent to be marked read as one batch.
     */
    fun markSelectedMessagesAsRead() {
        // Built from the rows, so ids whose message is no longer in items are skipped.
        val selected = selectedMessages
        val readMessageList = notificationViewModel.readMessageList
        selected.forEach {
            // Same duplicate check as a tapped message, so a message opened earlier is not added
            // twice.
            if (!readMessageList.contains(it)) {
                readMessageList.add(it)
            }
        }
        notificationViewModel.readMessages.postValue(readMessageList)
        // The batch outcome arrives through the markAsReadResult observer, which shows the overlay
        // and then reloads or reports failure.
        notificationViewModel.markAsReadRequest.postValue(selected)
        // Runs after both posts; the base version does nothing.
        markMessagesAsRead()
    }

    /** An entry of the options dialog (OptionClickListener): Select starts selection mode, Clear ends it. */
    fun onOptionSelected(option: OptionItem) {
        // The dialog closes before the mode changes, whichever entry was picked.
        optionsDialog.dismiss()
        // Only a label equal to the Select string turns selection on; any other label, Clear
        // included, turns it off. Rows redraw because notifyAdapter is true.
        setSelectionMode(enabled = option.label == getString(R.string.edit_option_select), notifyAdapter = true)
    }
}
