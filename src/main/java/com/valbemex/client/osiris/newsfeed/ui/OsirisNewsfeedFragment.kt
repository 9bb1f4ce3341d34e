/*
 * Runs a newsfeed screen: applySpecification clears the view model's announcement and filter data,
 * sets new refresh and announcement requests and starts a pending point balance fetch.
 * onViewCreated wires the view model's LiveData, the adapter callbacks, a scroll listener and a
 * fragment result listener to handler objects, and records analytics and a screen event. A
 * notification badge is attached to the container activity's toolbar while the activity-scoped
 * unread count is above zero; onStop detaches it and onResume restores it. Recognition results
 * from an activity-scoped view model show snackbars. notificationBadgeDrawable is created in
 * onViewCreated and must exist before onResume or onStop call updateNotificationBadge.
 */
package com.valbemex.client.osiris.newsfeed.ui

import app.newsfeed.actions.AexpAnnouncementObserver
import app.newsfeed.actions.AnnouncementClickHandler
import app.newsfeed.actions.AnnouncementsNavigationHandler
import app.newsfeed.actions.FilterScrollListener
import app.newsfeed.actions.FilterToggleHandler
import app.newsfeed.actions.NewsfeedFilterObserver
import app.newsfeed.actions.NewsfeedStateHandler
import app.newsfeed.actions.RecognitionPostHandler
import app.newsfeed.actions.SubmissionResultHandler
import app.analytics4.Analytics
import app.analytics4.OpenedMobileNewsfeedEvent
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.startup.AppInitializer
import app.di2.MainApplication
import com.valbemex.client.R
import com.valbemex.client.osiris.OsirisContainerActivity
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedAnnouncementData
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterData
import com.valbemex.client.osiris.notifications.viewmodel.NotificationViewModel
import com.valbemex.client.osiris.recognition.dto.PostRecognitionResponse
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel
import com.valbemex.client.osiris.recognition.viewmodel.ViewModels
import com.valbemex.client.startup.SeldevelInitializer
import com.seldevel.Seldevel
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import app.core.EventObserver
import app.core.Failure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import featureflag.service.FeatureFlags
import java.util.ArrayList
import kotlinx.coroutines.launch
import newsfeed.fetchPendingPointBalance
import app.locale.LocaleManager
import app.newsfeed2.IsFeatureEnabledInCoreSpecification
import app.newsfeed2.NewsfeedConfigurationSpecification
import app.newsfeed2.NewsfeedSpecification
import app.osiris.getAppBarColor
import app.osiris.OsirisUiUtils.makeSnackbar
import app.osiris.OsirisUiUtils.navigateSafely

class OsirisNewsfeedFragment : Hilt_OsirisNewsfeedFragment() {

    companion object {
        /**
         * Threshold for the unread count: the badge is shown only when the count is strictly
         * greater, so a count of 0 hides it and 1 shows it.
         */
        private const val INITIAL_BADGE_COUNT = 0
    }

    /**
     * Announcements and filter data are replaced with empty containers before the refresh and
     * announcement requests are set; the refresh request carries the user language code read at
     * the time of this call.
     */
    override fun applySpecification(newsfeedSpecification: NewsfeedSpecification) {
        super.applySpecification(newsfeedSpecification)
        newsfeedViewModel.run {
            announcements = NewsFeedAnnouncementData(ArrayList())
            filterData = NewsFeedFilterData()
            refreshRequests.value =
                NewsfeedConfigurationSpecification(LocaleManager.getCurrentUserLanguageCode())
            announcementRequests.value = IsFeatureEnabledInCoreSpecification()
            // The balance fetch runs in the view model's scope, so it is not tied to this
            // fragment's view and is cancelled only when the view model is cleared.
            viewModelScope.launch {
                fetchPendingPointBalance()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.osiris_global_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The two handled menu items return true to consume the click; any other item is passed to
        // the superclass.
        return when (item.itemId) {
            R.id.redirectToNotificationScreen -> {
                navigateSafely(
                    findNavController(),
                    ActionOnlyNavDirections(R.id.action_osirisNewsfeedFragment_to_redirectToPlatformNotificationScreen)
                )
                true
            }

            R.id.redirectToSearchFragment -> {
                // The flag is read on every tap, so the choice between global search and the older
                // search screen follows the flag's current value without recreating the fragment.
                val nav = if (FeatureFlags.isEnabled("SYSTEM-SEARCH-MICRO-23184-ENABLE-GLOBAL-SEARCH")) {
                    ActionOnlyNavDirections(R.id.action_newsfeed_to_globalSearch)
                } else {
                    ActionOnlyNavDirections(R.id.action_osirisNewsfeedFragment_to_searchFragment)
                }
                navigateSafely(findNavController(), nav)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Initialized in [onViewCreated].
     */
    lateinit var notificationBadgeDrawable: BadgeDrawable

    /**
     * Both delegates are lazy and scoped to the host activity, so every fragment in that activity
     * shares the same view model instances; they are read through .value.
     */
    val notificationViewModelDelegate = activityViewModels<NotificationViewModel>()

    val recognitionViewModelDelegate = activityViewModels<RecognitionContainerViewModel>()

    override fun onResume() {
        super.onResume()
        refreshFeed()
        // The program's name and logo over the feed, its points opening the points tray.
        @Suppress("UNCHECKED_CAST")
        app.osiris.OsirisUiUtils.updateAppBar(this, app.newsfeed.actions.AppBarUpdateHandler(this, true, false) as app.osiris.AppBarConfig.() -> Unit)
        // The badge detached in onStop is restored from the last known unread count.
        val unreadCount = notificationViewModelDelegate.value.unreadCount.value
        // The value is null until the first unread count arrives; in that case the badge is left
        // as it is, which after onStop means detached.
        if (unreadCount != null) {
            updateNotificationBadge(shouldShowBadge = unreadCount > INITIAL_BADGE_COUNT)
        }
    }

    override fun onStop() {
        super.onStop()
        // The badge is detached whenever the fragment stops. It is attached again in onResume or
        // when the unread count emits a value above INITIAL_BADGE_COUNT.
        updateNotificationBadge(shouldShowBadge = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copies the layout direction from the current configuration onto the root view so
        // right-to-left locales mirror the feed.
        binding?.root?.layoutDirection = requireContext().resources.configuration.layoutDirection

        // The badge takes the app bar color as its background; the offsets are plain pixel values
        // and are not scaled by screen density.
        notificationBadgeDrawable = BadgeDrawable.create(requireContext()).apply {
            setVisible(true, true)

            val appBarColor = getAppBarColor()
            backgroundColor = appBarColor
            horizontalOffset = 20
            verticalOffset = 8
        }

        // Each emission is cast unchecked to the Outcome type its handler expects, and a new
        // handler object is built for every emission.
        newsfeedViewModel.seenState.observe(viewLifecycleOwner) { NewsfeedStateHandler(this)(it as Outcome<Unit>) }
        newsfeedViewModel.refreshState.observe(viewLifecycleOwner) { NewsfeedFilterObserver(this)(it as Outcome<NewsFeedFilterData>) }

        newsfeedAdapter.onAllAnnouncementsClicked = AnnouncementsNavigationHandler(this)
        newsfeedViewModel.loading.observe(viewLifecycleOwner, Observer(AexpAnnouncementObserver.INSTANCE))

        newsfeedAdapter.onAnnouncementClicked = AnnouncementClickHandler(this)

        newsfeedAdapter.onFilterChanged = FilterToggleHandler(this) as (View, Any) -> Unit

        binding?.recyclerView?.addOnScrollListener(FilterScrollListener(this))

        // The fetch is started before observing; the observer then receives the latest count, and
        // each emission shows or hides the badge by comparison with INITIAL_BADGE_COUNT.
        notificationViewModelDelegate.value.triggerUnreadCountFetch()
        notificationViewModelDelegate.value.unreadCount.observe(viewLifecycleOwner) { messageCount ->
            updateNotificationBadge(shouldShowBadge = messageCount > INITIAL_BADGE_COUNT)
        }

        // Both recognition observers are bound to the view lifecycle and receive the fragment's
        // view, which their snackbars are attached to.
        recognitionViewModelDelegate.value.budgetLiveData.observe(
            viewLifecycleOwner,
            EventObserver(ApprovalRequestHandler(view, this))
        )

        recognitionViewModelDelegate.value.postRecognitionResults.observe(
            viewLifecycleOwner,
            EventObserver(RecognitionSendResultHandler(view, this))
        )

        // The key must match the one used by the fragment that posts the report submission result,
        // or the handler never runs.
        setFragmentResultListener(
            "reportSubmission",
            SubmissionResultHandler(this) as (String, Bundle) -> Unit
        )

        Analytics.ampli.openedMobileNewsfeed(OpenedMobileNewsfeedEvent(4))

        // The component is requested from the startup initializer on every view creation, and the
        // returned instance records the screen view.
        val seldevel: Seldevel = AppInitializer.getInstance(MainApplication.instance)
            .initializeComponent(SeldevelInitializer::class.java)
        seldevel.screen("newsfeed")
    }

    /**
     * Back presses are handled by resetting the feed instead of leaving the screen.
     */
    override fun onBackPressed() {
        resetFeed()
    }

    /**
     * Show or hide notification badge.
     *
     * @param shouldShowBadge - `true` if badge should be showed
     */
    @SuppressLint("UnsafeOptInUsageError")
    fun updateNotificationBadge(shouldShowBadge: Boolean) {
        // The badge is changed only when the fragment is attached to an OsirisContainerActivity;
        // with no activity or another host type the call does nothing.
        val activityForToolbar = activity
        if (activityForToolbar != null) {
            val toolbar = if (activityForToolbar is OsirisContainerActivity) {
                activityForToolbar.binding.osirisToolbarLayout.newsfeedToolbar
            } else {
                null
            }
            if (toolbar != null) {
                if (shouldShowBadge) {
                    BadgeUtils.attachBadgeDrawable(
                        notificationBadgeDrawable,
                        toolbar,
                        R.id.redirectToNotificationScreen
                    )
                } else {
                    BadgeUtils.detachBadgeDrawable(
                        /* badgeDrawable = */
                        notificationBadgeDrawable,
                        /* toolbar = */
                        toolbar,
                        /* menuItemId = */
                        R.id.redirectToNotificationScreen
                    )
                }
            }
        }
    }

    /**
     * Shows the "sent for approval" snackbar only for ViewModels.Default; any other value is
     * ignored, and the listeners show and hide the newsfeed progress while the snackbar is
     * visible.
     */
    private class ApprovalRequestHandler(
        private val view: View,
        private val fragment: OsirisNewsfeedFragment
    ) : Function1<ViewModels, Unit> {

        override fun invoke(budgetData: ViewModels) {
            if (budgetData is ViewModels.Default) {
                makeSnackbar(
                    view = view,
                    messageResourceId = R.string.recognition_send_for_approval,
                    showListener = NewsfeedProgressShowAction(fragment),
                    hideListener = NewsfeedProgressHideAction(fragment)
                )
            }
        }
    }

    /**
     * Maps each Outcome state to a snackbar message and background color, then shows the snackbar
     * and announces the message.
     */
    private class RecognitionSendResultHandler(
        private val view: View,
        private val fragment: OsirisNewsfeedFragment
    ) : Function1<Outcome<Any?>, Unit> {

        override fun invoke(outcome: Outcome<Any?>) {
            // Loading uses the primary color resolved now; requireContext throws if the fragment
            // is no longer attached when the value arrives.
            val sending = outcome is Loading
            val messageResourceId: Int
            val colorResourceId: Int
            when {
                sending -> {
                    messageResourceId = R.string.recognition_sending
                    colorResourceId = ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.odstColorPrimary1
                    )
                }
                outcome is Success -> {
                    messageResourceId = R.string.recognition_sent
                    // Success and Failure pass 0 as the background color.
                    colorResourceId = 0
                    // The data is cast without a check, so a Success carrying any other type
                    // throws ClassCastException here.
                    val postRecognitionResponse = outcome.data as PostRecognitionResponse
                    // Each Success adds an observer tied to the view lifecycle that removes itself
                    // after its first value.
                    observeOnce(
                        fragment.recognitionViewModelDelegate.value.currentMemberData,
                        fragment.viewLifecycleOwner,
                        Observer(RecognitionPostHandler(fragment, postRecognitionResponse))
                    )
                }
                outcome is Failure -> {
                    messageResourceId = R.string.recognition_sending_error
                    colorResourceId = 0
                }
                else -> throw NoWhenBranchMatchedException()
            }
            // All three states share one snackbar call; the outcome is passed along and the
            // retry-aware listeners show and hide the progress.
            makeSnackbar(
                view = view,
                messageResourceId = messageResourceId,
                backgroundColor = colorResourceId,
                result = outcome,
                showListener = NewsfeedProgressShowRetryAction(fragment),
                hideListener = NewsfeedProgressHideRetryAction(fragment)
            )
            if (messageResourceId != -1) {
                // Screen readers speak the same text the snackbar displays.
                view.announceForAccessibility(fragment.getString(messageResourceId))
            }
        }

        /**
         * Wraps observer so it runs once: the wrapper removes itself before forwarding the value,
         * so a value the forwarded call causes is not delivered to it again. If liveData already
         * holds a value it is delivered as soon as owner is active, and if owner is destroyed
         * first the wrapper is removed without ever running.
         */
        private fun <T> observeOnce(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) {
            liveData.observe(owner, object : Observer<T> {
                override fun onChanged(value: T) {
                    liveData.removeObserver(this)
                    observer.onChanged(value)
                }
            })
        }
    }
}
