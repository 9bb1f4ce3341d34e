/*
 * Hosts the app's main navigation shell. When both the new app bar and the Osiris app are enabled,
 * onCreate inflates the container layout and wires the NavHostFragment's controller to the toolbar
 * and, for users who are not checked in, to the bottom bar. It then observes containerViewModel
 * LiveData that shows, hides, slides, dims and tints the bars, and routes the launch intent's deep
 * link. After that it shows either a celebration card or the Allie survey modal and may ask for
 * the notification permission; otherwise it hands the intent to the splash screen and finishes.
 * Fragment listener callbacks and EventBus subscriptions, live between onStart and onStop, update
 * celebration flags, survey preferences, dim state and session or password handling.
 */
package com.valbemex.client.osiris

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.r2_2
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.startup.AppInitializer
import app.di2.PreferenceKeys
import app.di2.MainApplication as BaseApplication
import com.valbemex.client.R
import com.valbemex.client.activity.WebViewActivity
import com.valbemex.client.activity.allie.AllieModalFragment
import com.valbemex.client.activity.celebrations.CardCoverFragment
import com.valbemex.client.activity.celebrations.CardFragment
import com.valbemex.client.activity.celebrations.CelebrationFragment
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity
import com.valbemex.client.osiris.common.InAppUpdate
import com.valbemex.client.osiris.marketplace.viewmodel.DeepLinkViewModel
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel
import com.valbemex.client.startup.SeldevelInitializer
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.osiris.ui.BlockedProgramDialog
import app.osiris.ui.BottomBarAnimatorListener
import app.recycler.LoadMoreListener
import app.osiris.ui.SavedUriHandler as PresenterView
import app.osiris.ui.RedirectUriHandler
import dagger.hilt.android.AndroidEntryPoint
import databinding.ContainerBinding
import app.dialog.DialogButtons as DialogClickListener
import apierrors.UpdatePasswordEvent as PasswordErrorEvent
import apierrors.ProgramBlockedEvent
import apierrors.ExpiredSessionEvent as SessionExpiredEvent
import featureflag.service.FeatureFlags
import io.sentry.android.navigation.SentryNavigationListener
import app.locale.LocaleManager
import app.portal.MenuItem2
import app.model2.ContentItem
import listeners.SilentResponseListener
import newsfeed.SwipeEvent
import app.media.SubscriptionUpdater
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import app.activity.callbacks.NoOpEventHandler
import app.api.CelebrationService
import app.api.DeepLinkService
import app.api.IntentNavigator
import app.api.ListenRequests
import app.api.ServiceLocator
import app.session.SessionExpiryHelper
import app.notifications.NotificationSettingSpecification
import app.notifications.NotificationSettingSpecification as NotificationSubscriptionUpdate
import survey.model.SurveyAnswer
import survey.model.SurveyInstance
import app.analytics.ColorUtils
import ui.DialogUtils
import app.osiris.getAppBarColor
import app.osiris.isNewAppBarEnabled
import app.osiris.navigateSafely as removeMenuItem
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class OsirisContainerActivity : Hilt_OsirisContainerActivity(), NavController.OnDestinationChangedListener,
    AllieModalFragment.AllieModalListener, CardFragment.CardFragmentListener {

    @Suppress("PropertyName")
    companion object {
        const val ZERO = 0
    }

    /**
     * Assigned from the NavHostFragment only in onCreate's enabled branch; being lateinit, any
     * read before that assignment throws.
     */
    lateinit var navController: NavController
    /**
     * Holds the top-level destinations that show no Up arrow; setupActionBarWithNavController and
     * onSupportNavigateUp both read it.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Activity-scoped view model whose LiveData drive bottom bar visibility and animation, toolbar
     * dimming, FAB tint, dialogs and login redirects.
     */
    private val containerViewModel by viewModels<OsirisContainerViewModel>()
    /**
     * Receives pendingUri for catalog, redeem and pillar links just before the shop tab is
     * selected.
     */
    private val deepLinkViewModel by viewModels<DeepLinkViewModel>()
    /**
     * X position of the last ACTION_DOWN, compared against the ACTION_UP position in
     * dispatchTouchEvent.
     */
    private var touchStartX: Float = 0f
    /**
     * Attached to navController in onResume and detached in onPause, so it only sees destination
     * changes while resumed.
     */
    private val navigationListener: SentryNavigationListener = SentryNavigationListener()
    /**
     * Minimum horizontal travel in pixels for a swipe; a down at x=100 and an up at x=650 gives
     * 550 and posts a swipe, while an up at x=600 gives exactly 500 and does not.
     */
    private val swipeThreshold = 500

    /**
     * Set once the check-in action has been triggered or a survey answer posted;
     * showAllieModalIfNeeded uses it to trigger check-in only once, and onSurveyFinished uses it
     * to trigger check-in again.
     */
    private var checkInShown = false

    @Inject
    lateinit var inAppUpdate: InAppUpdate
    /**
     * Inflated only in onCreate's enabled branch; every observer and callback below dereferences
     * it.
     */
    lateinit var binding: ContainerBinding

    /**
     * Shown whenever a ProgramBlockedEvent arrives on the EventBus.
     */
    @Inject
    lateinit var cbaProgram: BlockedProgramDialog

    /**
     * Returns BaseApplication.initNotificationDefaults for this context; onCreate reads the result
     * as pairs of a string resource id and a Boolean, and always passes false.
     */
    @Suppress("SameParameterValue")
    private fun getAppCoreMap(
        mInitReceived: Boolean
    ) = BaseApplication.initNotificationDefaults(this, mInitReceived)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flags must hold; otherwise the else branch at the end starts the splash screen
        // instead of building any UI.
        if (isNewAppBarEnabled() && BaseApplication.isOsirisAppEnabled) {
            binding = ContainerBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setSupportActionBar(binding.osirisToolbarLayout.newsfeedToolbar)
            // Copies the layout direction of the current configuration onto the root, so
            // right-to-left locales mirror the whole container.
            binding.root.layoutDirection = resources.configuration.layoutDirection

            // Lets InAppUpdate follow the activity lifecycle; onDestroy removes it again.
            lifecycle.addObserver(inAppUpdate)

            // The profile loads only when a login name is stored, using the app bar layout's
            // context.
            BaseApplication.getStringPref(PreferenceKeys.LOGIN_NAME)?.let { loginName ->
                containerViewModel.loadUserProfile(
                    binding.osirisToolbarLayout.osirisAppBarLayout.context,
                    loginName
                )
            }

            // For users who are not checked in, each default pair becomes a subscription update:
            // the key is turned into a string, resolved to a message id, and paired with its
            // Boolean value.
            if (!BaseApplication.settings.isCheckedIn) {
                getAppCoreMap(false).forEach { key: Int, value: Boolean ->
                    containerViewModel.updateSubscription(
                        NotificationSubscriptionUpdate(SubscriptionUpdater.MessageIdResolver.resolveMessageId(this, getString(key)), value)
                    )
                }
            }

            val navHostFragment =
                binding.navHostContainer.getFragment<NavHostFragment>()
            navController = navHostFragment.navController

            // Checked-in users get the redeem graph instead of the default one, skip all bottom
            // bar wiring and the destination listener, and have the loader hidden; removeMenuItem
            // is called with the shop compose action.
            if (BaseApplication.settings.isCheckedIn) {
                navController.setGraph(R.navigation.redeem_nav_graph, null)
                navController.removeMenuItem(ActionOnlyNavDirections(R.id.navigate_to_shop_compose))
                binding.osirisBottomBarLayout.loader.visibility = View.GONE
            } else {
                // Connect the bottom navigation bar to the nav controller
                binding.osirisBottomBarLayout.apply {
                    // Binds menu item ids to matching destinations; the item-selected listener
                    // installed here is replaced below.
                    bottomNavigationView.setupWithNavController(navController)

                    // Make sure menu is configured
                    bottomNavigationView.configureWithConfig(
                        !BaseApplication.settings.isCheckedIn,
                        !BaseApplication.settings.isCatalogEnabled && !BaseApplication.settings.isShopDisabled
                    )

                    // Setup bottom floating action button
                    bottomFloatingActionButton.apply {
                        // FAB visibility follows isBottomBarEnabled. The accent tint set next can
                        // later be overridden by eventFlowAlt.
                        if (BaseApplication.settings.isBottomBarEnabled) {
                            show()
                        } else {
                            hide()
                        }
                        backgroundTintList = ColorStateList.valueOf(
                            BaseApplication.apiClient.currentTheme().palette().accentColor()
                        )
                    }

                    // Replaces the listener set by setupWithNavController;
                    // onNavDestinationSelected navigates to the destination whose id matches the
                    // item and returns whether it did, which decides whether the item shows as
                    // selected.
                    bottomNavigationView.setOnItemSelectedListener { item ->
                        item.onNavDestinationSelected(navController)
                    }
                    // Registers this activity's onDestinationChanged, which sets bar and FAB
                    // visibility per destination; checked-in users never get this registration.
                    navController.addOnDestinationChangedListener(this@OsirisContainerActivity)
                    bottomFloatingActionButton.setOnClickListener {
                        containerViewModel.onFloatingActionButtonClicked()
                    }
                    // The button's request opens the recognition flow.
                    containerViewModel.dialogFlow.observe(this@OsirisContainerActivity, app.core.EventObserver<Unit> {
                        app.osiris.ui.SwitchClickListener(0, this@OsirisContainerActivity).onClick(bottomFloatingActionButton)
                        Unit
                    })
                    // A token redemption the menu handed to the deep-link view model opens in the shop tab, as a redeem link does.
                    containerViewModel.reloadEvent.observe(this@OsirisContainerActivity, app.core.EventObserver<Unit> {
                        // Setting selectedItemId goes through the item-selected listener above, so
                        // it navigates exactly as a tap on the shop tab would.
                        bottomNavigationView.selectedItemId = R.id.shop_compose_graph
                        Unit
                    })
                }
            }

            // The menu, newsfeed and shop destinations are roots: the toolbar shows no Up arrow on
            // them, and onSupportNavigateUp does not pop from them.
            appBarConfiguration = AppBarConfiguration(
                setOf(
                    R.id.menuFragment,
                    R.id.osirisNewsfeedFragment,
                    R.id.osirisShopFragment
                )
            )

            // Needs the toolbar registered by setSupportActionBar earlier in onCreate, otherwise
            // there is no action bar to bind titles and the Up arrow to.
            setupActionBarWithNavController(navController, appBarConfiguration)

            // Make appbar background white
            supportActionBar?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            // Tint the toolbar's navigation icon with the app bar color
            binding.osirisToolbarLayout.newsfeedToolbar.navigationIcon?.colorFilter = PorterDuffColorFilter(
                getAppBarColor(), PorterDuff.Mode.SRC_ATOP
            )

            // The FAB hides whenever the bar is hidden or the bottom bar setting is off; for
            // example, an enabled setting with isHidden false is the only case where it becomes
            // VISIBLE.
            containerViewModel.bottomNavHidden.observe(this) { isHidden ->
                binding.osirisBottomBarLayout.bottomNavigationView.visibility =
                    if (isHidden) View.GONE else View.VISIBLE
                binding.osirisBottomBarLayout.bottomFloatingActionButton.visibility =
                    if (!BaseApplication.settings.isBottomBarEnabled || isHidden) View.GONE else View.VISIBLE
            }

            // true slides the bar back to its resting position and false slides it down by its own
            // height, both over 200 ms. If the view has not been laid out, its height is 0 and the
            // hide animation moves nothing.
            containerViewModel.bottomNavFloating.observe(this) { show ->
                if (show) {
                    binding.osirisBottomBarLayout.bottomNavigationView.animate().translationY(0F).setDuration(200L)
                        .setListener(
                            BottomBarAnimatorListener(binding.osirisBottomBarLayout.bottomNavigationView, show)
                        )
                } else {
                    binding.osirisBottomBarLayout.bottomNavigationView.animate()
                        .translationY(binding.osirisBottomBarLayout.bottomNavigationView.height.toFloat())
                        .setDuration(200L)
                        .setListener(
                            BottomBarAnimatorListener(binding.osirisBottomBarLayout.bottomNavigationView, show)
                        )
                }
            }

            // The emitted value is a View visibility constant applied directly to the loader.
            containerViewModel.allieModalVisibility.observe(this) {
                binding.osirisBottomBarLayout.loader.visibility = it
            }

            // Only 0, which is View.VISIBLE, adds a dim layer. null or any other value clears
            // every drawable from the toolbar's overlay. Each emission of 0 adds one more drawable
            // without clearing first.
            containerViewModel.dimToolbar.observe(this) { dimVisibility ->
                val toolbar = binding.osirisToolbarLayout.osirisAppBarLayout
                if (dimVisibility == null || dimVisibility != 0) {
                    toolbar.overlay.clear()
                    return@observe
                }
                val dimColor = ContextCompat.getColor(this, R.color.odstDimBackground)
                val dimmer: Drawable = ColorDrawable(dimColor)
                // The bounds are fixed to the toolbar's size at this moment; an overlay drawable
                // does not resize when the toolbar later changes size.
                dimmer.setBounds(0, 0, toolbar.width, toolbar.height)
                toolbar.overlay.add(dimmer)
            }

            // The emitted value is a color string. Color.parseColor throws on anything it cannot
            // parse, so "#FF0000" tints the FAB red while "not-a-color" falls back to the API
            // client's default color.
            containerViewModel.eventFlowAlt.observe(this) {
                val button = binding.osirisBottomBarLayout.bottomFloatingActionButton
                var tintColor: Int
                try {
                    tintColor = Color.parseColor(it)
                } catch (e: Exception) {
                    tintColor = BaseApplication.apiClient.defaultColor()
                }
                // The same color is passed for both states, so the FAB looks the same whatever its
                // state.
                button.backgroundTintList = ColorUtils.createTintStateList(tintColor, tintColor)
            }
            containerViewModel.loadSavedTheme(binding.osirisToolbarLayout.osirisAppBarLayout.context)

            // Skip deep link handling when Seldevel handled the intent
            if (!handleSeldevelIntent()) {
                // The branches are tried in order and only the first match acts, so an Allie
                // check-in link wins over any shop link; a URI that matches none of them is
                // ignored.
                intent.data?.let { uri: Uri ->
                    val shopEnabled = !BaseApplication.settings.isCatalogEnabled &&
                            !BaseApplication.settings.isShopDisabled

                    val serviceManager = ServiceLocator.getService(IntentNavigator::class.java)
                    if (DeepLinkService.isAllieCheckInDeeplink(uri) && !BaseApplication.settings.isCheckedIn) {
                        // The observer is attached before the fetch starts, so RedirectUriHandler
                        // is already listening when the redirect result is posted.
                        containerViewModel.fetchLoginRedirect.observe(this, Observer(RedirectUriHandler(this)))
                        containerViewModel.fetchLoginRedirect(uri)
                    } else if (DeepLinkService.isCatalogLink(uri) && shopEnabled) {
                        // The URI is stored before the tab switch, because setting selectedItemId
                        // navigates right away.
                        deepLinkViewModel.pendingUri = uri
                        binding.osirisBottomBarLayout.bottomNavigationView.selectedItemId =
                            R.id.shop_compose_graph
                    } else if (FeatureFlags.isEnabled("MOBILE-PRODEV-70979-REWARDS-TOKEN-REDEMPTION") &&
                        DeepLinkService.isRedeemLink(uri) &&
                        shopEnabled
                    ) {
                        deepLinkViewModel.pendingUri = uri
                        binding.osirisBottomBarLayout.bottomNavigationView.selectedItemId =
                            R.id.shop_compose_graph
                    } else if (DeepLinkService.isCatalogShoppingCartLink(uri) &&
                        shopEnabled
                    ) {
                        // The cart opens as its own activity instead of a tab.
                        IntentNavigator.startShoppingCart(this)
                    } else if (DeepLinkService.isCatalogPillarLink(uri) &&
                        shopEnabled
                    ) {
                        deepLinkViewModel.pendingUri = uri
                        binding.osirisBottomBarLayout.bottomNavigationView.selectedItemId =
                            R.id.shop_compose_graph
                    } else if (DeepLinkService.isUpcomingCelebrationsLink(uri) &&
                        !BaseApplication.settings.isCheckedIn &&
                        BaseApplication.settings.isUpcomingEnabled
                    ) {
                        // REORDER_TO_FRONT brings an existing UpcomingCelebrationsActivity forward
                        // instead of stacking a second one.
                        val upcomingIntent = Intent(this, UpcomingCelebrationsActivity::class.java)
                        upcomingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        IntentNavigator.startActivitySafely(this, upcomingIntent)
                    } else if (DeepLinkService.isMagicLink(uri) &&
                        shopEnabled
                    ) {
                        // Magic links only select the shop tab; unlike catalog links, no
                        // pendingUri is stored.
                        binding.osirisBottomBarLayout.bottomNavigationView.selectedItemId =
                            R.id.shop_compose_graph
                    } else if (DeepLinkService.isResultsDriverCampaignLink(uri)) {
                        val url = uri.path
                        // find() accepts the award pattern anywhere in the path, whereas the
                        // reward card check below uses matches(), which needs the whole path to
                        // match.
                        val isAward = DeepLinkService.awardPattern.matcher(url).find()

                        val title = if (isAward) getString(
                            R.string.profile_awards_text
                        ) else ""
                        val menuItem = MenuItem2()
                        // Each put has its own try, so a failure storing the url still lets the
                        // title be stored.
                        try {
                            menuItem.put("url", url)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        try {
                            menuItem.put("title", title)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        IntentNavigator.startProgramMenuContent(this, menuItem)
                    } else if (DeepLinkService.isPushNotificationsLink(uri)) {
                        // When notifications are already enabled, this link does nothing.
                        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                            IntentNavigator.openAppNotificationSettings(this)
                        }
                    } else if (uri.path != null && DeepLinkService.rewardCardPattern.matcher(uri.path).matches()) {
                        // The full URI, including host and query, goes to WebViewActivity, with
                        // the reward card title shown in its toolbar.
                        val url = uri.toString()
                        val title = getString(R.string.recognition_reward_card_title)
                        val webIntent = Intent(this, WebViewActivity::class.java)
                        webIntent.data = Uri.parse(url)
                        webIntent.putExtra("toolbarTitle", title)
                        IntentNavigator.startActivitySafely(this, webIntent)
                    }
                }
            }

            // Takes the first entry in list order that is non-null and can show a card; later
            // entries are not considered.
            val mostRecentCelebration = BaseApplication.settings.celebrations
                .find { it != null && it.canShowCard() }

            var handledCelebration = false
            // Show the first celebration that can be shown as a card
            if (mostRecentCelebration != null) {
                handledCelebration = true
                val cardFragment = CardFragment()
                cardFragment.listener = this
                val coverFragment = CardCoverFragment().apply {
                    celebration = mostRecentCelebration
                }
                val detailFragment = CelebrationFragment().apply {
                    celebration = mostRecentCelebration
                    confettiShown = true
                }
                // The cover and detail fragments are only filled in when CardFragment has not set
                // them itself.
                if (cardFragment.coverFragment == null) {
                    cardFragment.coverFragment = coverFragment
                }
                if (cardFragment.detailFragment == null) {
                    cardFragment.detailFragment = detailFragment
                }
                r2_2.g(
                    supportFragmentManager,
                    cardFragment,
                    CardFragment::class.java.name,
                    R.id.frameLayout,
                    true
                )
                // Loader and underline stay hidden while the card is up; onViewLaterClicked shows
                // them again.
                binding.osirisBottomBarLayout.loader.visibility = View.GONE
                binding.osirisToolbarLayout.appbarUnderline.visibility = View.GONE
            }

            // A celebration card takes priority; in that case the Allie modal is only tried after
            // the user picks view later.
            if (!handledCelebration) {
                showAllieModalIfNeeded()
            }

            // Progress dialog events are handled by a LoadMoreListener bound to this activity.
            containerViewModel.showProgressDialog.observe(this, Observer(LoadMoreListener(this)))

            // POST_NOTIFICATIONS is a runtime permission only from API 33.
            // registerForActivityResult must run before the activity is started, which is why it
            // is called here in onCreate. The result callback is empty, so the outcome is not
            // acted on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val requestPermissionLauncher = registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { }
                // Only ask for the permission while notifications are disabled
                if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                    // If true, display a UI with a rationale explaining why permission is needed.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        // When Android reports that a rationale should be shown, the explanation
                        // dialog comes first, and its callback launches the permission request.
                        DialogUtils.createAlertDialog(
                            this,
                            getString(R.string.notifications_dialogue_explanation),
                            DialogClickListener(
                                getString(R.string.notifications_dialogue_positive_button),
                                getString(R.string.notifications_dialogue_negative_button)
                            ),
                            true
                        ) { requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) }
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }

            // Saved URI events are handled by a PresenterView bound to this activity.
            containerViewModel.savedUri.observe(
                this,
                Observer(PresenterView(this))
            )
        } else {
            // The original intent goes to the splash screen, and finish() removes this activity
            // from the back stack.
            val serviceManager = ServiceLocator.getService(IntentNavigator::class.java)
            IntentNavigator.startSplash(this, intent)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the observer registration made in onCreate.
        lifecycle.removeObserver(inAppUpdate)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Seldevel gets the first chance at the new intent. Otherwise any data URI on the incoming
        // intent opens as a web URL, with none of the deep-link routing that onCreate applies.
        if (handleSeldevelIntent()) return

        intent.data?.let {
            val serviceManager = ServiceLocator.getService(IntentNavigator::class.java)
            IntentNavigator.openWebUrl(this, it.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the Sentry listener is attached once per resume and never
        // registered twice.
        navController.removeOnDestinationChangedListener(navigationListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProgramBlockedErrorEvent(event: ProgramBlockedEvent) {
        // Runs on the main thread, as the @Subscribe thread mode asks, so the dialog can touch
        // views.
        cbaProgram.showBlockedDialog()
    }

    override fun onResume() {
        super.onResume()
        navController.addOnDestinationChangedListener(navigationListener)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered before super.onStop, so the @Subscribe methods
        // only receive events while the activity is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav controller handles Up first, using the top-level set; the superclass runs only
        // when nothing was popped.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    // Invoked when session expired error event is triggered.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExpiredSessionErrorEvent(sessionExpiredEvent: SessionExpiredEvent?) {
        // All session-expiry handling is delegated to SessionExpiryHelper with this activity and
        // the event.
        SessionExpiryHelper.handleSessionExpired(this, sessionExpiredEvent)
    }

    // Invoked when active member need to update the old password.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdatePasswordErrorEvent(passwordErrorEvent: PasswordErrorEvent?) {
        val serviceManager = ServiceLocator.getService(IntentNavigator::class.java)
        // The update-password intent is built from this activity's current intent.
        val passwordIntent = IntentNavigator.createUpdatePasswordIntent(this, intent)
        IntentNavigator.startActivitySafely(this, passwordIntent)
    }

    /**
     * Does nothing while finishing or destroyed, or when showSurvey is false. A user with no
     * firstCheckInDate, before check-in has been triggered, gets removeMenuItem with the check-in
     * web view action once. Every other case shows the Allie modal for the active question and
     * dims the screen.
     */
    private fun showAllieModalIfNeeded() {
        if (!isFinishing &&
            !isDestroyed &&
            BaseApplication.settings.showSurvey) {
            if (TextUtils.isEmpty(BaseApplication.settings.userDataJson
                    .getStringOrEmpty("firstCheckInDate"))
                && !checkInShown) {
                navController.removeMenuItem(ActionOnlyNavDirections(R.id.action_to_checkInWebView))
                checkInShown = true
            } else {
                // With no active survey, an empty SurveyInstance is used, and a missing
                // activeQuestionId defaults to 0.
                val surverInstance = BaseApplication.settings.activeSurvey ?: SurveyInstance()
                val questionId = surverInstance.optInt("activeQuestionId", 0)
                val surveyInstanceId = surverInstance.surveyInstanceId
                AllieModalFragment().run {
                    arguments = Bundle().apply {
                        putInt("key_question_id", questionId)
                        putInt("key_survey_instance_id", surveyInstanceId)
                    }
                    r2_2.g(
                        supportFragmentManager,
                        this,
                        AllieModalFragment::class.java.name,
                        R.id.frameLayout,
                        true
                    )
                }
                // The dim view and the darker toolbar tint stay on until onSurveyFinished resets
                // them.
                binding.dimRootView.visibility = View.VISIBLE
                binding.osirisToolbarLayout.newsfeedToolbar.backgroundTintList =
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(resources, R.color.odstDimViewColor, null)
                    )
            }
        }
    }

    /**
     * Sees every touch before child views do. Only the absolute horizontal distance from down to
     * up counts, so direction and vertical travel are ignored. The event is always passed on, so
     * children still receive swipes.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchStartX = event.x
            MotionEvent.ACTION_UP -> {
                val deltaX = abs(event.x - touchStartX)
                if (deltaX > swipeThreshold) {
                    containerViewModel.swipeTabLaunch(
                        SwipeEvent(true)
                    )
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    // Lets Seldevel handle its own links; returns true when it did
    private fun handleSeldevelIntent(): Boolean {
        // AppInitializer caches initialized components, so repeated calls get the same Seldevel
        // instance; it is then given the activity's current intent.
        val seldevel = AppInitializer.getInstance(BaseApplication.appContext)
            .initializeComponent(SeldevelInitializer::class.java)
        return seldevel.onNewIntent(this, intent)
    }

    // Shows or hides the community and shop tabs and tints the items
    private fun BottomNavigationView.configureWithConfig(showCommunity: Boolean, showShop: Boolean) {
        // Hides or shows the community and shop tabs by menu id.
        val menu = this.menu
        menu.findItem(R.id.community_graph).isVisible = showCommunity
        menu.findItem(R.id.shop_compose_graph).isVisible = showShop
        // The first matching state wins, so state_selected must stay before its negation: selected
        // items take the app bar color, all others take odstTextColor1.
        val colors = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            ),
            intArrayOf(
                getAppBarColor(),
                ContextCompat.getColor(context, R.color.odstTextColor1)
            )
        )
        itemIconTintList = colors
        setItemTextColor(colors)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Both flags come from destination arguments whose keys are string resources. Missing
        // arguments or a missing key count as false, so for example a destination with
        // show_bottom_navigation_view true and no FAB argument shows the bar and hides the FAB.
        val showBottomNavigationView = arguments
            ?.getBoolean(getString(R.string.show_bottom_navigation_view), false)
            ?: false
        val showFloatingActionButton =
            arguments?.getBoolean(getString(R.string.show_floating_action_button), false) ?: false

        binding.osirisBottomBarLayout.bottomNavigationView.visibility =
            if (showBottomNavigationView) View.VISIBLE else View.GONE

        binding.osirisBottomBarLayout.bottomFloatingActionButton.apply {
            // The FAB also stays hidden whenever the bottom bar setting is off, whatever the
            // destination asks for.
            visibility = if (!BaseApplication.settings.isBottomBarEnabled || !showFloatingActionButton) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     * Assumes the cover fragment is a CardCoverFragment holding a celebration. Disabling the flag
     * by the celebration's pk marks that card as handled.
     */
    override fun onCardReleased(cardFragment: CardFragment?) {
        binding.osirisToolbarLayout.appbarUnderline.visibility = View.GONE

        cardFragment?.let {
            val celebration = (it.coverFragment as CardCoverFragment).celebration!!
            CelebrationService.disableFlag(celebration.pk)
        }
    }

    /**
     * onBackPressed pops the card first. The underline, loader and action bar are then restored,
     * and the Allie modal gets the chance it was denied while the card was up.
     */
    override fun onViewLaterClicked(cardFragment: CardFragment?) {
        cardFragment?.let {
            onBackPressed()
            val celebration = (it.coverFragment as CardCoverFragment).celebration!!
            CelebrationService.disableFlag(celebration.pk)
        }

        binding.osirisToolbarLayout.appbarUnderline.visibility = View.VISIBLE
        binding.osirisBottomBarLayout.loader.visibility = View.VISIBLE
        supportActionBar?.show()
        showAllieModalIfNeeded()
    }

    /**
     * Stores the active survey instance id under askMeLaterSurveyInstanceFK in the user data JSON
     * and turns showSurvey off. It then posts the whole user data JSON, so the dismissal is sent
     * to the server.
     */
    override fun onSurveyDismissed() {
        val json = BaseApplication.settings.userDataJson
        val surveyInstanceId = (BaseApplication.settings.activeSurvey ?: SurveyInstance()).surveyInstanceId
        try {
            json.put("askMeLaterSurveyInstanceFK", surveyInstanceId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        BaseApplication.settings.showSurvey = false
        ListenRequests.postPreferences(
            BaseApplication.dataStore,
            SilentResponseListener(0),
            NoOpEventHandler(),
            BaseApplication.settings.userDataJson
        )
    }

    /**
     * Posts the answer, then sets checkInShown so onSurveyFinished triggers the check-in action
     * afterwards.
     */
    override fun onSurveyResponded(surveyAnswer: SurveyAnswer?) {
        val surveyFragment = ServiceLocator.getService(ListenRequests::class.java)
        ListenRequests.postAnswer(
            BaseApplication.dataStore,
            SilentResponseListener(1),
            NoOpEventHandler(),
            surveyAnswer
        )
        checkInShown = true
    }

    /**
     * Pops the modal, then reverses the dimming that showAllieModalIfNeeded applied, setting the
     * toolbar tint back to white.
     */
    override fun onSurveyFinished() {
        onBackPressed()

        binding.dimRootView.visibility = View.GONE
        binding.osirisToolbarLayout.newsfeedToolbar.backgroundTintList =
            ColorStateList.valueOf(
                ResourcesCompat.getColor(resources, R.color.white, null)
            )

        if (checkInShown) {
            navController.removeMenuItem(ActionOnlyNavDirections(R.id.action_to_checkInWebView))
        }
    }

    /**
     * The install result goes to InAppUpdate, then to any CelebrationFragment found under its
     * class-name tag, then to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        inAppUpdate.handleInstallResult(requestCode, resultCode)
        val celebrationFragment = supportFragmentManager
            .findFragmentByTag(CelebrationFragment::class.java.name)
        celebrationFragment?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Wraps the base context with the saved locale before any resources are loaded, so every
     * string and layout uses that locale.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleManager.applySavedLocale(newBase))
    }
}
