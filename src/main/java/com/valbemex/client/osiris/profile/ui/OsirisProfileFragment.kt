/*
 * A profile screen that works out which member to show from its arguments, binds a vertical list
 * of cells, and connects many view-model streams to callback objects that each receive this
 * fragment. onViewCreated first fixes currentMember.pk. It then sets birthday, service-anniversary
 * and newsfeed requests for that pk over a window running 364 days ahead, and asks the profile
 * view model to load. The callbacks and the public methods here read and write shared mutable
 * state: currentEvent, profileItems and currentMember. The binding exists only between
 * onCreateView and onDestroyView, so view work goes through null-safe binding access.
 */
package com.valbemex.client.osiris.profile.ui

import adapter.AnnouncementListAdapter
import adapter.Diffable
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material3.w5_2
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.di2.MainApplication
import binding.DefaultScreenInformation
import app.member.requests.UpcomingBirthdayCelebrationSpecification
import app.member.requests.UpcomingServiceCelebrationSpecification
import com.valbemex.client.R
import com.valbemex.client.components.widget.TestableProgressBar
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.newsfeed.viewmodel.EventDetailsViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData
import com.valbemex.client.osiris.profile.viewmodel.ProfileViewModel
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout
import com.airbnb.lottie.LottieAnimationView
import app.core.EventObserver
import app.core.Outcome
import app.core.ReviewRequester
import app.profile.callbacks.ProfileStateObserver
import dagger.hilt.android.AndroidEntryPoint
import app.packages.TimeUtils as DateTimeUtils
import app.analytics.DialogHelper
import app.reactions.jobs.NewsfeedEventListener
import featureflag.service.FeatureFlags
import quavenix.TwoTabsPagerAdapter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import app.media.VoiceRecorder
import app.member2.UserProfile
import app.newsfeed2.NewsfeedSpecification
import app.newsfeed2.ReactionType2
import app.osiris.OsirisUiUtils
import app.osiris.ReturnUnitFunctionThree
import app.profile.callbacks.AboutMeResultListener
import app.profile.callbacks.BoostAnimationObserver
import app.profile.callbacks.ProfileUiEventHandler as EventUpdateHandler
import app.profile.callbacks.FunctionObserver
import app.profile.callbacks.NewsfeedStateObserver
import app.profile.callbacks.OsirisProfileFragmentArgs
import app.profile.callbacks.ProfileDataObserver
import app.profile.callbacks.ProfileEventObserver
import app.profile.callbacks.ProfileListUpdater
import app.profile.callbacks.ProfileMessageObserver
import app.profile.callbacks.CardDetailsResultObserver
import app.profile.callbacks.ProfileStateHandler
import app.profile.callbacks.ProfileSubmitListener
import app.profile.callbacks.ProfileActionHandler
import app.profile.callbacks.PronounResultListener
import app.profile.callbacks.AppBarUpdater as ReloadListener
import app.profile.callbacks.ToggleFollowObserver
import app.profile.callbacks.TranslationUpdateHandler
import app.profile.callbacks.ViewStateObserver
import profile.cells.CellHolderFactory
import app.recycler2.observeReactions
import app.recycler2.setReactionsContent
import app.reactions.jobs.MembersViewModel
import app.newsfeed.recognition.SocialCount
import support.AdapterDelegates

/**
 * Hilt injects the fields. NewsfeedEventListener routes reaction clicks and long clicks into
 * profileViewModel.updateNewsfeedEvent.
 */
@AndroidEntryPoint
class OsirisProfileFragment : Hilt_OsirisProfileFragment(), NewsfeedEventListener {

    @Inject
    lateinit var inAppReview: ReviewRequester

    /**
     * Passed to the social count sheet opened by showFollowList.
     */
    @Inject
    lateinit var followAdapterFactory: TwoTabsPagerAdapter.TwoTabsAdapterFactory

    val profileViewModel: ProfileViewModel by viewModels()
    val reactionsViewModel: ReactionsViewModel by viewModels()
    val newsfeedViewModel: OsirisNewsfeedViewModel by viewModels()
    val eventDetailsViewModel: EventDetailsViewModel by viewModels()
    /**
     * Both ReactionsViewModel delegates use the fragment's own store and the default class-based
     * key, so they resolve to the same instance.
     */
    val sharedReactionsViewModel: ReactionsViewModel by viewModels()
    /**
     * Held as the Lazy itself rather than through by, so the activity-scoped MembersViewModel is
     * reached with .value, which creates it on first access.
     */
    val boostViewModelProvider: Lazy<MembersViewModel> = activityViewModels()
    /**
     * Activity-scoped, so its state, such as dimToolbar and fontState, is shared with other
     * fragments in the same activity.
     */
    val containerViewModel: OsirisContainerViewModel by activityViewModels()
    /**
     * Java callers see this getter as getNavArgs.
     */
    @get:JvmName("getNavArgs")
    val profileArgs: OsirisProfileFragmentArgs by navArgs()

    /**
     * The event whose comment is in progress. submitPendingEdit clears it when there is no input,
     * and applyCommentIncrement clears it after bumping the count; a non-empty newsfeedId marks it
     * as set.
     */
    @JvmField var currentEvent = NewsfeedEventUiData.EMPTY
    /**
     * Playback is stopped in onPause.
     */
    @JvmField val impressionTracker = VoiceRecorder()
    /**
     * Filled in onViewCreated from the system vibrator service.
     */
    @JvmField var vibrator: Vibrator? = null
    /**
     * Non-null only from onCreateView until onDestroyView; any access outside that span sees null.
     */
    @JvmField var binding: DefaultScreenInformation? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var profileAdapter: AnnouncementListAdapter
    /**
     * updateFollowState replaces header entries in this list in place and then redraws the adapter
     * wholesale.
     */
    @JvmField var profileItems: MutableList<Diffable> = mutableListOf()
    /**
     * Its pk picks the profile that is loaded and the requests that are built, and
     * navigateToProfile compares against it.
     */
    @JvmField var currentMember = OsirisMember()
    var currentMemberPk: String = ""
    /**
     * Filled only when the arguments carry an "osiris_member" parcelable.
     */
    var memberArgs = UserProfile()
    /** The title of the event last boosted from this screen. */
    var currentTitle: String = ""
    /**
     * The celebration requests cover from now until this many days ahead.
     */
    private val eventWindowDays: Int = 364

    companion object {
        /**
         * The event types used as the filter of the newsfeed request built in onViewCreated.
         */
        @JvmField
        val peerToPeerEventTypes = listOf(
            "PostcardEvent",
            "MobilePeerToPeerEvent",
            "AchievementPeerToPeerEvent",
            "PeerToPeerEvent",
        )

        // The static forms the profile callbacks call, each taking the screen first. The masked
        // ones are showMessage's compiled defaults: bit 1 the default message, bit 2 not an error.
        @JvmStatic
        fun reloadProfile(fragment: OsirisProfileFragment) = fragment.reloadProfile()

        @JvmStatic
        fun updateFollowState(fragment: OsirisProfileFragment, followState: Boolean, hasToast: Boolean) =
            fragment.updateFollowState(followState, hasToast)

        @JvmStatic
        fun applyCommentIncrement(fragment: OsirisProfileFragment) = fragment.applyCommentIncrement()

        /**
         * Examples: mask 0 with "x" gives showMessage("x", true), an error dialog. Mask 3 gives
         * the default text with isError false, a snackbar. A null message also falls back to the
         * default text.
         */
        @JvmStatic
        fun showFeedback(fragment: OsirisProfileFragment, message: String?, mask: Int) =
            fragment.showMessage(
                if (mask and 1 != 0 || message == null) fragment.getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED) else message,
                mask and 2 == 0,
            )

        @JvmStatic
        @JvmName("showError\$default")
        fun showError(fragment: OsirisProfileFragment, message: String?, mask: Int) = showFeedback(fragment, message, mask)

        @JvmStatic
        @JvmName("showErrorMessage\$default")
        fun showErrorMessage(fragment: OsirisProfileFragment, message: String?, mask: Int) = showFeedback(fragment, message, mask)

        /**
         * Same message and mask rules as showFeedback.
         */
        @JvmStatic
        fun handleBoostFailure(fragment: OsirisProfileFragment, message: String?, mask: Int) = showFeedback(fragment, message, mask)
    }

    /**
     * Inflates the layout and looks up five required children. A missing child throws
     * NullPointerException naming its resource, and a root that is not a FrameLayout fails the
     * cast.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_osiris_profile, group, false)

        val viewCompose = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.compose_view))
        val viewBoost = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.osirisBoostAnimation)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.osirisBoostAnimation))
        val viewRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.osirisProfileRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.osirisProfileRecyclerView))
        val viewDim = ViewBindings.findChildViewById<View>(view, R.id.profileDimView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.profileDimView))
        val bar = ViewBindings.findChildViewById<TestableProgressBar>(view, R.id.profileSpinner)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.profileSpinner))

        binding = DefaultScreenInformation(
            view as FrameLayout, viewCompose, viewBoost, viewRecycler, viewDim, bar
        )

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no reference to the destroyed view tree.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        impressionTracker.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated.
        reloadProfile()
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?,
    ) {
        super.onViewCreated(view, bundle)

        // The member is resolved in this order: navArgs osirisMember with a non-empty pk, then an
        // "osiris_member" parcelable, then the signed-in member. In the last case userPK overrides
        // the pk unless it is null or "name_pronunciation"; userPK "42" gives pk "42", and
        // "name_pronunciation" keeps the own pk.
        val fragmentArgs: OsirisProfileFragmentArgs? = profileArgs
        val currentMemberArgs = fragmentArgs?.osirisMember
        if (currentMemberArgs?.pk?.isNotEmpty() == true) {
            currentMember = profileArgs.osirisMember!!
        } else {
            // If arguments is null the whole block is skipped, and currentMember stays a default
            // OsirisMember().
            arguments?.apply {
                if (getParcelable<Parcelable>("osiris_member") != null) {
                    // fullName fills both name and fullName; only the first name comes from
                    // FIRST_NAME_KEYS.
                    memberArgs = getParcelable("osiris_member")!!
                    val pk = memberArgs.getPK()
                    val firstName = memberArgs.getStringOrEmpty(UserProfile.FIRST_NAME_KEYS)
                    val lastName = memberArgs.fullName
                    val imagePath = memberArgs.imagePath
                    currentMember = OsirisMember().apply {
                        this.pk = pk
                        this.firstName = firstName
                        name = lastName
                        fullName = lastName
                        mediumProfilePicture = imagePath
                    }
                } else {
                    currentMember.pk = MainApplication.currentMember.getPK()
                    when (profileArgs.userPK) {
                        "name_pronunciation" -> {}
                        else -> {
                            profileArgs.userPK?.apply {
                                currentMember.pk = profileArgs.userPK!!
                            }
                        }
                    }
                }
            }
        }

        vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

        val osirisContainerViewModel = containerViewModel
        // Cells are built with the activity-scoped container view model, so cell state can be
        // shared beyond this screen.
        val providerSupport = CellHolderFactory(osirisContainerViewModel)
        val defaultAdapterDelegate = AdapterDelegates()

        profileAdapter = AnnouncementListAdapter(providerSupport, defaultAdapterDelegate)

        // Skipped if the binding is already gone; the adapter is still assigned to profileAdapter
        // above.
        binding?.osirisProfileRecyclerView?.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = profileAdapter
        }

        // When the flag check fails, refreshResult is never observed and refreshTrigger is left as
        // it is.
        if (FeatureFlags.areAllEnabled("PRODEV-70399-MOBILE-BLOCK-PROFILE-FIELDS-EDITING")) {
            profileViewModel.refreshResult.observe(viewLifecycleOwner, ProfileDataObserver(this))
            // Flip the current value; an unset value stays unset
            profileViewModel.refreshTrigger.apply {
                value = value?.not()
            }
        }

        // The result keys must match the keys the child screens use when they set results. Each
        // listener receives this fragment.
        setFragmentResultListener(
            "reportSubmission",
            AboutMeResultListener(this)::invoke
        )

        setFragmentResultListener(
            "profileSubmission",
            PronounResultListener(this)::invoke
        )

        profileAdapter.apply {
            // Cell actions go to ProfileActionHandler, which gets this fragment and so its public
            // members.
            eventHandler = ProfileActionHandler(this@OsirisProfileFragment)
        }
        // Each handler receives this fragment and reacts through its public methods and fields;
        // FunctionObserver adapts the handler to an Observer.
        profileViewModel.profileItems.observe(viewLifecycleOwner, FunctionObserver(ProfileStateHandler(this)))
        profileViewModel.itemsRefreshResult.observe(
            viewLifecycleOwner, FunctionObserver(ProfileListUpdater((this)))
        )

        profileViewModel.pageIndexResult.observe(viewLifecycleOwner, FunctionObserver(ToggleFollowObserver(this)))

        newsfeedViewModel.likeState.observe(
            viewLifecycleOwner, FunctionObserver(BoostAnimationObserver(this))
        )
        newsfeedViewModel.dismissState.observe(
            viewLifecycleOwner, ProfileMessageObserver(this)
        )
        newsfeedViewModel.pagingState.observe(
            viewLifecycleOwner,
            FunctionObserver(
                TranslationUpdateHandler(
                    this
                )
            )
        )
        // The card's outcomes come as one-time events (PfaCelebrationObservableLambda), opened once.
        profileViewModel.cardDetailsResult.observe(
            viewLifecycleOwner, EventObserver<Outcome<*>>(CardDetailsResultObserver(this)::invoke) as androidx.lifecycle.Observer<Any>
        )
        // fontState is a flow turned into LiveData; distinctUntilChanged drops repeated equal
        // values, so ProfileEventObserver sees only changes.
        osirisContainerViewModel.fontState.asLiveData().distinctUntilChanged().observe(
            viewLifecycleOwner, ProfileEventObserver(this)
        )

        val startDate = DateTimeUtils.getNowZonedDateTime()
        // Now from the utility clock plus 364 days, cut to whole seconds and formatted with its
        // offset; a time of 10:15:30.789 at +01:00 becomes …T10:15:30+01:00.
        val endDate = ZonedDateTime.now(DateTimeUtils.getClock())
            .plusDays(eventWindowDays.toLong())
            .truncatedTo(ChronoUnit.SECONDS)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        // Both celebration requests share the same window and currentMember.pk; the literal
        // arguments are passed as they stand.
        profileViewModel.birthdaysRequest.value =
            UpcomingBirthdayCelebrationSpecification(startDate, endDate, "Birthday", "member", false, currentMember.pk)
        profileViewModel.anniversariesRequest.value = UpcomingServiceCelebrationSpecification(startDate, endDate, currentMember.pk)
        profileViewModel.loadProfile(currentMember.pk)
        // The newsfeed request is set only when the pk parses as an Int. A pk of "123" gives a
        // request for 123, while an empty or non-numeric pk sets no request.
        currentMember.pk.toIntOrNull()
            ?.let {
                profileViewModel.newsfeedRequest.value = NewsfeedSpecification(
                    "2", "",
                    peerToPeerEventTypes,
                    it, 0, true
                )
            }
        // Results under "celebrationBackListener" go to ProfileSubmitListener with this fragment.
        setFragmentResultListener(
            "celebrationBackListener",
            ProfileSubmitListener(this)::invoke
        )
        newsfeedViewModel.eventState.observe(
            viewLifecycleOwner, FunctionObserver(EventUpdateHandler(this))
        )
        // Exactly one details stream is observed, chosen once here; a change of the setting takes
        // effect only when the view is created again.
        if (OsirisUiUtils.isCommentMicroserviceEnabled()) {
            eventDetailsViewModel.detailsAltLiveData.observe(
                viewLifecycleOwner, FunctionObserver(NewsfeedStateObserver(this))
            )
        } else {
            eventDetailsViewModel.detailsLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver(ViewStateObserver(this))
            )
        }
        newsfeedViewModel.boostState.observe(
            viewLifecycleOwner, ProfileStateObserver(this)
        )
        // The compose content is set only while the binding exists, but observeReactions runs
        // whenever reactions are enabled.
        if (OsirisUiUtils.isReactionsEnabled()) {
            binding?.composeView?.let {
                it.setReactionsContent(
                    reactionsViewModel
                )
            }
            observeReactions(reactionsViewModel)
        }
    }

    /**
     * A click removes the reaction from a copy of the event, and a long click applies it; both
     * pass the result to updateNewsfeedEvent.
     */
    override fun onEventClick(
        newsfeedEventUiData: NewsfeedEventUiData,
        reactionType: ReactionType2,
    ) {
        val dto = newsfeedEventUiData.copy()
        val updatedList = removeReaction(dto, reactionType)
        profileViewModel.updateNewsfeedEvent(updatedList)
    }

    override fun onEventLongClick(
        newsfeedEventUiData: NewsfeedEventUiData,
        reactionType: ReactionType2,
    ) {
        val dto = newsfeedEventUiData.copy()
        val updatedList = applyReaction(dto, reactionType)
        profileViewModel.updateNewsfeedEvent(updatedList)
    }

    /**
     * Hides the loading state, then shows a dialog for errors or else a warning snackbar if the
     * view exists. It always ends with submitPendingEdit, so after any message a typed comment is
     * posted or currentEvent is cleared.
     */
    fun showMessage(
        message: String = getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED),
        isError: Boolean = false,
    ) {
        setLoadingVisibility(View.GONE)
        if (isError) {
            DialogHelper.showItemsDialog(parentFragmentManager, message, intArrayOf(R.string.dialog_action_ok))
        } else {
            view?.let {
                OsirisUiUtils.makeSnackbar(
                    it,
                    message = message,
                    iconRes = R.drawable.ic_warning,
                )
            }
        }

        submitPendingEdit()
    }

    /**
     * Does nothing when the member is already shown; otherwise it navigates with the member under
     * the "osirisMember" key.
     */
    fun navigateToProfile(member: OsirisMember) {
        if (currentMember.pk != member.pk) {
            findNavController().navigate(
                R.id.action_global_profileFragment, bundleOf("osirisMember" to member)
            )
        }
    }

    /**
     * With null or empty input, currentEvent is cleared. Otherwise the text and its mentions are
     * posted to currentEvent.newsfeedId, and currentEvent is kept for applyCommentIncrement. In
     * both cases the input is cleared.
     */
    fun submitPendingEdit() {
        if (newsfeedViewModel.inputText.isNullOrEmpty()) {
            currentEvent = NewsfeedEventUiData.EMPTY
        } else {
            val editable = newsfeedViewModel.inputText
            editable?.let {
                eventDetailsViewModel.postComment(
                    currentEvent.newsfeedId,
                    it.toString(),
                    OsirisUiUtils.extractMentions(editable) as ArrayList<Any>
                )
            }
        }

        newsfeedViewModel.inputText = null
    }

    /**
     * One value drives the shared toolbar dimming, the spinner and the dim view together;
     * View.GONE hides all three.
     */
    fun setLoadingVisibility(visibility: Int) {
        containerViewModel.dimToolbar.value = visibility
        binding?.profileSpinner?.apply {
            this@apply.visibility = visibility
        }
        binding?.profileDimView?.apply {
            this@apply.visibility = visibility
        }
    }

    /**
     * Skipped when newsfeedId is empty. Otherwise a commentCount of 4 becomes 5 on a copy that is
     * sent to the view model, and currentEvent is then cleared.
     */
    fun applyCommentIncrement() {
        if (currentEvent.newsfeedId.isNotEmpty()) {
            val updatedList = (currentEvent.commentCount + 1).let {
                currentEvent.copy(
                    commentCount = it,
                )
            }
            profileViewModel.updateNewsfeedEvent(updatedList)
            currentEvent = NewsfeedEventUiData.EMPTY
        }
    }

    /**
     * For each header, hasToast flips beingFollowed and shows the unfollow snackbar when it was
     * true; without hasToast the flag keeps its value. isLoaded takes followState. Because apply
     * returns its receiver, the original memberDetailsResponse is changed in place before the
     * copy.
     */
    fun updateFollowState(followState: Boolean, hasToast: Boolean) {
        for ((index, item) in profileItems.withIndex()) {
            if (item !is ProfileHeaderData) {
                continue
            }

            if (hasToast && item.memberDetailsResponse.getBoolean("beingFollowed")) {
                view?.let {
                    OsirisUiUtils.makeSnackbar(
                        it,
                        R.string.unfollow_succeed,
                        iconRes = R.drawable.ic_check
                    )
                }
            }

            profileItems[index] = item.let { dto ->
                val memberDetailsResponse = dto.memberDetailsResponse.apply {
                    isLoaded = followState
                    val beingFollowed = getBoolean("beingFollowed")
                    insert("beingFollowed", if (hasToast) !beingFollowed else beingFollowed)
                }
                dto.copy(memberDetailsResponse = memberDetailsResponse)
            }
        }

        // A full redraw, since the changed indices are not reported.
        profileAdapter.notifyDataSetChanged()
    }

    fun reloadProfile() {
        // The listener is built with true and invoked with the receiver that updateAppBar supplies
        // to the lambda.
        val listener = ReloadListener(this@OsirisProfileFragment, true)
        OsirisUiUtils.updateAppBar(this@OsirisProfileFragment) { listener.invoke(this) }
    }

    /**
     * Opens the social count sheet on the child fragment manager at the chosen tab, using the
     * injected adapter factory.
     */
    fun showFollowList(
        socialCount: SocialCount,
        tab: OsirisListOfUsersWithTwoTabsLayout.SocialCountTab,
    ) {
        app.osiris.showSocialCountSheet(
            childFragmentManager,
            tab,
            socialCount,
            followAdapterFactory,
            ReturnUnitFunctionThree.INSTANCE::invoke
        )
    }
}
