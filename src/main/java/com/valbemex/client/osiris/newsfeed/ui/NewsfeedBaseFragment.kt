package com.valbemex.client.osiris.newsfeed.ui

import adapter.NewsfeedAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.w5_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valbemex.client.R
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel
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
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.TraceMachine
import app.core.Event
import app.core.EventObserver
import common.Presenter
import common.SnackbarCallback
import core.AppState
import core.CelebrationCardAction
import core.EventDetailsAction
import core.ThemeConfig
import databinding.CommentComponentBinding
import databinding.FragmentOsirisNewsFeedBinding
import deeplink.DeepLink
import flags.FeatureFlags
import follow.FollowAdapter
import helpers.Analytics
import helpers.DialogUtils
import helpers.UiUtils
import app.newsfeed2.NewsfeedSpecification
import app.newsfeed2.ReactionType2 as ReactionType
import paging.PaginationHelper
import reactionpicker.ReactionPicker
import reactions.OverlayViewModel
import reactions.ReactionListener
import requests.FeedRequest
import services.FeedRefreshCallback
import services.FeedRefresher
import app.api.ServiceLocator
import services.WebNavigator
import users.UsersListData
import utils.accentColor
import utils.addDivider
import utils.hasMentions
import utils.isNewCommentFlowEnabled
import utils.isReactionsEnabled
import utils.navigateSafely
import utils.parseId
import utils.runWhenResumed
import utils.setStatusBarColor
import utils.showSnackbar
import utils.showUsersBottomSheet
import java.util.Collections
import javax.inject.Inject

@Instrumented
open class NewsfeedBaseFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener, PaginationHelper.Listener,
    ListPreloader.PreloadModelProvider<Any>, ReactionListener {
    var binding: FragmentOsirisNewsFeedBinding? = null
    private var commentBinding: CommentComponentBinding? = null
    private var scrollListener: PaginationHelper? = null
    private val reactionsViewModel: ReactionsViewModel by viewModels()
    val newsfeedViewModel: OsirisNewsfeedViewModel by viewModels()
    private val containerViewModel: OsirisContainerViewModel by activityViewModels()
    private val overlayViewModel: OverlayViewModel by activityViewModels()
    private val eventDetailsViewModel: EventDetailsViewModel by viewModels()
    private val menuViewModel: MenuViewModel by activityViewModels()
    private val deepLinkViewModel: DeepLinkViewModel by activityViewModels()

    @Inject
    lateinit var presenter: Presenter

    private var eventTitle = ""
    var currentEvent = NewsfeedEventUiData.EMPTY
    private val eventUrlList: ArrayList<String> = ArrayList()
    private val pageSize: Int = 25

    @Inject
    lateinit var newsfeedAdapter: NewsfeedAdapter

    private val pendingEvents = ArrayList<Any>()
    var isEventDetailsEnabled = true

    var items: MutableList<Any> = ArrayList()

    lateinit var followAdapterFactory: FollowAdapter.Factory

    companion object {
        const val DEFAULT_INDEX = 0
    }

    final override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // This runs after onCreateView, so binding is already set here. The !! throws if no view
        // was created.
        scrollListener = PaginationHelper(this, binding!!.osirisNewsFeedRecyclerView)
        binding?.pullToRefresh?.setOnRefreshListener(this)

        // These event types open a celebration card only when a cardPk is present. Without one,
        // the click does nothing.
        newsfeedAdapter.onEventClick = { data ->
            if (data.eventType.contains("TeyosEvent") ||
                data.eventType.contains("MilestoneEvent") ||
                data.eventType.contains("celebration")
            ) {
                if (data.cardPk.isNotEmpty()) {
                    openCelebrationCard(data.cardPk, data.cardAccessKey)
                }
            } else {
                openEventDetails(data, false, false)
            }
        }

        with(newsfeedAdapter) {
            onReactionAdded = { data, reactionType ->
                this@NewsfeedBaseFragment.onReactionAdded(data, reactionType)
            }
            onReactionRemoved = { data, reactionType ->
                this@NewsfeedBaseFragment.onReactionRemoved(data, reactionType)
            }
            onBoostClick = { data ->
                boostEvent(data)
            }
            onEditCommentClick = { data ->
                showCommentEditor(data)
            }
            onSayThanksClick = { data, comment ->
                sayThanks(data, comment)
            }
            onUsersListClick = { users, tab ->
                showUsersList(users, tab)
            }
            onCommentClick = { data, isFromNewsfeedCommentClick, isFromNumberOfCommentClick ->
                this@NewsfeedBaseFragment.openEventDetails(data, isFromNewsfeedCommentClick, isFromNumberOfCommentClick)
            }
            onRewardsClick = {
                openRewardsRedemption()
            }
            onError = { message ->
                showError(message, true)
            }
            onOpenEventDetails = {
                openEventDetailsWhenReady()
            }
            onRetryClick = {
                onRefresh()
            }
        }

        // Setup image preloading
        val screenSize = UiUtils.getScreenSize(requireContext())
        val screenHeight = screenSize[1]
        val screenWidth = screenSize[0]

        val requestManager = Glide.with(this)
        // Preload target size is the full screen width by 60% of the height. For example, a
        // 1080x2400 screen gives 1080x1440.
        val sizeProvider = FixedPreloadSizeProvider<Any>(screenWidth, (screenHeight * 0.6).toInt())

        // pageSize (25) is the number of items preloaded ahead of the scroll position.
        val preloader = RecyclerViewPreloader(requestManager, this, sizeProvider, pageSize)

        // Setup RecyclerView
        binding?.osirisNewsFeedRecyclerView?.let { recyclerView ->
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = newsfeedAdapter
                addOnScrollListener(preloader)

                val bgColor = AppState.getThemeColor(ThemeConfig.Key.NEWSFEED_BACKGROUND)
                // Color.parseColor throws on a malformed string. A bad theme value and a missing
                // one both fall back to the default background.
                val backgroundColor = try {
                    Color.parseColor(bgColor ?: "#F2F6F9")
                } catch (e: Exception) {
                    Color.parseColor("#F2F6F9")
                }

                binding?.let { binding ->
                    binding.osirisNewsFeedRecyclerView.setBackgroundColor(backgroundColor)
                    binding.osirisNewsfeedFilterCell.setBackgroundColor(backgroundColor)
                }

                setStatusBarColor(
                    requireActivity(), AppState.getThemeColor(ThemeConfig.Key.NEWSFEED_BACKGROUND) ?: "#F2F6F9"
                )
                addDivider(this, R.drawable.osiris_recycler_divider, 0, R.color.transparent)
            }
        }

        // An observer, even an empty one, keeps this LiveData active for the view's lifetime.
        menuViewModel.menuItems.observe(viewLifecycleOwner) { }

        newsfeedViewModel.requestError.observe(viewLifecycleOwner) {
            showRequestError()
        }

        // The list is copied, so the in-place edit in onSayThanksSent never touches the list held
        // by the LiveData.
        newsfeedViewModel.newsfeedItems.observe(viewLifecycleOwner) { newItems ->
            items = ArrayList(newItems)
        }

        // URL indices follow adapter positions. getPreloadItems relies on this to pick the image
        // for a position.
        newsfeedViewModel.imageUrls.observe(viewLifecycleOwner) { urls ->
            eventUrlList.clear()
            eventUrlList.addAll(urls)
        }

        newsfeedViewModel.loadingState.observe(viewLifecycleOwner) { }

        // Only observe comment updates when event details are enabled
        if (isEventDetailsEnabled) {
            containerViewModel.pendingCommentReady.observe(viewLifecycleOwner) {
                postPendingComment()
            }

            containerViewModel.commentAdded.observe(viewLifecycleOwner, EventObserver {
                incrementCommentCount()
            })
        }

        containerViewModel.sayThanksSent.observe(viewLifecycleOwner) { callback ->
            onSayThanksSent(callback)
        }

        containerViewModel.dimVisibility.observe(viewLifecycleOwner) { visibility ->
            setDimViewVisibility(visibility)
        }

        newsfeedViewModel.refreshState.observe(viewLifecycleOwner) { }

        newsfeedViewModel.paginationState.observe(viewLifecycleOwner) { }

        newsfeedViewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showError(message, true)
        }

        newsfeedViewModel.warningMessage.observe(viewLifecycleOwner) { message ->
            showRequestError(message)
        }

        val pendingTypes = FeedRefresher.pendingTypes

        // The award feed is refreshed with a count of 3 only when "award" is among the pending
        // types.
        if (pendingTypes.size > 0 && pendingTypes.contains("award")) {
            val apiClient = AppState.apiClient
            val request = FeedRequest("award", 3, null)
            FeedRefresher.refresh(apiClient, FeedRefreshCallback(null), request, AppState.currentMember.pk, "award")
        }

        containerViewModel.commentEditRequest.observe(viewLifecycleOwner) { data ->
            Handler(Looper.getMainLooper()).postDelayed({
                showCommentEditor(data)
            }, 200L)
        }
    }

    override fun onRefresh() {
        loadNewsfeed(NewsfeedSpecification())
    }

    /**
     * loadedEvents is reset before the new specification is pushed, so a refresh starts from an
     * empty list and does not append to the old pages.
     */
    open fun loadNewsfeed(newsfeedSpecification: NewsfeedSpecification) {
        val model = newsfeedViewModel
        model.loadedEvents = ArrayList()
        model.specification.k(newsfeedSpecification)
    }

    final override fun onReactionRemoved(newsfeedEventUiData: NewsfeedEventUiData, reactionType: ReactionType) {
        // A copy is passed on, so the instance held by the adapter is not the one handed over.
        val data = w5_2.H(newsfeedEventUiData.copy(), reactionType)
        newsfeedViewModel.updateEvent(data)
    }

    final override fun onLoadMore(recyclerView: RecyclerView) {
        // This triggers when recycler view scroll to its end..
        binding?.osirisNewsFeedPaginationLoadingSpinner?.visibility = View.VISIBLE
        with(newsfeedViewModel) {
            val info: NewsFeedPagingInfo = pagingInfo
            // Another page is requested in two cases: Mongo paging with hasNextPage set, or
            // non-Mongo paging where either minMongoEventId is above zero or hasNextPage is set.
            // For example, useMongo=false, hasNextPage=false and minMongoEventId=42 still loads a
            // page. The spinner is shown before this check.
            if (info.useMongo && info.hasNextPage ||
                !info.useMongo && (info.minMongoEventId > 0 || info.hasNextPage)
            ) {
                val nextInfo = pagingInfo
                val current = specification.value
                // Only the three paging fields change. Every other field of the current
                // specification carries over, so filters stay in place across pages. With no
                // current specification, the defaults are used.
                val nextSpecification = if (current != null) {
                    current.copy(
                        endCursor = nextInfo.endCursor,
                        minMongoEventId = nextInfo.minMongoEventId,
                        useMongo = nextInfo.useMongo,
                    )
                } else {
                    NewsfeedSpecification(
                        endCursor = nextInfo.endCursor,
                        minMongoEventId = nextInfo.minMongoEventId,
                        useMongo = nextInfo.useMongo,
                    )
                }

                // Trigger next page
                specification.k(nextSpecification)
            }
        }
    }

    final override fun onReactionAdded(newsfeedEventUiData: NewsfeedEventUiData, reactionType: ReactionType) {
        // A copy is passed on, so the instance held by the adapter is not the one handed over.
        val data = w5_2.g(newsfeedEventUiData.copy(), reactionType)
        newsfeedViewModel.updateEvent(data)
    }

    /**
     * Glide calls this for each upcoming position. A position past the URL list, or one whose URL
     * is empty, preloads nothing.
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

    /**
     * Events are matched by newsfeedId rather than by instance, so an updated copy still finds its
     * row. The result is -1 when no item matches.
     */
    fun indexOfEvent(data: NewsfeedEventUiData): Int {
        items.forEachIndexed { index, obj ->
            if (obj is NewsfeedEventUiData && data.newsfeedId == obj.newsfeedId) {
                return index
            }
        }
        return -1
    }

    /**
     * The item here is the URL string returned by getPreloadItems.
     */
    final override fun getPreloadRequestBuilder(item: Any): RequestBuilder<Drawable> {
        return Glide.with(requireContext())
            .load(item)
    }

    fun openEventDetails(data: NewsfeedEventUiData, isFromNewsfeedCommentClick: Boolean, isFromNumberOfCommentClick: Boolean) {
        val navController = androidx.appcompat.widget.l_2.n(this)
        val action = EventDetailsAction()
        action.setEvent(data)
        val arguments = action.arguments
        arguments["isFromNewsfeedCommentClick"] = isFromNewsfeedCommentClick
        arguments["isFromNumberOfCommentClick"] = isFromNumberOfCommentClick
        // When the event is not in the list, -1 is passed as the position.
        arguments["eventPosition"] = indexOfEvent(data)
        navigateSafely(navController, action)
    }

    private fun showError(content: String, isDialog: Boolean) {
        binding?.boostProgress?.visibility = View.GONE
        setDimViewVisibility(View.GONE)

        when {
            isDialog -> {
                DialogUtils.showAlert(
                    parentFragmentManager,
                    content,
                    intArrayOf(
                        R.string.dialog_action_ok
                    )
                )
            }

            else -> {
                view?.let {
                    showSnackbar(
                        it,
                        message = content,
                        iconRes = R.drawable.ic_warning
                    )
                }
            }
        }

        // Error paths also post or drop the pending comment, so it cannot carry over into a later
        // action.
        postPendingComment()
    }

    private fun showRequestError(
        message: String = getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED)
    ) {
        showError(message, false)
    }

    /**
     * An empty pending comment only clears currentEvent. A non-empty one is posted to
     * currentEvent. In both cases the pending comment is dropped afterwards, so it is sent at most
     * once.
     */
    private fun postPendingComment() {
        if (newsfeedViewModel.pendingComment.isNullOrEmpty()) {
            currentEvent = NewsfeedEventUiData.EMPTY
        } else {
            newsfeedViewModel.pendingComment?.let {
                eventDetailsViewModel.postComment(
                    currentEvent.newsfeedId,
                    it.toString(),
                    hasMentions(it)
                )
            }
        }

        newsfeedViewModel.pendingComment = null
    }

    /**
     * The dim state is mirrored into the activity-scoped view model so other screens sharing it
     * see the same value.
     */
    private fun setDimViewVisibility(visibility: Int) {
        binding?.newsFeedDimView?.visibility = visibility
        containerViewModel.setDimVisibility(visibility)
    }

    /**
     * Both flags default to true for this path.
     */
    private fun openEventDetailsWhenReady(
        isFromNewsfeedCommentClick: Boolean = true,
        isFromNumberOfCommentClick: Boolean = true
    ) {
        if (isEventDetailsEnabled) {
            runWhenResumed(this) {
                openEventDetails(currentEvent, isFromNewsfeedCommentClick, isFromNumberOfCommentClick)
            }
        }
    }

    private fun boostEvent(data: NewsfeedEventUiData) {
        newsfeedViewModel.setBoostTarget(parseId(data.newsfeedId), indexOfEvent(data))
        // The boost target is recorded even when the event is already boosted, but the request,
        // dimming and tracking happen only for a first boost.
        if (!data.boostedByCurrentMember) {
            setDimViewVisibility(View.VISIBLE)
            binding?.boostProgress?.visibility = View.VISIBLE
            newsfeedViewModel.boostEvent(data.newsfeedId)
            // The boosted event is remembered so later thanks and comment callbacks apply to it.
            currentEvent = data
            eventTitle = data.title
            Analytics.trackEvent("Community Newsfeed", "ACME (Android)")
        }
    }

    private fun openCelebrationCard(cardPk: String, cardAccessKey: String) {
        // The open flag is set before navigating. The "celebrationBackListener" result clears it
        // when the card closes.
        containerViewModel.isCelebrationCardOpen.k(true)
        val navController = androidx.appcompat.widget.l_2.n(this)
        val action = CelebrationCardAction()
        action.setCardPk(cardPk)
        action.setCardAccessKey(cardAccessKey)
        navigateSafely(navController, action)
    }

    private fun openRewardsRedemption() {
        // With the flag on, rewards open in-app through a pending deep link. Otherwise they open
        // through the web navigator.
        if (FeatureFlags.isEnabled("MOBILE-PRODEV-70979-REWARDS-TOKEN-REDEMPTION")) {
            val viewModel = deepLinkViewModel
            val memberId = androidx.appcompat.widget.l_2.q()
            viewModel.pendingDeepLink.value = DeepLink.RewardsRedemption(memberId)
            containerViewModel.openRewards.k(Event(Unit))
        } else {
            val navigator = ServiceLocator.get(WebNavigator::class.java)
            val activity = activity
            val memberId = androidx.appcompat.widget.l_2.q().toString()
            navigator.openRewards(activity, memberId)
        }
    }

    private fun showCommentEditor(data: NewsfeedEventUiData) {
        commentBinding?.let {
            UiUtils.showKeyboard(activity, it.commentInput)
        }
        newsfeedViewModel.messageEdited.observe(viewLifecycleOwner, EventObserver {
            newsfeedViewModel.updateEvent(data)
        })
        binding?.commentComponentView?.visibility = View.VISIBLE
        containerViewModel.bottomBarVisibility.k(View.GONE)
        commentBinding?.commentInput?.requestFocus()
        commentBinding?.sendButton?.setOnClickListener {
            // Sending replaces the event's message with the current input text.
            newsfeedViewModel.updateEvent(data.copy(message = commentBinding?.commentInput?.text.toString()))
        }
        commentBinding?.let {
            UiUtils.showKeyboard(activity, it.commentInput)
        }
        commentBinding?.commentInput?.requestFocus()
        // The existing message is loaded and the cursor is placed after it. For example, "Great
        // job" puts the cursor at 9.
        commentBinding?.commentInput?.setText(data.message)
        commentBinding?.commentInput?.setSelection(data.message.length)
        commentBinding?.sendButton?.visibility = View.VISIBLE
        setDimViewVisibility(View.VISIBLE)
        commentBinding?.let {
            UiUtils.showKeyboard(activity, it.commentInput)
        }
        // Tapping the dim layer closes the editor and brings the bottom bar back.
        binding?.newsFeedDimView?.setOnClickListener {
            UiUtils.hideKeyboard(activity)
            setDimViewVisibility(View.GONE)
            binding?.commentComponentView?.visibility = View.GONE
            containerViewModel.bottomBarVisibility.k(View.VISIBLE)
        }
    }

    private fun sayThanks(data: NewsfeedEventUiData, comment: Editable) {
        setDimViewVisibility(View.VISIBLE)
        binding?.boostProgress?.visibility = View.VISIBLE
        newsfeedViewModel.sayThanks(data.newsfeedId)
        newsfeedViewModel.pendingComment = comment
    }

    /**
     * The row found through currentEvent is marked as thanked in the local list and in the view
     * model. Only that row is redrawn.
     */
    private fun onSayThanksSent(callback: SnackbarCallback) {
        val view = requireView()
        showSnackbar(
            view,
            messageRes = R.string.say_thanks_sent_message,
            backgroundColor = accentColor(),
            callback = callback
        )
        setDimViewVisibility(View.GONE)
        binding?.boostProgress?.visibility = View.GONE
        val list = items
        val position = indexOfEvent(currentEvent)
        val data = (list[position] as NewsfeedEventUiData).copy(
            sayThanksInProgress = false,
            thankedByCurrentMember = true
        )
        list[position] = data
        newsfeedViewModel.updateEvent(data)
        currentEvent = data
        items = list
        newsfeedAdapter.notifyItemChanged(position)
        postPendingComment()
    }

    private fun showUsersList(users: UsersListData, tab: OsirisListOfUsersWithTwoTabsLayout.Tab) {
        val fragmentManager = childFragmentManager
        showUsersBottomSheet(fragmentManager, tab, users, followAdapterFactory) {
            loadNewsfeed(NewsfeedSpecification())
        }
    }

    /**
     * The count goes up only while an event is tracked. Clearing currentEvent afterwards means a
     * repeated commentAdded event does not add a second time.
     */
    private fun incrementCommentCount() {
        if (currentEvent.newsfeedId.isNotEmpty()) {
            val event = currentEvent
            val updatedEvent = event.copy(commentCount = event.commentCount + 1)
            newsfeedViewModel.updateEvent(updatedEvent)
            currentEvent = NewsfeedEventUiData.EMPTY
        }
    }

    /**
     * binding is cleared so nothing holds the destroyed view hierarchy. Later calls through
     * binding?. become no-ops.
     */
    final override fun onDestroyView() {
        super.onDestroyView()
        binding?.pullToRefresh?.removeAllViews()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("NewsfeedBaseFragment")
        TraceMachine.enterMethod(null, "NewsfeedBaseFragment#onCreate", null)
        super.onCreate(savedInstanceState)

        binding?.osirisNewsfeedFilterCell?.visibility = View.GONE
        // Loading starts in onCreate, before any view exists.
        loadNewsfeed(NewsfeedSpecification())
        menuViewModel.loadMenu(AppState.currentMember.pk)

        TraceMachine.exitMethod()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TraceMachine.enterMethod(null, "NewsfeedBaseFragment#onCreateView", null)
        val newBinding = FragmentOsirisNewsFeedBinding.inflate(inflater, container, false)

        binding = newBinding
        commentBinding = CommentComponentBinding.bind(newBinding.commentComponentView.rootView)

        TraceMachine.exitMethod()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root takes the layout direction of the current configuration, so right-to-left
        // locales mirror the layout.
        binding?.root?.layoutDirection = requireContext().resources.configuration.layoutDirection

        // Events edited on the details screen come back through this result and replace the stored
        // copy.
        setFragmentResultListener("eventRequestKey") { _, bundle ->
            bundle.getParcelable<NewsfeedEventUiData>("eventDetailsKey")?.let { data ->
                newsfeedViewModel.updateEvent(data)
            }
        }

        setFragmentResultListener("celebrationBackListener") { _, _ ->
            containerViewModel.isCelebrationCardOpen.k(false)
        }

        binding?.boostProgress?.indeterminateTintList = ColorStateList.valueOf(accentColor())
        binding?.osirisNewsFeedPaginationLoadingSpinner?.indeterminateTintList = ColorStateList.valueOf(accentColor())

        newsfeedAdapter.onDimVisibilityChange = { visibility ->
            setDimViewVisibility(visibility)
        }

        newsfeedViewModel.emptyState.observe(viewLifecycleOwner) { }

        if (isNewCommentFlowEnabled()) {
            eventDetailsViewModel.commentPosted.observe(viewLifecycleOwner) { }
        } else {
            eventDetailsViewModel.legacyCommentPosted.observe(viewLifecycleOwner) { }
        }

        newsfeedViewModel.userActions.observe(viewLifecycleOwner) { }

        // The boost spinner stays visible until the boost animation finishes.
        binding?.osirisBoostAnimation?.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding?.boostProgress?.visibility = View.GONE
            }
        })

        // The reaction picker is set up only when reactions are enabled.
        if (isReactionsEnabled()) {
            binding?.composeView?.let { composeView ->
                ReactionPicker.setContent(composeView, reactionsViewModel)
            }
            ReactionPicker.observe(this, reactionsViewModel)
        }
    }
}
