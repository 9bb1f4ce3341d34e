/*
 * Shows a team report for the signed-in member as a list of team summary, manager summary and
 * per-member stats rows, with a shimmer placeholder, pull-to-refresh, a month/year selector and a
 * sort order. Results arrive through the view model's feedMediator, and each success or failure
 * lowers pendingRequests. Failures are collected in failedApis and patched into the list as
 * placeholder rows at positions 0, 1 and 2. When the count reaches zero the shimmer is hidden and,
 * if anything failed, a failure banner is shown. retryFailedRequests starts the first load, each
 * refresh and each month change; tapping a member row opens a dialog that pagingFeedData fills in.
 */
package com.valbemex.client.osiris.myteam.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import androidx.appcompat.widget.l_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.o_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.Diffable as AdapterItem
import adapter.AnnouncementListAdapter
import app.api.IntentNavigator
import app.api.ServiceLocator
import app.di2.MainApplication
import app.callbacks.ClickDispatcher
import app.activity.callbacks.NavigationClickListener
import app.activity.callbacks.ToolbarClickListener
import app.ui.cells.CellFactory
import app.ui.cells.MonthYear
import com.valbemex.client.R
import com.valbemex.client.activity.BaseActivity
import com.valbemex.client.activity.newsfeed.RecognitionNewsfeedActivity
import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.uicomponents.FailureBanner
import com.valbemex.client.osiris.uicomponents.MyTeamHeaderViewCell
import com.valbemex.client.view.EntityPill
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import common.BooleanHolder
import app.core.Failure
import app.core.MyTeamAggregateActivityFailure
import app.core.MyTeamDirectReportFailure
import app.core.MyTeamUserActivityFailure
import app.core.Success
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ActionBarBinding
import app.ui.binding.ProfileStatsBinding
import app.ui.binding.TeamEmptyBinding
import app.ui.binding.TeamHeaderBinding
import delegate.ViewTypeDelegateAdapter
import app.callbacks.ClickListener
import app.callbacks.ClickDispatcher as RecognizeClickListener
import org.greenrobot.eventbus.EventBus
import app.member2.UserProfile
import myteam.model.EmptyItem
import myteam.model.ManagerSummary
import myteam.model.MyTeamStickyHeaderData
import myteam.model.TeamJsonDocument
import myteam.model.TeamJsonObject
import myteam.model.TeamMemberStatsItem
import myteam.model.TeamSummaryItem
import org.json.JSONException
import app.osiris.DialogActionClickListener
import app.osiris.OsirisUiUtils
import app.osiris.createDialog
import app.myteam.report.SortOrder
import app.team.TeamMetricsSpecifications
import app.team.UserActivityMetricsSpecifications
import app.packages.TimeUtils as DateTimeUtils
import java.time.LocalDateTime

/**
 * The My Team View
 */
@AndroidEntryPoint
class MyTeamFragment : Hilt_MyTeamFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built in onViewCreated; the feedMediator observer calls submitList on it, so onViewCreated
     * must run before the first outcome arrives.
     */
    private lateinit var myTeamAdapter: AnnouncementListAdapter

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses in this class rely on
     * being called inside that window.
     */
    private var binding: ProfileStatsBinding? = null

    /**
     * Set in onViewCreated from the app clock, and used only to seed selectedMonth and
     * selectedYear.
     */
    private lateinit var localDateTime: LocalDateTime

    /**
     * The member behind the open dialog, rebuilt on each member tap and handed to the profile and
     * newsfeed navigation; pagingFeedData appends its groups.
     */
    @JvmField
    var profileMember: UserProfile? = null

    /**
     * Null when the system gives no vibrator service; onRefresh then just skips the vibration.
     */
    private var vibrator: Vibrator? = null

    /**
     * Rows in adapter order. When failures are patched in, positions 0, 1 and 2 hold team summary,
     * manager summary and member stats. A non-empty success replaces the whole list.
     */
    private var items: MutableList<AdapterItem> = mutableListOf()
    /**
     * Created on the first member tap; openMemberProfile and openRecognitionNewsfeed dismiss it,
     * so they need a tap to have happened first, while updateProfileDialog checks isInitialized.
     */
    lateinit var userProfileDialog: Dialog
    /**
     * Holds the dialog's views; rebuilt with each dialog, and the file-end extension properties
     * give its fields their dialog names.
     */
    private lateinit var bindingDirectReportProfileDetail: ActionBarBinding
    /**
     * Failures seen since the last retry; every later outcome re-applies the placeholder patch for
     * each entry until the list is cleared.
     */
    private val failedApis = arrayListOf<Failure<*>>()

    val viewModel by viewModels<MyTeamViewModel>()
    /**
     * Outcome count expected for a full load. retryFailedRequests also compares against it to
     * decide whether to show the shimmer.
     */
    private val placeholderCount: Int = 3
    /**
     * Lowered by one per feedMediator outcome; zero means loading has settled and the shimmer and
     * banner can be resolved.
     */
    private var pendingRequests: Int = placeholderCount


    /**
     * Shared by all instances, and -1 until onViewCreated sets the current month and year; the
     * selector's MonthYear clicks change them.
     */
    companion object {
        /** The selected month at the beginning is set as a default **/
        @JvmField
        var selectedMonth: Int = -1

        /** The selected year at the beginning is set as a default to the current year **/
        var selectedYear: Int = -1
    }

    /**
     * Goes to the profile screen through navigation when isOsirisAppEnabled, otherwise through
     * IntentNavigator.openProfile; in both cases it closes the member dialog afterwards.
     */
    fun openMemberProfile() {
        if (MainApplication.isOsirisAppEnabled) {
            // The bundle value is null when profileMember is null; otherwise it is an OsirisMember
            // built from it.
            val args = bundleOf("osirisMember" to profileMember?.let {
                OsirisMember().setOsirisMember(it)
            })
            l_2.n(this).navigate(R.id.action_global_profileFragment, args, null)
        } else {
            ServiceLocator.getService(IntentNavigator::class.java).openProfile(
                requireActivity() as BaseActivity, profileMember
            )
        }
        userProfileDialog.dismiss()
    }


    /**
     * Opens RecognitionNewsfeedActivity for the dialog's member, with the tapped filter as the
     * "selected_filter" extra and the member as "member_profile", then closes the dialog.
     */
    fun openRecognitionNewsfeed(
        recognitionTypeFilter: Int
    ) {
        ServiceLocator.getService(IntentNavigator::class.java).let {
            val activity = requireActivity()
            val member = profileMember

            val intent = Intent(
                activity,
                RecognitionNewsfeedActivity::class.java,
            ).apply {
                putExtra("selected_filter", recognitionTypeFilter)
                putExtra("member_profile", member)
            }

            // Started through the static IntentNavigator.startActivitySafely.
            IntentNavigator.startActivitySafely(activity, intent)
        }
        userProfileDialog.dismiss()
    }

    /** This re-initiates all failed API calls inside [failedApis] **/
    fun retryFailedRequests() {
        // When retrying failures the expected count equals the number of failures, so two failures
        // mean loading settles after two outcomes. With nothing failed it falls back to a full
        // load of three.
        pendingRequests = if (failedApis.size > 0) {
            failedApis.size
        } else{
            placeholderCount
        }
        // The list is swapped for the shimmer only on a full-size reload. For example, one failure
        // gives pendingRequests 1 and keeps the current rows visible; three failures also match
        // and show the shimmer.
        if (pendingRequests == placeholderCount) {
            binding?.let {
                (it.myTeamRecyclerView as RecyclerView).visibility = View.GONE
                with(it.shimmerContainerLayout as TeamHeaderBinding) {
                    (shimmerContainer as ShimmerFrameLayout).visibility = View.VISIBLE
                    (shimmerContainer as ShimmerFrameLayout).startShimmer()
                }
            }
        }
        // Null when the member PK is not numeric; the null is passed through to both
        // specifications.
        val memberPk = MainApplication.currentMember.getPK().toIntOrNull()
        // Both specifications are stored on the view model before any post, so whichever request
        // fires reads the current month and year.
        viewModel.metricsSpecifications =
            TeamMetricsSpecifications(selectedYear, selectedMonth, memberPk)
        viewModel.directReportsSpecifications =
            UserActivityMetricsSpecifications(selectedYear, selectedMonth, memberPk)


        // If there are no errors, go ahead and make the API call
        if (failedApis.isEmpty()) {
            viewModel.metricsRequests.postValue(viewModel.metricsSpecifications)
            viewModel.userActivityRequests.postValue(viewModel.directReportsSpecifications)
        } else {
            // Aggregate and direct-report failures are both re-requested through metricsRequests,
            // which fires at most once even if both failed. Each user activity failure fires
            // userActivityRequests.
            var aggregateSuccess = false

            // Whichever APIs failed should be the next to fire
            failedApis.forEach {
                when (it) {
                    is MyTeamAggregateActivityFailure<*> -> aggregateSuccess = true
                    is MyTeamUserActivityFailure<*> -> viewModel.userActivityRequests
                        .postValue(viewModel.directReportsSpecifications)

                    is MyTeamDirectReportFailure<*> -> aggregateSuccess = true
                }
            }
            if (aggregateSuccess) {
                viewModel.metricsRequests.postValue(viewModel.metricsSpecifications)
            }
        }

        // Cleared after the re-posts so only outcomes of the new requests refill it.
        failedApis.clear()
    }

    /** Toggles the visibility of the FailureBanner View **/
    fun setFailureBannerVisible(shouldBeVisible: Boolean) {
        // Changes visibility only when the state differs, and needs the view to exist because of
        // the !! calls.
        if (shouldBeVisible && binding!!.failureBanner.visibility != View.VISIBLE) {
            (binding?.failureBanner as FailureBanner?)?.visibility = View.VISIBLE
        } else if (!shouldBeVisible && binding!!.failureBanner.visibility == View.VISIBLE) {
            binding!!.failureBanner.visibility = View.GONE
        }
    }

    /**
     * Hides the banner before retrying, so it reappears only if the new requests fail once all of
     * them settle.
     */
    override fun onRefresh() {
        vibrator?.let { OsirisUiUtils.vibrateShort(it) }
        setFailureBannerVisible(false)
        retryFailedRequests()
    }

    /**
     * Does nothing unless the dialog exists and is showing. Otherwise it sets the last-recognition
     * text, stops the dialog shimmer and shows the recognize button only for members who are not
     * redeem-only.
     */
    fun updateProfileDialog(lastRecognition: String?, isRedeemOnly: Boolean) {
        if (this::userProfileDialog.isInitialized && userProfileDialog.isShowing) {
            with(bindingDirectReportProfileDetail) {
                recognizeTime.text = lastRecognition
                with(shimmerLayoutDialog) {
                    (shimmerContainer as ShimmerFrameLayout).stopShimmer()
                    (shimmerContainer as ShimmerFrameLayout).visibility = View.GONE
                }

                // Callers pass true on empty or failed lookups, so the recognize button stays
                // hidden in those cases.
                recognizeNow.visibility = if (isRedeemOnly) View.GONE else View.VISIBLE

            }

        }
    }

    /**
     * Registers both observers on viewLifecycleOwner, then starts the first load; failedApis is
     * empty then, so both requests are posted.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribe to view model data changes
        viewModel.feedMediator.observe(viewLifecycleOwner) { outcome ->
            if (outcome is Success<*>) {
                // Every success counts toward settling, whether or not it carries rows.
                pendingRequests -= 1

                (binding?.pullToRefresh as SwipeRefreshLayout?)?.isRefreshing = false

                // Data replaces items only when the result is non-empty. Any other success
                // resets items to a single EmptyItem.
                if (
                    (outcome.data as Collection<*>).isNotEmpty()) {
                    // The view model's list itself becomes items, so the later placeholder
                    // patching writes into that list.
                    items = outcome.data as MutableList<AdapterItem>
                } else {
                    // An empty success leaves one EmptyItem: for example, items holding three rows
                    // become [EmptyItem].
                    val emptyItem = EmptyItem()
                    items.clear()
                    items.add(emptyItem)
                }

            } else if (outcome is Failure) {
                // A failure also counts toward settling and stops the refresh spinner.
                pendingRequests -= 1
                (binding?.pullToRefresh as SwipeRefreshLayout?)?.isRefreshing = false
                failedApis.add(outcome)
            }
            // Each recorded failure puts its placeholder row at its slot, replacing what is there
            // when the list is long enough and otherwise appending (team summary goes to the
            // front).
            if (failedApis.isNotEmpty()) {
                failedApis.forEach {
                    when (it) {
                        is MyTeamAggregateActivityFailure<*> -> {
                            // For example, with items [EmptyItem], an aggregate failure turns it
                            // into [TeamSummaryItem].
                            if (items.size > 0) {
                                items[0] = TeamSummaryItem()
                            } else {
                                items.add(0, TeamSummaryItem())
                            }
                        }

                        is MyTeamUserActivityFailure<*> -> {
                            if (items.size > 1) {
                                items[1] = ManagerSummary()
                            } else {
                                items.add(ManagerSummary())
                            }
                        }

                        is MyTeamDirectReportFailure<*> -> {
                            if (items.size > 2) {
                                items[2] = TeamMemberStatsItem()
                            } else {
                                items.add(TeamMemberStatsItem())
                            }

                        }
                    }
                }
            }
            // The sticky header shows the stats of whatever sits at position 2, but only when that
            // row is sticky header data.
            if (items.size > 2 && items[2] is MyTeamStickyHeaderData) {
                binding?.let { b ->

                    (b.myTeamHeaderView as MyTeamHeaderViewCell?)?.let {
                        it.bindStats(items[2] as? MyTeamStickyHeaderData)
                    }
                }
            }
            // Submits a copy, so later in-place changes to items do not touch the list the adapter
            // was given.
            myTeamAdapter.submitList(items.toList<Any>())
            // With the sticky header on screen, the list is scrolled to position 2, the row whose
            // data the header mirrors.
            if ((binding!!.myTeamHeaderView as MyTeamHeaderViewCell).visibility == View.VISIBLE) {
                (binding?.myTeamRecyclerView as RecyclerView?)?.scrollToPosition(2)
            }
            // Runs once per load: it checks that the shimmer is still visible so later outcomes do
            // not repeat it.
            if (pendingRequests == 0 &&
                ((binding!!.shimmerContainerLayout as TeamHeaderBinding).shimmerContainer as ShimmerFrameLayout).visibility == View.VISIBLE
            ) {
                (binding?.myTeamRecyclerView as RecyclerView?)?.visibility = View.VISIBLE
                ((binding?.shimmerContainerLayout as TeamHeaderBinding?)?.shimmerContainer as ShimmerFrameLayout?)?.stopShimmer()
                ((binding?.shimmerContainerLayout as TeamHeaderBinding?)?.shimmerContainer as ShimmerFrameLayout?)?.visibility =
                    View.GONE
            }

            // The banner waits until every pending request has settled, so a failure that comes
            // early does not show it while others are still loading.
            if (pendingRequests == 0 && failedApis.size > 0) {
                setFailureBannerVisible(true)
            }

        }
        // Fills the member dialog from the first "results" entry: groups, last recognition text
        // and the redeem-only flag. No results or a failure leaves the text blank and the button
        // hidden.
        viewModel.pagingFeedData.observe(viewLifecycleOwner) { outcome ->

            if (outcome is Success<*>) {
                val json = outcome.data as TeamJsonDocument
                // Both checks are needed: without data or with an empty "results" array there is
                // no first entry to read.
                if (json.hasData() &&
                    json.getAJSONObjectArray(TeamJsonObject::class.java, "results").size > 0
                ) {
                    val obj =
                        (outcome.data as TeamJsonDocument).getAJSONObjectArray(
                            TeamJsonObject::class.java,
                            "results"
                        )[0]
                    // Skipped when profileMember is null; the "groups" string is appended as one
                    // entry.
                    profileMember?.groupPks?.addAll(
                        listOf(
                            obj.getStringOrEmpty(
                                "groups",
                            )
                        )
                    )
                    // The formatted text combines the last recognized date with the member's full
                    // name.
                    updateProfileDialog(
                        OsirisUiUtils.formatLastRecognized(
                            resources, obj.getStringOrEmpty(
                                "lastRecognizedDate",
                            ), obj.getStringOrEmpty(
                                "userFullName",
                            )
                            , true
                        ), obj.getBoolean("isRedeemOnly")
                    )
                } else {
                    updateProfileDialog(
                        "", true
                    )
                }
            } else if (outcome is Failure<*>) {
                updateProfileDialog(
                    "", true
                )
            }
        }
        // First load, after the observers are in place so no outcome is missed.
        retryFailedRequests()
    }

    /**
     * Builds ProfileStatsBinding by hand from the inflated layout. Each required view is checked
     * in turn, and missingId is moved forward before each check, so a null view makes the thrown
     * error name that id.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.myteam_fragment_layout, container, false)

        var missingId = R.id.failureBanner
        val failureBanner = o_2.l(root, R.id.failureBanner) as FailureBanner?
        if (failureBanner != null) {
            missingId = R.id.mainContainer
            val mainContainer = o_2.l(root, R.id.mainContainer) as RelativeLayout?
            if (mainContainer != null) {
                missingId = R.id.myTeamHeaderView
                val myTeamHeaderView = o_2.l(root, R.id.myTeamHeaderView) as MyTeamHeaderViewCell?
                if (myTeamHeaderView != null) {
                    missingId = R.id.myTeamRecyclerView
                    val myTeamRecyclerView = o_2.l(root, R.id.myTeamRecyclerView) as RecyclerView?
                    if (myTeamRecyclerView != null) {
                        missingId = R.id.pullToRefresh
                        val pullToRefresh = o_2.l(root, R.id.pullToRefresh) as SwipeRefreshLayout?
                        if (pullToRefresh != null) {
                            missingId = R.id.shimmerContainerLayout
                            val shimmerView: View? = o_2.l(root, R.id.shimmerContainerLayout)
                            if (shimmerView != null) {
                                // The shimmer view is cast and wrapped as the header placeholder
                                // binding used by retryFailedRequests and the observer.
                                val shimmerContainer = shimmerView as ShimmerFrameLayout
                                val shimmerBinding = TeamHeaderBinding(shimmerContainer, shimmerContainer, 3)
                                val newBinding = ProfileStatsBinding(
                                    root as ConstraintLayout,
                                    failureBanner,
                                    mainContainer,
                                    myTeamHeaderView,
                                    myTeamRecyclerView,
                                    pullToRefresh,
                                    shimmerBinding,
                                    0
                                )
                                // The binding is stored before returning so onViewCreated can use
                                // it.
                                binding = newBinding
                                return newBinding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the checks above found a null view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    /**
     * Dropping the binding here is what limits the !! uses to the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with the false posted in onResume, so EventBus subscribers get a state change
        // each time the screen leaves or returns to the foreground.
        EventBus.getDefault().post(BooleanHolder(true))
    }

    /**
     * Restarts the header shimmer, sets the app bar title and seam, and requests accessibility
     * focus for the root view.
     */
    override fun onResume() {

        super.onResume()

        ((binding?.shimmerContainerLayout as TeamHeaderBinding?)?.shimmerContainer as ShimmerFrameLayout?)?.startShimmer()
        OsirisUiUtils.updateAppBar(this) {
            title = this@MyTeamFragment.getString(R.string.menu_tray_option_my_team)
            ContextCompat.getColor(requireContext(), R.color.odstColorMisc4)
            seamHeightRes = R.dimen.odstHeight4dp
            shouldSeamVisible = true
        }
        view?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        EventBus.getDefault().post(BooleanHolder(false))
    }

    /**
     * Connects the refresh control, seeds the selected month and year, builds the shared click
     * handler and the adapter, and sets up the list and its sticky header.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inactive members, or members without the team report, are sent back; the rest of this
        // method still runs afterwards.
        if (MainApplication.currentMember.isInactive() || !MainApplication.currentMember.isMyTeamReportEnabled()) {
            // The tray shows the screen in its own frame, outside navigation.
            if (parentFragment !is NavHostFragment) parentFragmentManager.popBackStack() else
            l_2.n(this).navigateUp()
        }
        // Null when the service is unavailable, which onRefresh tolerates.
        vibrator = ContextCompat.getSystemService(requireContext(), Vibrator::class.java)
        // The same color is passed four times, so the refresh spinner never changes color.
        val themedColor = ContextCompat.getColor(
            requireContext(),
            R.color.odstColorPrimary1
        )
        (binding?.pullToRefresh as SwipeRefreshLayout?)?.setColorSchemeColors(
            themedColor, themedColor, themedColor, themedColor
        )
        // Turn on pull to refresh functionality
        (binding?.pullToRefresh as SwipeRefreshLayout?)?.setOnRefreshListener(this@MyTeamFragment)

        // Each new view resets the shared month and year to the current ones, dropping any earlier
        // selection.
        localDateTime = LocalDateTime.now(DateTimeUtils.getClock())
        selectedMonth =
            localDateTime.monthValue
        selectedYear =
            localDateTime.year


        val cellFactory = CellFactory()
        val viewTypeDelegateAdapter = ViewTypeDelegateAdapter()
        // Shared by the adapter and the sticky header. It checks the clicked data against each
        // type in turn (MonthYear, SortOrder, TeamMemberStatsItem), so a value that matched none
        // does nothing.
        val clickHandler: (View, Any) -> Unit = clickHandler@{ _: View, data: Any ->
            if (data is MonthYear ) {
                // A reload happens only when the month or the year changes.
                if (selectedMonth != data.month || selectedYear != data.year) {
                    // Clearing first forces a full reload: pendingRequests becomes 3 and the
                    // shimmer replaces the list.
                    failedApis.clear()
                    selectedMonth = data.month
                    selectedYear = data.year
                    retryFailedRequests()
                }
            }
            // The sort order is stored on the mapper before the trigger is posted, so the reloaded
            // direct reports use the new order.
            if (data is SortOrder) {
                viewModel.let {
                    it.mapper.sortOrder = data
                    it.directReportsTrigger.postValue(data)
                }
            }
            // A member tap builds a fresh profile from the row's id, name and image, then a new
            // dialog; a JSONException while storing user_pk is only printed.
            if (data is TeamMemberStatsItem) {
                profileMember = UserProfile()
                try {
                    profileMember?.put(
                        "user_pk",
                        data.userId
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                profileMember?.fullName = data.userFullName
                profileMember?.imagePath = data.userProfileImage

                // The dialog's views are checked in the same order-tracking way as onCreateView,
                // so a null view's id is reported.
                val popupView =
                    LayoutInflater.from(context).inflate(R.layout.direct_report_profile_detail, null, false)
                var missingId = R.id.line
                val line: View? = o_2.l(popupView, R.id.line)
                if (line != null) {
                    missingId = R.id.profileName
                    val profileName = o_2.l(popupView, R.id.profileName) as MaterialButton?
                    if (profileName != null) {
                        missingId = R.id.profilePicture
                        val profilePicture = o_2.l(popupView, R.id.profilePicture) as EntityPill?
                        if (profilePicture != null) {
                            missingId = R.id.receivedActivity
                            val receivedActivity = o_2.l(popupView, R.id.receivedActivity) as MaterialButton?
                            if (receivedActivity != null) {
                                missingId = R.id.recognizeNow
                                val recognizeNow = o_2.l(popupView, R.id.recognizeNow) as MaterialButton?
                                if (recognizeNow != null) {
                                    missingId = R.id.recognizeTime
                                    val recognizeTime = o_2.l(popupView, R.id.recognizeTime) as MaterialTextView?
                                    if (recognizeTime != null) {
                                        missingId = R.id.sentActivity
                                        val sentActivity = o_2.l(popupView, R.id.sentActivity) as MaterialButton?
                                        if (sentActivity != null) {
                                            missingId = R.id.shimmerLayoutDialog
                                            val shimmerView: View? = o_2.l(popupView, R.id.shimmerLayoutDialog)
                                            if (shimmerView != null) {
                                                val shimmer = shimmerView as ShimmerFrameLayout
                                                val shimmerBinding = TeamEmptyBinding(shimmer, shimmer, 1)
                                                bindingDirectReportProfileDetail = ActionBarBinding(
                                                    popupView as ConstraintLayout,
                                                    profileName,
                                                    profilePicture,
                                                    receivedActivity,
                                                    recognizeNow,
                                                    recognizeTime,
                                                    sentActivity,
                                                    shimmerBinding
                                                )
                                                // A new dialog is created on every tap and replaces
                                                // the stored reference.
                                                userProfileDialog = createDialog(
                                                    requireActivity(),
                                                    bindingDirectReportProfileDetail.root,
                                                    isCancelable = true,
                                                    width = resources.getDimensionPixelSize(R.dimen.customDialogWidth)
                                                )

                                                with(bindingDirectReportProfileDetail) {
                                                    val osirisMember = OsirisMember().apply {
                                                        setImage(data.userProfileImage)

                                                        name = data.userFullName

                                                    }
                                                    this.profilePicture.setEntity(
                                                        osirisMember
                                                    )
                                                    this.profileName.text = data.userFullName
                                                    // Text is cleared and the dialog shimmer shown until
                                                    // pagingFeedData calls updateProfileDialog.
                                                    this.recognizeTime.text = ""

                                                    with(shimmerLayoutDialog) {
                                                        (shimmerContainer as ShimmerFrameLayout).startShimmer()
                                                        (shimmerContainer as ShimmerFrameLayout).visibility = View.VISIBLE
                                                    }
                                                    this.profilePicture.setOnClickListener(
                                                        NavigationClickListener(4, this@MyTeamFragment)
                                                    )
                                                    this.profileName.setOnClickListener(
                                                        NavigationClickListener(
                                                            4,
                                                            this@MyTeamFragment
                                                        )
                                                    )
                                                    // In Osiris mode one combined activity button
                                                    // replaces the separate received and sent buttons
                                                    // and gets the tapped row's data; otherwise both
                                                    // buttons are shown.
                                                    if (MainApplication.isOsirisAppEnabled) {
                                                        this.sentActivity.visibility = View.GONE
                                                        this.receivedActivity.text =
                                                            getString(R.string.recognition_activity)
                                                        this.receivedActivity.setOnClickListener(
                                                            DialogActionClickListener(
                                                                this@MyTeamFragment, 1,
                                                                data
                                                            )
                                                        )
                                                    } else {
                                                        this.sentActivity.visibility = View.VISIBLE
                                                        this.receivedActivity.text =
                                                            getString(R.string.received_activity)
                                                        this.receivedActivity.setOnClickListener(
                                                            ToolbarClickListener(
                                                                1,
                                                                this@MyTeamFragment
                                                            )
                                                        )
                                                    }
                                                    this.sentActivity.setOnClickListener(
                                                        ClickListener(
                                                            3,
                                                            this@MyTeamFragment
                                                        )
                                                    )

                                                    // Hidden until updateProfileDialog decides from the
                                                    // member's redeem-only flag.
                                                    this.recognizeNow.visibility = View.GONE
                                                    this.recognizeNow.setOnClickListener(
                                                        RecognizeClickListener(4, this@MyTeamFragment)
                                                    )
                                                }
                                                // The dialog is shown before the search term is set,
                                                // so a result that comes back at once still finds
                                                // the dialog showing.
                                                userProfileDialog.show()
                                                viewModel.searchTerm.setValue(data.userId)
                                                return@clickHandler
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a dialog view was missing.
                val resourceName = popupView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }

        }
        // The adapter and the sticky header share one click handler, so header month, sort and
        // member clicks act the same as list clicks.
        myTeamAdapter =
            AnnouncementListAdapter(cellFactory, viewTypeDelegateAdapter).apply {
                this.clickHandler = clickHandler
            }
        (binding?.myTeamHeaderView as MyTeamHeaderViewCell?)?.setOnItemClickEvent(clickHandler)


        (binding?.myTeamRecyclerView as RecyclerView?)?.let {
            it.adapter = myTeamAdapter

            it.layoutManager =
                LinearLayoutManager(requireContext())
            OsirisUiUtils.addDivider(
                it, R.drawable.my_team_recycler_divider, 2, null, 10
            )

            // Shows the sticky header when scrolling down with the first visible row past position
            // 1, and hides it once row 0 or 1 is visible. For example, first visible 3 with dy 12
            // shows it, while first visible 1 hides it.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val recyclerViewLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstItempos = recyclerViewLayoutManager.findFirstVisibleItemPosition()
                    if (dy > 0 && firstItempos > 1) {
                        (binding?.myTeamHeaderView as MyTeamHeaderViewCell?)?.visibility = View.VISIBLE
                    } else if (firstItempos <= 1) {
                        (binding?.myTeamHeaderView as MyTeamHeaderViewCell?)?.visibility = View.GONE
                    }
                }
            }
            )
        }


    }
}

// The member dialog's views (direct_report_profile_detail) in the shared binding that holds them.
private val ActionBarBinding.profileName get() = primaryButton
private val ActionBarBinding.profilePicture get() = pill
private val ActionBarBinding.receivedActivity get() = secondaryButton
private val ActionBarBinding.recognizeNow get() = tertiaryButton
private val ActionBarBinding.recognizeTime get() = messageView
private val ActionBarBinding.sentActivity get() = actionButton
private val ActionBarBinding.shimmerLayoutDialog get() = buttonBar
/**
 * Both the list placeholder and the dialog placeholder reach their shimmer layout through a
 * shimmerContainer property; for the dialog's TeamEmptyBinding it maps to teamEmptyLayout.
 */
private val TeamEmptyBinding.shimmerContainer get() = teamEmptyLayout
