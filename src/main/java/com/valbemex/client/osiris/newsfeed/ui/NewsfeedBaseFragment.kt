/*
 * Shows the newsfeed in a recycler view with pull to refresh, Glide image preloading and sheets
 * for reactions and followers, and forwards every list callback to a handler object built around
 * this fragment. A refresh clears the view model's events and paging, then pushes a new
 * NewsfeedSpecification. Results come back through LiveData observers bound to the view's
 * lifecycle. After each successful result, the image URL list used for preloading is rebuilt from
 * items. currentEvent is the shared state: a boost or a comment edit sets it, and the thanks,
 * comment and count paths read it and then clear it. The companion's static functions give the
 * handler classes access to members that are otherwise private.
 */
package com.valbemex.client.osiris.newsfeed.ui

import app.newsfeed.cell.addReaction
import app.newsfeed.cell.removeReaction
import app.reactions.jobs.NewsfeedEventListener
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valbemex.client.R
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedPagingInfo
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader
import com.bumptech.glide.util.FixedPreloadSizeProvider
import app.core.Outcome
import app.core.ReviewRequester
import app.core.Success
import app.di2.NavigateToEventDetailsAction
import app.newsfeed.NewsfeedAdapter2
import app.newsfeed.actions.BoostCountHandler
import app.newsfeed.actions.EventClickHandler
import app.newsfeed.actions.EventOpenedHandler
import app.newsfeed.actions.EventOptionsMenuHandler
import app.newsfeed.actions.EventSelectionHandler
import app.newsfeed.actions.InAppReviewAnimatorListener
import app.newsfeed.actions.LoveCountHandler
import app.newsfeed.actions.NewsfeedMemberSelectionHandler
import app.newsfeed.actions.NewsfeedBackgroundColorObserver
import app.newsfeed.actions.NewsfeedBoostAnimationObserver
import app.newsfeed.actions.NewsfeedErrorObserver
import app.newsfeed.actions.NewsfeedLoadStateObserver
import app.newsfeed.actions.NewsfeedResultListener
import app.newsfeed.actions.NewsfeedTranslationResultObserver
import app.newsfeed.actions.ReactionsUpdateHandler
import app.newsfeed.actions.RefreshStateHandler
import app.newsfeed.actions.ShowEventHandler
import app.newsfeed.actions.ThanksDialogHandler
import app.newsfeed.recognition.SocialCount
import app.newsfeed2.NewsfeedSpecification
import app.newsfeed2.ReactionType2
import app.osiris.createAlertDialog
import app.osiris.navigateSafely
import app.osiris.OsirisUiUtils
import app.osiris.showSocialCountSheet
import app.recycler2.observeReactions
import app.recycler2.setReactionsContent
import app.reactions.jobs.MembersViewModel
import app.ui.binding.CommentInputBinding
import app.ui.binding.NewsfeedBinding
import newsfeed.reactions.UserReactedWithData
import quavenix.TwoTabsPagerAdapter
import java.util.Collections
import javax.inject.Inject

/**
 * The newsfeed list: the feed's events, announcements and filters in one recycler view, with pull
 * to refresh, boosting, thanks, reactions and the way to an event's details. The handlers in
 * app.newsfeed.actions do the work of each callback; they reach this fragment through the members
 * and the static helpers below.
 */
open class NewsfeedBaseFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener,
    ListPreloader.PreloadModelProvider<Any>, NewsfeedEventListener {
    /**
     * Only set between onCreateView and onDestroyView, so every use outside those bounds goes
     * through a null check or returns early.
     */
    @JvmField
    var binding: NewsfeedBinding? = null

    @JvmField
    var commentInput: CommentInputBinding? = null

    /**
     * Scoped to this fragment and read directly by the companion helpers; it holds the loaded
     * events, the paging info and the comment text waiting to be sent.
     */
    val newsfeedViewModel: OsirisNewsfeedViewModel by viewModels()
    private val reactionsViewModel: ReactionsViewModel by viewModels()
    /**
     * Activity scoped, so other fragments in the same activity share this instance; it is used
     * here for background colour requests and points tray events.
     */
    private val containerViewModel: OsirisContainerViewModel by activityViewModels()

    /**
     * Kept as the Lazy itself, so the activity-scoped instance is only created when a handler
     * reads .value.
     */
    @JvmField
    val overlayViewModelLazy = activityViewModels<MembersViewModel>()

    /**
     * Resolved the first time in onViewCreated, when its two LiveData are observed, and used again
     * by submitCommentFor to post a comment.
     */
    @JvmField
    val eventDetailsViewModelLazy = viewModels<EventDetailsViewModel>()

    @Inject
    lateinit var inAppReview: ReviewRequester

    /**
     * Must be injected before onViewCreated runs, because that method sets its callbacks and
     * attaches it to the recycler view; it outlives each view, and onDestroyView detaches it.
     */
    @Inject
    lateinit var newsfeedAdapter: NewsfeedAdapter2

    @Inject
    lateinit var followAdapterFactory: TwoTabsPagerAdapter.TwoTabsAdapterFactory

    /** Loading is true while a page is requested, so the pull to refresh spinner is not shown twice. */
    @JvmField
    val pageListener = PageListener()

    /**
     * Overwritten with the event's title whenever boostEvent runs.
     */
    @JvmField
    var eventTitle = ""

    /**
     * The event the pending boost, thanks or comment applies to; the code treats any event with an
     * empty newsfeedId as no event being tracked.
     */
    @JvmField
    var currentEvent = NewsfeedEventUiData.EMPTY

    /** The ids of the filters the member has selected, as the filter cell last reported them. */
    @JvmField
    val pendingEvents = ArrayList<String>()

    /**
     * Positions in this list are passed to newsfeedAdapter.notifyItemChanged, so the code expects
     * its order to match the adapter's rows; it can hold other objects besides events.
     */
    @JvmField
    var items: MutableList<Any> = ArrayList()

    /**
     * When false, navigateToComments returns at once, so no callback can open the details screen.
     */
    var isEventDetailsEnabled = true

    /**
     * Has one entry per entry of items, with an empty string where there is no event or no image
     * URL, so a preloader position maps straight to an entry here.
     */
    private val eventUrlList: ArrayList<String> = ArrayList()
    /**
     * Also used as the number of rows the Glide preloader looks ahead.
     */
    private val pageSize: Int = 25

    /**
     * One instance is shared through pageListener: applySpecification sets loading to true and
     * resetScroll sets it back to false.
     */
    class PageListener {
        @JvmField
        var loading = false
    }

    /**
     * Each function forwards to an instance member, so the handler classes can reach private
     * members of the fragment they were given.
     */
    companion object {
        /**
         * Used as the scroll target when the feed is reset, which means the first row.
         */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun containerViewModelOf(fragment: NewsfeedBaseFragment): OsirisContainerViewModel = fragment.containerViewModel

        @JvmStatic
        fun getReactionsViewModel(fragment: NewsfeedBaseFragment): ReactionsViewModel = fragment.reactionsViewModel

        @JvmStatic
        fun refreshFeed(fragment: NewsfeedBaseFragment) = fragment.refreshFeed()

        @JvmStatic
        fun onProgressChanged(fragment: NewsfeedBaseFragment, visibility: Int) = fragment.onProgressChanged(visibility)

        @JvmStatic
        fun incrementCommentCount(fragment: NewsfeedBaseFragment) = fragment.incrementCommentCount()

        /**
         * Both click-origin flags are false, and the edit flag takes its default of false.
         */
        @JvmStatic
        fun showEventDetails(fragment: NewsfeedBaseFragment, event: NewsfeedEventUiData) =
            fragment.navigateToComments(event, false, false)

        @JvmStatic
        fun showErrorDialog(fragment: NewsfeedBaseFragment, message: String) = fragment.showError(message)

        @JvmStatic
        fun hideLoadingState(fragment: NewsfeedBaseFragment) = fragment.onProgressChanged(View.GONE)

        /**
         * The outcome is not read; receiving a success is enough to mark currentEvent as thanked.
         */
        @JvmStatic
        fun onSayThanksSent(fragment: NewsfeedBaseFragment, outcome: Success<*>) = fragment.onSayThanksSent()

        @JvmStatic
        fun openRewardsRedemption(fragment: NewsfeedBaseFragment) = fragment.openRewardsRedemption()

        /**
         * Same navigation as showEventDetails, except that isFromEditEvent is true.
         */
        @JvmStatic
        fun editEvent(fragment: NewsfeedBaseFragment, event: NewsfeedEventUiData) =
            fragment.navigateToComments(event, false, false, true)

        /**
         * Keeps the Editable itself rather than a copy of its text; submitCommentFor converts it
         * to a string only when it sends it.
         */
        @JvmStatic
        fun onCommentTextChanged(fragment: NewsfeedBaseFragment, event: NewsfeedEventUiData, text: Editable) {
            fragment.currentEvent = event
            fragment.newsfeedViewModel.inputText = text
        }

        /**
         * After the sheet opened here calls its callback, the whole feed is reloaded.
         */
        @JvmStatic
        fun showFollowersList(
            fragment: NewsfeedBaseFragment,
            socialCount: SocialCount,
            tab: OsirisListOfUsersWithTwoTabsLayout.SocialCountTab
        ) = showSocialCountSheet(fragment.childFragmentManager, tab, socialCount, fragment.followAdapterFactory) {
            fragment.refreshFeed()
        }

        /**
         * Any non-zero isDialog shows a dialog; zero shows a snackbar.
         */
        @JvmStatic
        fun showRequestError(fragment: NewsfeedBaseFragment, message: String, isDialog: Int) =
            fragment.showError(message, isDialog != 0)

        /** showRequestError with its defaults: bit 1 leaves out the message, bit 2 the dialog flag. */
        @JvmStatic
        @JvmName("showRequestError\$default")
        fun showRequestErrorDefault(fragment: NewsfeedBaseFragment, message: String?, mask: Int) {
            // Example: with mask 1, or with a null message, the generic request-failed string is
            // shown; with mask 2 and the message "x", "x" is shown. Either way it appears as a
            // snackbar.
            val text = if (mask and 1 != 0 || message == null) {
                fragment.getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED)
            } else {
                message
            }
            fragment.showError(text, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        val newBinding = NewsfeedBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding there are no views to wire up, so none of the setup below runs.
        val binding = binding ?: return

        // The handlers are the compiled lambdas, typed loosely; each takes the adapter's arguments.
        @Suppress("UNCHECKED_CAST")
        with(newsfeedAdapter) {
            // Each adapter slot gets a handler built around this fragment; onShareClicked is the
            // only one written inline, and it calls boostEvent.
            onLikeClicked = EventClickHandler(this@NewsfeedBaseFragment)
            onEventClicked = EventOpenedHandler(this@NewsfeedBaseFragment) as (NewsfeedEventUiData) -> Unit
            onCommentClicked = ShowEventHandler(this@NewsfeedBaseFragment)
            onMenuClicked = EventSelectionHandler(this@NewsfeedBaseFragment) as (NewsfeedEventUiData) -> Unit
            onShareClicked = { boostEvent(it) }
            onMembersClicked = NewsfeedMemberSelectionHandler(this@NewsfeedBaseFragment)
            onDeleteClicked = BoostCountHandler(this@NewsfeedBaseFragment) as (SocialCount) -> Unit
            onHideClicked = LoveCountHandler(this@NewsfeedBaseFragment) as (SocialCount) -> Unit
            onBoostClicked = EventOptionsMenuHandler(this@NewsfeedBaseFragment) as (NewsfeedEventUiData, View) -> Unit
            onReactionClicked = ThanksDialogHandler(this@NewsfeedBaseFragment) as (NewsfeedEventUiData, View) -> Unit
            onProfileClicked = ReactionsUpdateHandler(this@NewsfeedBaseFragment) as (UserReactedWithData) -> Unit
        }

        val metrics = resources.displayMetrics
        // Every preloaded image is requested at the full screen width and 60 percent of the screen
        // height; for example, 1080 by 2400 pixels gives 1080 by 1440.
        val sizeProvider = FixedPreloadSizeProvider<Any>(metrics.widthPixels, (metrics.heightPixels * 0.6).toInt())
        val preloader = RecyclerViewPreloader(Glide.with(this), this, sizeProvider, pageSize)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = newsfeedAdapter
            addOnScrollListener(preloader)
        }
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.boostAnimation.addAnimatorListener(InAppReviewAnimatorListener(this))

        newsfeedViewModel.result.observe(viewLifecycleOwner) { outcome ->
            @Suppress("UNCHECKED_CAST")
            RefreshStateHandler(this).invoke(outcome as Outcome<List<Any>>)
            // The handler runs first, so the URL list is rebuilt from items as the handler left
            // them. Example: [filter, event with URL a, event with no URL] gives ["", "a", ""].
            if (outcome is Success) {
                eventUrlList.clear()
                items.forEach { eventUrlList.add((it as? NewsfeedEventUiData)?.imageUrl ?: "") }
            }
        }
        newsfeedViewModel.likeState.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            NewsfeedBoostAnimationObserver(this).invoke(it as Outcome<jsonmodel.JsonModel>)
        }
        // Observers added with viewLifecycleOwner are removed when the view is destroyed, so a new
        // view does not pile up duplicates.
        newsfeedViewModel.boostState.observe(viewLifecycleOwner, NewsfeedLoadStateObserver(this))
        newsfeedViewModel.dismissState.observe(viewLifecycleOwner, NewsfeedErrorObserver(this))
        newsfeedViewModel.pagingState.observe(viewLifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            NewsfeedTranslationResultObserver(this).invoke(it as Outcome<app.newsfeed2.TranslatedSpecification>)
        }
        // Colour requests come from the activity-scoped view model, so another fragment can change
        // this feed's background.
        containerViewModel.colorCodeRequests.observe(viewLifecycleOwner) {
            NewsfeedBackgroundColorObserver(this).invoke(it)
        }
        // A comment posted from the feed (the text sent with thanks) is sent once it is observed.
        eventDetailsViewModelLazy.value.detailsLiveData.observe(viewLifecycleOwner) { }
        eventDetailsViewModelLazy.value.detailsAltLiveData.observe(viewLifecycleOwner) { }

        // A screen that changed the feed (an edited or reported event) asks for a refresh.
        setFragmentResultListener("newsfeedRefreshKey") { key, bundle ->
            NewsfeedResultListener(this).invoke(key, bundle)
        }

        // The reactions' sheet (who reacted) is set up only when reactions are enabled.
        if (OsirisUiUtils.isReactionsEnabled()) {
            // The compose view is only given content here, so while reactions are disabled it
            // stays empty.
            binding.composeView.setReactionsContent(reactionsViewModel)
            observeReactions(reactionsViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first request is made before any view exists; applySpecification only touches the
        // view model and pageListener, so it needs no binding. The observers added in
        // onViewCreated receive the result later.
        refreshFeed()
    }

    override fun onRefresh() {
        // Called by the swipe-refresh layout when the user pulls down.
        refreshFeed()
    }

    fun refreshFeed() {
        applySpecification(NewsfeedSpecification())
    }

    /** Back on the feed scrolls to its top and loads it again. */
    fun resetFeed() {
        binding?.recyclerView?.scrollToPosition(DEFAULT_INDEX)
        refreshFeed()
    }

    /**
     * Open so that subclasses can give back navigation a different effect.
     */
    open fun onBackPressed() {
        resetFeed()
    }

    /**
     * The loaded events and paging are reset before the new specification is pushed, so a refresh
     * starts from an empty list and does not append to the old pages.
     */
    open fun applySpecification(newsfeedSpecification: NewsfeedSpecification) {
        val model = newsfeedViewModel
        model.events = ArrayList()
        model.pagingInfo = NewsFeedPagingInfo()
        pageListener.loading = true
        // Set last, after the events, paging and loading flag have been reset, so whatever reacts
        // to the new specification sees the cleared state.
        model.pagingRequests.value = newsfeedSpecification
    }

    /** Ends a pending page load, so the next pull to refresh shows its spinner again. */
    fun resetScroll() {
        pageListener.loading = false
    }

    fun onProgressChanged(visibility: Int) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE, and does nothing
        // once the view has been destroyed.
        binding?.placeholder?.visibility = visibility
    }

    /**
     * Matches by newsfeedId rather than by equality, so an edited copy of an event still finds its
     * row. It returns the first match, or -1. Example: for items [filter, A, B], a copy of B gives
     * 2.
     */
    fun indexOfEvent(data: NewsfeedEventUiData): Int {
        items.forEachIndexed { index, obj ->
            if (obj is NewsfeedEventUiData && data.newsfeedId == obj.newsfeedId) {
                return index
            }
        }
        return -1
    }

    @JvmOverloads
    fun navigateToComments(
        data: NewsfeedEventUiData,
        isFromNewsfeedCommentClick: Boolean,
        isFromNumberOfCommentClick: Boolean,
        isFromEditEvent: Boolean = false
    ) {
        if (!isEventDetailsEnabled) return
        val action = NavigateToEventDetailsAction()
        action.arguments["eventData"] = data
        action.arguments["isFromNewsfeedCommentClick"] = isFromNewsfeedCommentClick
        action.arguments["isFromNumberOfCommentClick"] = isFromNumberOfCommentClick
        action.arguments["isFromEditEvent"] = isFromEditEvent
        // Is -1 when the event is no longer in items.
        action.arguments["eventPosition"] = indexOfEvent(data)
        findNavController().navigateSafely(action)
    }

    /**
     * An empty pending comment posts nothing. A non-empty one is posted to currentEvent. In both
     * cases the pending comment is dropped afterwards, so it is sent at most once.
     */
    fun submitCommentFor() {
        val comment = newsfeedViewModel.inputText
        // Nothing is posted unless there is both some text and a tracked event.
        if (!comment.isNullOrEmpty() && currentEvent.newsfeedId.isNotEmpty()) {
            eventDetailsViewModelLazy.value.postComment(currentEvent.newsfeedId, comment.toString(), null)
        }
        newsfeedViewModel.inputText = null
    }

    /** Boosting is recorded against the event, so later thanks and comment callbacks apply to it. */
    private fun boostEvent(data: NewsfeedEventUiData) {
        currentEvent = data
        eventTitle = data.title
        // An event that was already boosted is still tracked, but no spinner is shown and no
        // request is sent.
        if (!data.boostedByCurrentMember) {
            onProgressChanged(View.VISIBLE)
            newsfeedViewModel.boostEvent(data.newsfeedId)
        }
    }

    /**
     * The count goes up only while an event is tracked. Clearing currentEvent afterwards means a
     * repeated result does not add a second time.
     */
    private fun incrementCommentCount() {
        // Example: a tracked event with commentCount 4 is replaced in the view model by a copy
        // with 5.
        if (currentEvent.newsfeedId.isNotEmpty()) {
            val event = currentEvent
            newsfeedViewModel.replaceEvent(event.copy(commentCount = event.commentCount + 1))
            currentEvent = NewsfeedEventUiData.EMPTY
        }
    }

    private fun onSayThanksSent() {
        onProgressChanged(View.GONE)
        // Looks up the row by currentEvent, so this needs the event recorded earlier by a boost or
        // a comment edit.
        val position = indexOfEvent(currentEvent)
        if (position >= 0) {
            val data = (items[position] as NewsfeedEventUiData).copy(hasThanked = true)
            items[position] = data
            newsfeedViewModel.replaceEvent(data)
            // items, the view model and the adapter row all get the same copy, so the list, the
            // stored events and the screen agree.
            newsfeedAdapter.notifyItemChanged(position)
        }
        // Has to run before currentEvent is cleared on the next line, because it posts the comment
        // to that event.
        submitCommentFor()
        currentEvent = NewsfeedEventUiData.EMPTY
    }

    /**
     * The reactions view model's update shown at once, before its request answers (a reaction from
     * the feed hands this fragment as the listener): a tap takes the reaction back, a long press
     * adds it, as the feed's event cell does for itself.
     */
    override fun onEventClick(event: NewsfeedEventUiData, reactionType: ReactionType2) =
        showReaction(removeReaction(event.copy(), reactionType))

    /**
     * Same path as onEventClick, except that addReaction is applied to the copy instead of
     * removeReaction.
     */
    override fun onEventLongClick(event: NewsfeedEventUiData, reactionType: ReactionType2) =
        showReaction(addReaction(event.copy(), reactionType))

    private fun showReaction(data: NewsfeedEventUiData) {
        val position = indexOfEvent(data)
        // A reaction on an event that is no longer in items changes nothing.
        if (position >= 0) {
            items[position] = data
            newsfeedViewModel.replaceEvent(data)
            newsfeedAdapter.notifyItemChanged(position)
        }
    }

    private fun openRewardsRedemption() {
        // Each call posts a new Event instance, even though the payload is always Unit.
        containerViewModel.pointsTrayEvents.value = app.core.Event(Unit)
    }

    private fun showError(content: String, isDialog: Boolean = true) {
        // The spinner is hidden even when the view is already gone and no message can be shown.
        onProgressChanged(View.GONE)
        val view = view ?: return
        if (isDialog) {
            view.createAlertDialog(message = content, positiveButtonId = R.string.dialog_action_ok).show()
        } else {
            app.osiris.OsirisUiUtils.makeSnackbar(view, message = content, iconRes = R.drawable.ic_warning)
        }
    }

    /**
     * Example: with the list ["", "a"], position 1 gives ["a"], position 0 gives nothing because
     * its URL is empty, and position 5 gives nothing because it is out of range.
     */
    final override fun getPreloadItems(position: Int): List<Any> {
        return if (eventUrlList.size > 0 &&
            position < eventUrlList.size
        ) {
            val url = eventUrlList[position]
            if (TextUtils.isEmpty(url)) {
                Collections.emptyList()
            } else {
                Collections.singletonList(url)
            }
        } else {
            Collections.emptyList()
        }
    }

    final override fun getPreloadRequestBuilder(item: Any): RequestBuilder<Drawable> {
        // The item is the URL string returned by getPreloadItems. requireContext throws if the
        // fragment is not attached.
        return Glide.with(requireContext())
            .load(item)
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // The injected adapter lives longer than the view, so it is detached from the old recycler
        // view before the binding is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
    }
}
