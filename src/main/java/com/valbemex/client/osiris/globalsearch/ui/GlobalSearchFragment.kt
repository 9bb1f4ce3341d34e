/*
 * Runs a global search screen: a search bar with a text watcher and a suggestion list, quick
 * filter chips, and a tabbed pager of results for profiles, recognitions and celebrations.
 * onCreateView saves the window's soft input mode and inflates the binding. onViewCreated wires
 * the listeners, the LiveData observers and two flow collectors that run while the view is
 * started. onDestroyView restores the input mode and stores the pager, scroll and chip positions
 * in the view model's screen state. Taps on newsfeed cards arrive in handleEvent, which dispatches
 * on the listener type, and selectedEvent carries the tapped event forward until a comment posted
 * on it updates its count.
 */
package com.valbemex.client.osiris.globalsearch.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.valbemex.client.R
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel
import com.valbemex.client.osiris.globalsearch.viewmodel.ViewDestroyedState
import com.valbemex.client.osiris.globalsearch.viewmodel.copy
import com.valbemex.client.osiris.memberlist.dto.MemberListInfo
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel
import com.valbemex.client.osiris.profile.dto.AboutReportInfo
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout
import com.google.android.material.tabs.TabLayoutMediator
import adapter.AnnouncementListAdapter
import app.analytics.AnalyticsEvents
import app.analytics.DialogHelper
import app.di2.MainApplication
import app.di2.NavigateToCelebrationFragment
import app.di2.NavigateToEventDetailsAction
import app.di2.NavigateToEventReportAction
import app.di2.NavigateToOsirisMemberListAction
import app.ui.binding.GlobalSearchBinding
import app.profile.audio.MultiActionClickListener
import app.core.ReviewRequester
import dagger.hilt.android.AndroidEntryPoint
import globalsearch.BoostStateObserver
import globalsearch.DismissStateFunction
import globalsearch.EventOptionsMenuListener
import globalsearch.FunctionObserver
import globalsearch.GlobalSearchTabListener
import globalsearch.LikeStateObserver
import globalsearch.ResumedEventCollector
import globalsearch.ResumedEventHandler
import globalsearch.SearchResultClickHandler
import globalsearch.SearchTextWatcher
import globalsearch.SearchToolbarHandler
import globalsearch.SearchViewStateListener
import globalsearch.TaggedClickListener
import globalsearch.TranslationResultCollector
import globalsearch.UpdateStateFunction
import globalsearch.ViewClickListener
import globalsearch.collectFromUiStateFlow
import globalsearch.collectUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale.LocaleManager
import app.reactions.jobs.MembersViewModel
import app.newsfeed5.NewsfeedBoostClickListener
import app.newsfeed5.NewsfeedBoostCountClickListener
import app.newsfeed5.NewsfeedCommentClickListener
import app.newsfeed5.NewsfeedEntityClickListener
import app.newsfeed5.NewsfeedEventItemOptionClickListener
import app.newsfeed5.NewsfeedEventListener
import app.newsfeed5.NewsfeedItemClickListener
import app.newsfeed5.NewsfeedLikeClickListener
import app.newsfeed5.NewsfeedLikeCountClickListener
import app.newsfeed5.NewsfeedNumberOfCommentsClickListener
import app.newsfeed5.NewsfeedReactionClickListener
import app.newsfeed5.NewsfeedReportClickListener
import app.newsfeed5.NewsfeedSayThanksClickListener
import app.newsfeed5.NewsfeedTranslationClickListener
import app.newsfeed5.ViewDestroyedState
import app.osiris.DoNothingAction
import app.osiris.extractMentions
import app.osiris.hide
import app.osiris.isCommentMicroserviceEnabled
import app.osiris.isReactionsEnabled
import app.osiris.OsirisUiUtils.makeSnackbar
import app.osiris.navigateSafely as navigateForOsiris
import app.osiris.reportDialog as showReportDialog
import app.osiris.showSayThanksSheet
import app.osiris.showSocialCountSheet
import app.osiris.updateAppBar
import app.recycler2.observeReactions
import app.recycler2.setReactionsContent
import app.newsfeed.recognition.SocialCount
import app.feed.adapters.GlobalSearchViewHolderFactory
import app.feed.adapters.LayoutIdResolver
import app.shop.ScreenData
import app.session.DispatchRunnable
import quavenix.TwoTabsPagerAdapter
import app.newsfeed2.TranslateSpecification
import suggestions.SuggestionViewHolderFactory
import app.analytics4.Analytics

@AndroidEntryPoint
class GlobalSearchFragment : Hilt_GlobalSearchFragment(), NewsfeedEventListener {
    companion object {
        /** The first results page. */
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0

        /**
         * A comment on the selected event was posted: its comment count goes up by one.
         */
        @JvmStatic
        fun onEventActionSuccess(fragment: GlobalSearchFragment) = fragment.incrementCommentCount()
    }

    var pageScrollPosition = 0
    /**
     * NewsfeedEventUiData.EMPTY means no event is selected, and incrementCommentCount treats an
     * empty newsfeedId the same way.
     */
    @JvmField
    var selectedEvent: NewsfeedEventUiData = NewsfeedEventUiData.EMPTY
    /**
     * Set only when a boost starts, from the boosted event's title.
     */
    var selectedTitle: String = ""
    /**
     * Stays null until onCreateView runs; onDestroyView restores the mode only when a value was
     * saved.
     */
    var savedSoftInputMode: Int? = null

    /**
     * viewModels() scopes these to this fragment, while the activityViewModels() ones below are
     * shared with other fragments of the same activity.
     */
    val osirisNewsfeedViewModel: OsirisNewsfeedViewModel by viewModels()
    val globalSearchViewModel: GlobalSearchViewModel by viewModels()
    private val reactionsViewModel: ReactionsViewModel by viewModels()
    private val eventDetailsViewModel: EventDetailsViewModel by viewModels()
    private val osirisContainerViewModel: OsirisContainerViewModel by activityViewModels()
    /**
     * Holds the recipients that handleEvent sets before it navigates to the member list.
     */
    private val membersViewModel: MembersViewModel by activityViewModels()

    var pagerAdapter: AnnouncementListAdapter? = null
    var suggestionsAdapter: AnnouncementListAdapter? = null

    /**
     * Non-null only between onCreateView and onDestroyView, which is why most helpers read it with
     * ?. and do nothing once the view is gone.
     */
    @JvmField
    var binding: GlobalSearchBinding? = null

    /** The search's view model, under the name the collectors and listeners read it by. */
    val viewModel: GlobalSearchViewModel
        get() = globalSearchViewModel

    /** A quick filter chip adds its filter to the selection and searches. */
    val quickFilterClickListener = ViewClickListener(0, this)

    /** A selected filter chip's close icon removes its filter and searches again. */
    val selectedQuickFilterCloseListener = View.OnClickListener { view ->
        if (view is GlobalSearchChip) {
            globalSearchViewModel.removeSelectedResult(view.data)
        }
    }

    /**
     * Mutable source that is exposed read-only through tabIndexState.
     */
    val tabIndex = MutableStateFlow(0)
    val tabIndexState: StateFlow<Int> = tabIndex.asStateFlow()

    /**
     * Has the same class and the default key as reactionsViewModel, so both delegates resolve to
     * one instance in this fragment's ViewModelStore.
     */
    private val composeReactionsViewModel: ReactionsViewModel by viewModels()

    /**
     * Created disabled (false), so back presses reach it only after something enables it. It is
     * registered in onViewCreated against the view lifecycle, so it is removed when the view is
     * destroyed.
     */
    val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Pops the screen only when no chips are selected. If binding is null, the null
            // childCount is not equal to 0, so the else branch runs instead.
            if (binding?.selectedQuickFiltersContainer?.childCount == 0) {
                findNavController().popBackStack()
            } else {
                // Replaces only the screenState value and keeps the rest of the current state.
                globalSearchViewModel.screenState.update { current ->
                    current.copy(screenState = 4)
                }
            }
        }
    }

    @Inject
    lateinit var inAppReview: ReviewRequester

    @Inject
    lateinit var followAdapterFactory: TwoTabsPagerAdapter.TwoTabsAdapterFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Saved before it is replaced so that onDestroyView can put the activity window back as it
        // was.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens over
        // the search screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val safeBinding = GlobalSearchBinding.inflate(inflater, container, false)
        binding = safeBinding

        return safeBinding.root
    }

    override fun onDestroyView() {
        // Runs before binding is cleared, whether or not a view state gets saved.
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        // The positions are read from live views, so nothing is saved if the binding is already
        // gone.
        binding?.let { safeBinding ->
            globalSearchViewModel.screenState.update { current ->
                current.copy(
                    viewDestroyedState = ViewDestroyedState(
                        requiredSelectedItem = safeBinding.resultsContainer.currentItem,
                        requiredSearchPosition = pageScrollPosition,
                        quickFilterPosition = safeBinding.selectedQuickFiltersScroller.scrollX,
                        didDestroyView = true
                    )
                )
            }
        }
        // Cleared before super so no helper touches the destroyed views afterwards.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the app bar is hidden again whenever another screen has shown
        // it.
        updateAppBar { shouldAppBarVisible = false }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the layout direction from the current configuration onto the root view.
        binding?.root?.layoutDirection = requireContext().resources.configuration.layoutDirection
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        osirisNewsfeedViewModel.boostState.observe(viewLifecycleOwner, BoostStateObserver(this))

        osirisNewsfeedViewModel.likeState.observe(viewLifecycleOwner, LikeStateObserver(this))

        osirisNewsfeedViewModel.updateState.observe(viewLifecycleOwner, FunctionObserver(UpdateStateFunction(this)))

        // Each event from the shared container view model is handed to DispatchRunnable with tag 1
        // on the main looper after a 200 ms delay.
        osirisContainerViewModel.eventLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver { event: NewsfeedEventUiData ->
                Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 1, event), 200L)
            },
        )

        binding?.let { safeBinding ->
            // Search view
            safeBinding.searchBar.setOnMenuItemClickListener(SearchToolbarHandler(this))

            safeBinding.searchBar.setNavigationOnClickListener(MultiActionClickListener(1, this))

            val searchView = safeBinding.searchView
            searchView.editText.addTextChangedListener(SearchTextWatcher(this))
            searchView.addTransitionListener(SearchViewStateListener(this))

            searchView.toolbar.setNavigationOnClickListener(TaggedClickListener(this, 0, searchView))

            // Suggestions
            suggestionsAdapter = AnnouncementListAdapter(
                SuggestionViewHolderFactory(),
                SuggestionViewHolderFactory()
            )
            // Taps on suggestion rows go to SearchResultClickHandler.
            suggestionsAdapter?.eventHandler = SearchResultClickHandler(this)
            safeBinding.suggestionsContainer.adapter = suggestionsAdapter

            // Results
            val tabTitles = listOf(
                R.string.global_search_tab_profiles,
                R.string.global_search_tab_recognitions,
                R.string.global_search_tab_celebrations,
            )

            // The fragment is passed both as a listener and as the second argument of the factory,
            // while LayoutIdResolver picks the layout for each item.
            pagerAdapter = AnnouncementListAdapter(
                GlobalSearchViewHolderFactory(this, this),
                LayoutIdResolver()
            )

            // The adapter must be set before TabLayoutMediator.attach(), which throws if the
            // ViewPager2 has no adapter. GlobalSearchTabListener then configures each tab from
            // tabTitles.
            safeBinding.resultsContainer.adapter = pagerAdapter

            // Pager + tabs
            TabLayoutMediator(
                safeBinding.tabLayout,
                safeBinding.resultsContainer,
                GlobalSearchTabListener(this, tabTitles)
            ).attach()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view stops and restarts them when
            // it starts again. Each collector runs in its own launch because collecting suspends
            // until it is cancelled.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectFromUiStateFlow() }

                launch { collectUiState() }
            }
        }

        osirisNewsfeedViewModel.pagingState.observe(
            viewLifecycleOwner,
            FunctionObserver(TranslationResultCollector(this)),
        )

        // Only one source of event details is observed: the alternate LiveData when the comment
        // microservice flag is on, otherwise the regular one.
        if (isCommentMicroserviceEnabled()) {
            eventDetailsViewModel.detailsAltLiveData.observe(viewLifecycleOwner, FunctionObserver(ResumedEventCollector(this)))
        } else {
            eventDetailsViewModel.detailsLiveData.observe(viewLifecycleOwner, FunctionObserver(ResumedEventHandler(this)))
        }

        osirisNewsfeedViewModel.dismissState.observe(viewLifecycleOwner, FunctionObserver(DismissStateFunction(this)))

        // With reactions enabled, the compose view shows the reaction UI and this fragment also
        // observes the reactions view model.
        if (isReactionsEnabled()) {
            binding?.let { it.composeView.setReactionsContent(composeReactionsViewModel) }
            observeReactions(composeReactionsViewModel)
        }
    }

    /**
     * Dispatches on the concrete ScreenData type. This when has no else branch, so any type not
     * listed here is ignored.
     */
    override fun handleEvent(item: ScreenData) {
        when (item) {
            is NewsfeedEventItemOptionClickListener -> {
                val wrapper = ContextThemeWrapper(context, R.style.deleteCommentStyle)
                // The popup is themed through the wrapper and anchored to the end side of the
                // tapped view.
                val popup = PopupMenu(wrapper, item.view, Gravity.END)
                popup.menu.also {
                    popup.menuInflater.inflate(R.menu.newsfeed_event_action, it)
                    // Edit is shown only when the event's creator id matches the signed-in user's
                    // userPk.
                    it.findItem(R.id.osiris_event_edit).isVisible =
                        item.event.creatorMember.id == MainApplication.settings.userPk
                    it.findItem(R.id.osiris_event_flag).isVisible = item.event.shouldEnableReportOption()
                }
                popup.show()
                popup.setOnMenuItemClickListener(EventOptionsMenuListener(popup, this, item))
            }

            is NewsfeedBoostClickListener -> {
                val selectedEvent = item.event
                // Tapping an event that is already boosted does nothing. Otherwise the dim view
                // and the progress spinner are shown before the boost request is sent.
                if (!selectedEvent.boostedByCurrentMember) {
                    setDimVisibility(View.VISIBLE)
                    binding?.boostProgress?.visibility = View.VISIBLE
                    osirisNewsfeedViewModel.boostEvent(selectedEvent.newsfeedId)
                    // this. is needed because the local val shadows the selectedEvent field.
                    this.selectedEvent = selectedEvent
                    selectedTitle = selectedEvent.title
                    AnalyticsEvents.trackItemTap("Community Newsfeed", "ExampleApp (Android)")
                }
            }

            is NewsfeedBoostCountClickListener -> {
                // With reactions enabled, the tap opens the reaction picker; without them, it
                // opens the social count sheet on the BOOST tab.
                if (isReactionsEnabled()) {
                    composeReactionsViewModel.showReactionPicker(item.socialCount.event)
                } else {
                    showSocialCountList(item.socialCount, OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.BOOST)
                }
            }

            is NewsfeedCommentClickListener -> {
                navigateToEventDetails(event = item.event, isFromNewsfeedCommentClick = true)
            }

            is NewsfeedSayThanksClickListener -> {
                // The event is remembered because the thanks text is only stored in inputText
                // here. submitComment later posts it against selectedEvent.newsfeedId.
                selectedEvent = item.event
                showSayThanksSheet(
                    fragmentManager = childFragmentManager,
                    prefillMessage = getString(R.string.say_thanks_message),
                    sendSayThanksRequest = { comment ->
                        setDimVisibility(View.VISIBLE)
                        osirisNewsfeedViewModel.dismissEvent(item.event.newsfeedId)
                        osirisNewsfeedViewModel.inputText = comment
                    },
                    dismissedListener = DoNothingAction.INSTANCE as () -> Unit
                )
            }

            is NewsfeedEntityClickListener -> {
                val selectedRecipients = item.members
                // Exactly one recipient opens that member's profile. Zero or several recipients go
                // to the member list, for example two recipients are placed in membersViewModel
                // and the list is titled with recipients_title.
                if (selectedRecipients.size == 1) {
                    findNavController().navigate(
                        R.id.action_global_profileFragment,
                        bundleOf("osirisMember" to selectedRecipients[0])
                    )
                } else {
                    membersViewModel.setMembers(selectedRecipients)
                    findNavController().navigateForOsiris(
                        NavigateToOsirisMemberListAction(MemberListInfo(getString(R.string.recipients_title)))
                    )
                }
            }

            is NewsfeedItemClickListener -> {
                val event = item.event
                // The three celebration-like types open the celebration screen only when cardPk is
                // non-empty; with an empty cardPk the tap does nothing. All other types open event
                // details.
                if (event.eventType.equals("TeyosEvent") || event.eventType.equals("MilestoneEvent")
                    || event.eventType.equals("celebration")
                ) {
                    if (event.cardPk.isNotEmpty()) {
                        val cardPk = event.cardPk
                        val accessKey = event.cardAccessKey
                        // flagRequests is set to true before navigating to the celebration.
                        osirisContainerViewModel.flagRequests.value = true
                        findNavController().navigateForOsiris(
                            NavigateToCelebrationFragment().apply {
                                setCelebrationPk(cardPk)
                                setAccessCode(accessKey)
                            }
                        )
                    }
                } else {
                    navigateToEventDetails(event, isFromNewsfeedCommentClick = false)
                }
            }

            is NewsfeedLikeClickListener -> {
                // The like is toggled, and a review is requested on every tap, whether the tap
                // likes or unlikes.
                globalSearchViewModel.toggleLikeEvent(item.event)

                inAppReview.requestReview()
            }

            is NewsfeedLikeCountClickListener -> {
                if (isReactionsEnabled()) {
                    composeReactionsViewModel.hideReactionPicker(item.socialCount.event)
                } else {
                    showSocialCountList(item.socialCount, OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.LOVE)
                }
            }

            is NewsfeedNumberOfCommentsClickListener -> {
                navigateToEventDetails(
                    event = item.event,
                    isFromNewsfeedCommentClick = false,
                    isFromNumberOfCommentClick = true
                )
                // The analytics call runs after the navigation request has been made.
                Analytics.ampli.commentCounterTile()
            }

            is NewsfeedReportClickListener -> showReportDialog(this@GlobalSearchFragment.requireContext()) {
                this@GlobalSearchFragment.findNavController().navigateForOsiris(
                    NavigateToEventReportAction().apply {
                        setAboutReportInfo(AboutReportInfo(eventId = item.eventId))
                    }
                )
            }

            is NewsfeedTranslationClickListener -> {
                // When the translate option is shown, the message is sent for translation into the
                // saved locale's language. Otherwise the translation is cleared and the option
                // restored, for example a translated event goes back to its original text with
                // translatedMessage "".
                if (item.event.isShowingTranslateOption) {
                    osirisNewsfeedViewModel.handleAction(
                        TranslateSpecification(
                            item.event.message,
                            LocaleManager.getSavedLocale().language,
                            item.event.newsfeedId
                        )
                    )
                } else {
                    val data = item.event.copy(
                        translatedMessage = "",
                        isShowingTranslateOption = true
                    )
                    globalSearchViewModel.updateEvent(data)
                }
            }

            is NewsfeedReactionClickListener -> {
                reactionsViewModel.updateReaction(
                    reactedWith = item.userReactedWithData.userReactedWith,
                    event = item.userReactedWithData.event,
                    isLongPress = item.userReactedWithData.isDoubleTap,
                    optimisticUICallBack = item.optimisticUICallBack
                )
            }
        }
    }

    /**
     * Wraps the event and three entry flags into the details action. Flags left at their default
     * are sent as false.
     */
    fun navigateToEventDetails(
        event: NewsfeedEventUiData,
        isFromNewsfeedCommentClick: Boolean,
        isFromNumberOfCommentClick: Boolean = false,
        isFromEditEvent: Boolean = false,
    ) {
        findNavController().navigateForOsiris(
            NavigateToEventDetailsAction().apply {
                setEventData(event)
                setFromNewsfeedCommentClick(isFromNewsfeedCommentClick)
                setFromNumberOfCommentClick(isFromNumberOfCommentClick)
                setFromEditEvent(isFromEditEvent)
            }
        )
    }

    /**
     * Does nothing unless an event with a non-empty newsfeedId is selected. It then raises that
     * event's count, for example from 3 to 4, and clears the selection so a second call changes
     * nothing.
     */
    fun incrementCommentCount() {
        selectedEvent.let { safeEvent ->
            selectedEvent.takeIf { it.newsfeedId.isNotEmpty() }?.also { safeEvent ->
                val updatedEvent = safeEvent.copy(commentCount = safeEvent.commentCount + 1)
                globalSearchViewModel.updateEvent(updatedEvent)
                selectedEvent = NewsfeedEventUiData.EMPTY
            }
        }
    }

    /**
     * With no pending text, the selection is dropped. With pending text, the comment is posted
     * with its extracted mentions and selectedEvent is kept for incrementCommentCount.
     */
    fun submitComment() {
        if (osirisNewsfeedViewModel.inputText.isNullOrEmpty()) {
            selectedEvent = NewsfeedEventUiData.EMPTY
        } else {
            // The selected event is kept so its comment count can be updated once the comment is posted
            osirisNewsfeedViewModel.inputText?.let { editableText ->
                eventDetailsViewModel.postComment(
                    selectedEvent.newsfeedId,
                    editableText.toString(),
                    extractMentions(editableText) as ArrayList<Any>
                )
            }
        }
        // Cleared in both branches so the same text is never posted twice.
        osirisNewsfeedViewModel.inputText = null
    }

    /**
     * Uses the generic request-failed text when no message is given, and always shows it as a
     * snackbar.
     */
    fun showErrorMessage(message: String = getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED)) {
        showMessage(message, false)
    }

    /**
     * Hides the loading views first, then shows a dialog or a snackbar. The snackbar is skipped
     * when the view is already gone.
     */
    fun showMessage(message: String, isDialog: Boolean = false) {
        setLoadingVisibility(View.GONE)
        if (isDialog) {
            DialogHelper.showItemsDialog(
                parentFragmentManager,
                message,
                intArrayOf(R.string.dialog_action_ok)
            )
        } else {
            view?.let {
                makeSnackbar(
                    view = it,
                    message = message,
                    iconRes = R.drawable.ic_warning
                )
            }
        }
        // Every message display also flushes any pending say-thanks text through submitComment.
        submitComment()
    }

    /**
     * Uses the same visibility value for the progress spinner and the dim view.
     */
    fun setLoadingVisibility(visibility: Int) {
        osirisContainerViewModel.setTabIndex(visibility)
        binding?.boostProgress?.visibility = visibility
        binding?.newsFeedDimView?.visibility = visibility
    }

    /**
     * Unlike setLoadingVisibility, this leaves boostProgress unchanged.
     */
    fun setDimVisibility(visibility: Int) {
        binding?.newsFeedDimView?.visibility = visibility
        osirisContainerViewModel.setTabIndex(visibility)
    }

    fun showSocialCountList(
        socialCount: SocialCount,
        tab: OsirisListOfUsersWithTwoTabsLayout.SocialCountTab
    ) {
        // Closing the sheet hides the dim view again.
        showSocialCountSheet(
            fragmentManager = childFragmentManager,
            selectedTab = tab,
            socialCount = socialCount,
            socialCountLayoutAdapterFactory = followAdapterFactory,
            dismissedListener = { setDimVisibility(View.GONE) }
        )
    }

    /**
     * Takes the binding as a parameter so callers pass one they have already checked for null. It
     * hides the progress, empty, error, quick filter and suggestion views together.
     */
    fun hideStateViews(binding: GlobalSearchBinding) {
        binding.searchViewProgressIndicator.hide()
        binding.resultNotFoundLayout.notFoundScreen.hide()
        binding.errorLayout.errorScreen.hide()
        binding.quickFiltersScroller.hide()
        binding.suggestionsContainer.hide()
    }
}
