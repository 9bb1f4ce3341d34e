/*
 * Hosts a Compose newsfeed screen and turns one-off states from several view models into
 * navigation, bottom sheets, dialogs and snackbars. onCreateView registers two LiveData observers
 * on the view lifecycle, then builds a ComposeView whose content draws NewsfeedScreen and calls
 * observeState in the same composition. observeState reads six flows and acts on each current
 * value. For five of them it then writes a neutral value back into the matching state; the
 * boosting state is reset only on success or through showBoostError. A top-level extension
 * converts an EventUser into an OsirisMember for the profile and member-list screens.
 */
package com.valbemex.client.osiris.myteam.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.valbemex.client.R
import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel
import com.valbemex.client.osiris.memberlist.dto.MemberListInfo
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel
import com.valbemex.client.osiris.uicomponents.OsirisListOfUsersWithTwoTabsLayout
import app.core.EventObserver
import app.di2.MainApplication
import app.di2.NavigateToCelebrationFragment
import app.di2.NavigateToOsirisMemberListAction
import dagger.hilt.android.AndroidEntryPoint
import myteam.model.SingleEvent
import myteam.model.EventUser
import myteam.model.NewsfeedEventMapper
import quavenix.TwoTabsPagerAdapter
import javax.inject.Inject
import app.reactions.jobs.MembersViewModel
import newsfeed.state.NewsfeedUiEvent
import app.newsfeed.recognition.SocialCount
import app.newsfeed.action.ActionState
import app.newsfeed.action.BoostSource
import app.newsfeed.action.BoostingState
import app.newsfeed.action.EditEventAction
import app.newsfeed.action.OverlayAction
import app.newsfeed.action.OverlayState
import app.newsfeed.action.TeamAction
import app.myteam.newsfeed.CommentTextHandler
import app.myteam.newsfeed.EventDetailsActionArgs
import app.myteam.newsfeed.HideOverlayReference
import app.myteam.newsfeed.MyTeamEventObserver
import app.myteam.newsfeed.MyTeamRecognitionArgs
import teamfeed.NewsfeedScreen
import app.myteam.newsfeed.OpenProfileAction
import app.myteam.newsfeed.ProfileActionArgs
import app.myteam.newsfeed.SendStatusSnackbar
import app.marketplace.shopsheet.EmptyAction
import app.osiris.isReactionsEnabled
import app.osiris.OsirisUiUtils.makeSnackbar
import app.osiris.navigateSafely as safeNavigate
import app.osiris.showBoostAwardSheet
import app.osiris.reportDialog
import app.osiris.showSocialCountSheet
import app.osiris.updateAppBar

/**
 * [MyTeamNewsfeedFragment] hosts the My Team newsfeed Compose screen and reacts to the one-off
 * UI events emitted by its view models.
 */
@AndroidEntryPoint
class MyTeamNewsfeedFragment : Hilt_MyTeamNewsfeedFragment() {

    /**
     * Injected factory that is only passed on to the social count sheets opened from the boost and
     * like counters.
     */
    @Inject
    lateinit var followAdapterFactory: TwoTabsPagerAdapter.TwoTabsAdapterFactory

    /**
     * The owner lambda returns the fragment itself, so this view model is scoped to this fragment
     * instance.
     */
    val myTeamViewModel: MyTeamViewModel by viewModels({ this })

    /**
     * Fragment-scoped, and created lazily on first access to value.
     */
    private val reactionsViewModelProvider: Lazy<ReactionsViewModel> = viewModels()

    /**
     * Activity-scoped, so every fragment of the host activity that asks for it gets the same
     * instance.
     */
    val osirisContainerViewModelProvider: Lazy<OsirisContainerViewModel> = activityViewModels()

    /**
     * Activity-scoped source of the post-recognition results observed in onCreateView.
     */
    private val recognitionContainerViewModelProvider: Lazy<RecognitionContainerViewModel> = activityViewModels()

    /**
     * Activity-scoped, so members set here stay on an instance that other fragments of the same
     * activity can also obtain.
     */
    private val followViewModelProvider: Lazy<MembersViewModel> = activityViewModels()

    @Composable
    fun observeState() {
        // Each BoostSource case picks a destination. The three comment sources differ only in
        // their flags: FromCard gives (false, false), FromCommentButton gives (true, false) and
        // FromCommentCount gives (false, true).
        when (val itemState = myTeamViewModel.myTeamMetricsFlow.collectAsStateWithLifecycle().value) {
            is BoostSource.FromCard -> {
                openComments(itemState.info, false, false)
            }
            is BoostSource.FromCommentButton -> {
                openComments(itemState.info, true, false)
            }
            is BoostSource.FromCommentCount -> {
                openComments(itemState.info, false, true)
            }
            is BoostSource.FromSignButton -> {
                // Goes through the imported navigateSafely alias, while the profile cases below
                // call navigate directly.
                findNavController().safeNavigate(
                    NavigateToCelebrationFragment().apply {
                        setCelebrationPk(itemState.info.cardPk)
                        setAccessCode(itemState.info.accessKey) }
                )
            }
            is BoostSource.FromProfilePicTeamTree -> {
                // The member may be null, and then null is passed to setOsirisMember. Otherwise
                // only its non-null id, name and image are copied onto a new OsirisMember.
                val teamMember = itemState.info
                findNavController().navigate(
                    ProfileActionArgs().setOsirisMember(
                        teamMember?.let { member ->
                            OsirisMember().apply {
                                member.memberId?.let { pK = it }
                                member.memberName?.let { name = it }
                                member.memberImageUrl?.let { setImage(it) }
                            }
                        }
                    )
                )
            }
            is BoostSource.FromProfilePicTeamMember -> {
                findNavController().navigate(
                    ProfileActionArgs().setOsirisMember(itemState.info?.toOsirisMember())
                )
            }
            is BoostSource.FromMultipleRecipients -> {
                // Members are stored on the shared view model before navigating, because the
                // member-list action only carries the recipients title.
                followViewModelProvider.value.setMembers(itemState.info.map { eventUser -> eventUser.toOsirisMember() })
                findNavController().safeNavigate(
                    NavigateToOsirisMemberListAction(MemberListInfo(getString(R.string.recipients_title)))
                )
            }
            is BoostSource.FromBoostCount -> {
                // With reactions enabled, a boost-count tap opens the reaction picker; otherwise
                // it opens the social count sheet on the BOOST tab.
                if (isReactionsEnabled()) {
                    reactionsViewModelProvider.value.showReactionPicker(NewsfeedEventMapper.toUiData(itemState.info))
                } else {
                    showSocialCountSheet(
                        childFragmentManager,
                        OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.BOOST,
                        itemState.info.run {
                            // The sheet receives the event's boost and like counts together with
                            // the same event mapped to UI data.
                            SocialCount(boostCount, likeCount, NewsfeedEventMapper.toUiData(this))
                        },
                        followAdapterFactory,
                        EmptyAction.INSTANCE
                    )
                }
            }
            is BoostSource.FromLikeCount -> {
                // With reactions enabled, a like-count tap hides the reaction picker; otherwise it
                // opens the social count sheet on the LOVE tab.
                if (isReactionsEnabled()) {
                    reactionsViewModelProvider.value.hideReactionPicker(NewsfeedEventMapper.toUiData(itemState.info))
                } else {
                    showSocialCountSheet(
                        childFragmentManager,
                        OsirisListOfUsersWithTwoTabsLayout.SocialCountTab.LOVE,
                        itemState.info.run {
                            SocialCount(boostCount, likeCount, NewsfeedEventMapper.toUiData(this))
                        },
                        followAdapterFactory,
                        EmptyAction.INSTANCE
                    )
                }
            }
            is BoostSource.FromOther -> {

            }
        }
        // FromOther falls into the empty branch above, so writing it back means a later
        // composition that reads the reset value does nothing.
        myTeamViewModel.myTeamMetricsState.value = BoostSource.FromOther.INSTANCE

        // Handle action from boost details
        when (val directReportsAction = myTeamViewModel.directReportsFlow.collectAsStateWithLifecycle().value) {
            is ActionState.BoostDetails -> {
                // Boost details requests go back to the view model; the fragment adds no UI here.
                myTeamViewModel.handleBoostDetailsRequest(directReportsAction.info)
            }
            is ActionState.BoostFailure,
            is ActionState.CommentBoostFailure -> {
                // Both failure kinds share one error path, which also clears the overlay and the
                // boosting state.
                showBoostError()
            }
            else -> {
                // no-op
            }
        }
        // NoAction lands in the no-op branch, so a recomposition does not repeat the request or
        // the snackbar.
        myTeamViewModel.directReportsState.value = ActionState.NoAction.instance


        // Handle boost & awards changes
        when (val boostActionState = myTeamViewModel.sortedFlow.collectAsStateWithLifecycle().value) {
            is BoostingState.Loading -> {
                // While boosting loads, the full-screen loading overlay is requested. It stays
                // until showBoostError closes it or the sheet's dismissal listener runs.
                myTeamViewModel.filterOptionsState.value = OverlayAction.ShowOverlayFullScreen(
                    OverlayState.LoadingOverlay)
            }
            is BoostingState.SuccessBoosting -> {
                // The sheet's dismissal runs HideOverlayReference on this view model, so closing
                // the sheet is what ends the overlay opened during loading.
                showBoostAwardSheet(
                    fragmentManager = childFragmentManager,
                    boostingDetailsUiData = boostActionState.boostDetails,
                    recognizedTitle = "newsFeedTitle",
                    sendBoostRequest = CommentTextHandler(this, boostActionState.event),
                    dismissedListener = HideOverlayReference(myTeamViewModel)::invoke,
                )
                // Only the success branch resets the boosting state here; Failure is reset inside
                // showBoostError.
                myTeamViewModel.sortedState.value = BoostingState.Idle.INSTANCE
            }
            is BoostingState.Failure -> {
                showBoostError()
            }
            else -> {
                // no-op
            }
        }


        // Handle report and comment update results
        when (val boostActionState = myTeamViewModel.teamSizeFlow.collectAsStateWithLifecycle().value) {
            is EditEventAction.ReportEvent -> {
                // The report dialog is built from the event info, and the selected action is
                // wrapped in OpenProfileAction with this fragment.
                reportDialog(requireContext(), OpenProfileAction(this, boostActionState.info))
            }
            is EditEventAction.ClearEvent -> {
                // The error snackbar needs a view to attach to, so it is skipped when the fragment
                // has none.
                view?.let { makeSnackbar(it, messageRes = R.string.update_comment_error_message, iconRes = R.drawable.ic_warning) }
            }
            else -> {
                // no-op
            }
        }
        // CancelEdit matches no branch above, so the report dialog or snackbar appears once per
        // emitted value.
        myTeamViewModel.teamSizeState.value = EditEventAction.CancelEdit.INSTANCE

        // Handle recognize team action
        when (val boostActionState = myTeamViewModel.errorFlow.collectAsStateWithLifecycle().value) {
            is TeamAction.OnClickRecognizeTeam -> {
                // Member ids are joined with ",", as the recognition flow splits them, so ids 7 and
                // 9 give "7,9"; null reports give an empty string.
                val recognizingUsersList =
                    boostActionState.info.directReports?.map { it.memberId }
                        ?.joinToString(",") ?: ""

                // The current member comes from MainApplication.currentMember and is copied into a
                // fresh OsirisMember for the recognition screen.
                findNavController().navigate(
                    MyTeamRecognitionArgs()
                        .setRecognizingUsersList(recognizingUsersList)
                        .setOsirisMember(
                            OsirisMember().setOsirisMemberFromCurrentMember(
                                MainApplication.currentMember
                            )
                        )
                )
            }
            else -> {
                // no-op
            }
        }
        // Writing RecognizeTeamNone back stops a recomposition from navigating a second time.
        myTeamViewModel.errorState.value = TeamAction.RecognizeTeamNone.instance

        // Handle reactions data change
        when (val reactionState = reactionsViewModelProvider.value.reactionState.collectAsStateWithLifecycle().value) {
            is NewsfeedUiEvent.ReactedMember -> {
                // Tapping a reacted member opens that member's profile.
                findNavController().navigate(ProfileActionArgs().setOsirisMember(reactionState.member))
            }
            else -> {
                // no-op
            }
        }
        // This is the reactions view model's own mutable state, reset to Dismissed so the same
        // profile navigation is not repeated.
        reactionsViewModelProvider.value.mutableReactionState.value = NewsfeedUiEvent.Dismissed.INSTANCE
    }

    /**
     * Shared by both boost failure paths. It closes any overlay, returns the boosting state to
     * Idle and shows the error snackbar when a view exists.
     */
    fun showBoostError() {
        myTeamViewModel.filterOptionsState.value = OverlayAction.CloseOverlay.INSTANCE
        myTeamViewModel.sortedState.value = BoostingState.Idle.INSTANCE
        val message = resources.getString(R.string.boost_error_message)
        view?.let { makeSnackbar(it, message = message, iconRes = R.drawable.ic_warning) }
    }

    /**
     * Opens comments screen.
     * @param event [SingleEvent]
     * @param isFromNewsfeedCommentClick [Boolean] flag that determines if user clicked on comment icon.
     * @param isFromNumberOfCommentClick [Boolean] flag that determines if user clicked on comment
     * count text.
     */
    fun openComments(
        event: SingleEvent?,
        isFromNewsfeedCommentClick: Boolean,
        isFromNumberOfCommentClick: Boolean
    ) {
        // A null event gives null event data; otherwise the event is mapped to UI data before
        // being placed in the navigation arguments.
        findNavController().navigate(
            EventDetailsActionArgs()
                .setEventData(event?.let(NewsfeedEventMapper::toUiData))
                .setIsFromNewsfeedCommentClick(isFromNewsfeedCommentClick)
                .setIsFromNumberOfCommentClick(isFromNumberOfCommentClick)
        )
    }

    /**
     * Observers are registered before the view is returned, so they are tied to the same view
     * lifecycle that disposes the composition below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The theme state flow is read as LiveData, so MyTeamEventObserver only receives values
        // while the view lifecycle is active.
        osirisContainerViewModelProvider.value.themeState.asLiveData().observe(
            viewLifecycleOwner,
            MyTeamEventObserver(this)
        )
        // EventObserver wraps SendStatusSnackbar, so each posted recognition result is handed to
        // the snackbar at most once.
        recognitionContainerViewModelProvider.value.postRecognitionResults.observe(viewLifecycleOwner, EventObserver(SendStatusSnackbar(this)))
        return ComposeView(requireContext()).apply {
                // The composition is disposed with the view lifecycle, the same one used by the
                // observers above.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                // observeState runs inside the same content block as the screen, so its event
                // handling runs whenever this content composes or recomposes.
                setContent {
                    NewsfeedScreen(onBackPressedDispatcher = activity?.onBackPressedDispatcher)
                    observeState()
                }
            }
    }

    /**
     * Runs on every resume, including the return from destinations opened here, so the app bar and
     * its seam are hidden again each time.
     */
    override fun onResume() {
        super.onResume()
        updateAppBar {
            shouldAppBarVisible = false
            shouldSeamVisible = false
        }
    }
}

/** The member a team event's user opens as: its non-null id, name and picture over a fresh one. */
fun EventUser.toOsirisMember() = OsirisMember().apply {
    // Only non-null fields are copied, so a missing id, name or picture keeps the fresh
    // OsirisMember's default.
    userId?.let { pK = it }
    this@toOsirisMember.fullName?.let { name = it }
    profileImageUrl?.let { setImage(it) }
}
