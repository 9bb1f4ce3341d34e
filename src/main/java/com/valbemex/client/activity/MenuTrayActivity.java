/*
 * Runs the side menu screen: a navigation drawer whose header shows the member's pill, name,
 * points balance and points to award, above a content frame that receives pushed fragments.
 * onCreate binds the header views and listeners, hides the approval item until the approvals
 * observer reports, and may open My Team at once. Each onResume queues a user-info fetch, swaps
 * the balance texts for loaders and rebuilds the menu from MainApplication.settings through
 * updateMenuTray; updateBalances later swaps the loaders back for formatted numbers. Menu and
 * header taps start activities through IntentNavigator or push fragments, and a fragment push
 * calls prepareFragmentTransition first, which onBackStackChanged undoes once the back stack is
 * empty.
 */
package com.valbemex.client.activity;

import accessibility.LayoutAccessibilityHelper;

import app.analytics.AppLogger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TokenProviderConfig;
import androidx.compose.ui.platform.FragmentTransactions;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.activity.callbacks.MenuTrayEventHandler;
import app.activity.callbacks.NoOpEventHandler;
import app.activity.callbacks.ActivityDataHandler;
import app.activity.callbacks.NavMenuApprovalObserver;
import app.api.AwardFailureCallback;
import app.api.IntentNavigator;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.approvals.ApprovalsViewModel;
import app.campaign.CampaignGroup;
import app.di2.MainApplication;
import app.model2.ContentItem;
import listeners.SilentResponseListener;
import app.member2.CurrentMember;
import app.member2.ProfileDetails;
import app.member2.UserProfile;
import menus.MenuLoadCallback;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.portal.MenuItem2;
import app.shop3.MultiResponseHandler;
import analytics4.AnalyticsTracker;
import app.analytics.AnalyticsEvents;
import app.analytics.ViewUtils;
import common.BooleanHolder;

import com.valbemex.client.R;
import com.valbemex.client.activity.approvals.ui.ApprovalContainerActivity;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;
import com.valbemex.client.activity.notification.AnnouncementListActivity;
import com.valbemex.client.activity.notification.InboxMessageActivity;
import com.valbemex.client.activity.settings.SettingsActivity;
import com.valbemex.client.activity.shop.OrderHistoryWebActivity;
import com.valbemex.client.activity.shop.ReloadableCardWebActivity;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.menuscreen.ui.PointsBalanceFragment;
import com.valbemex.client.osiris.menuscreen.ui.PointsToAwardFragment;
import com.valbemex.client.osiris.myteam.ui.MyTeamFragment;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.valbemex.client.osiris.webViewFragments.ReloadableCardPagesKt;

import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity which implements the Menu Tray or drawer.  This consists of the menu tray
 * itself and a frame which is used to display fragments.
 */
public class MenuTrayActivity extends BottomNavigationActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener
{
	/**
	 * Drawer view; its header holds the member and balance views, and its menu is rebuilt on each
	 * resume by updateMenuTray.
	 */
	public NavigationView navigationView;

    public EntityPill userEntityPill;

    /**
     * These header texts, loaders and marks are flipped as a set: onResume hides the texts and
     * shows the loaders, and updateBalances does the reverse.
     */
    public TextView pointsBalanceText;
    public TextView pointsToAwardText;
    public ImageView pendingMarkImage;
    public MaterialButton tokenButton;
    public ConstraintLayout pointsBalanceLayout;
    public ConstraintLayout pointsToAwardLayout;
    public TestableProgressBar pointsBalanceLoader;
    public TestableProgressBar pointsToAwardLoader;
    public TextView userNameText;

    /**
     * Text inside the notification item's action view, showing the unread count that
     * updateMenuTray sets and caps at 20.
     */
    public TextView notificationBadgeText;
    /**
     * Obtained from ViewModelProvider with this activity as owner, so it outlives configuration
     * changes; its approval configs decide whether nav_approval is shown.
     */
    public ApprovalsViewModel approvalsViewModel;
    public ImageView pointsToAwardInfoImage;
    /**
     * Host for the pushed fragments; openMyTeam sets its padding and onBackStackChanged resets it
     * to zero when no fragment is on top.
     */
    public FrameLayout contentFrame;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The same enter and exit animation pair is applied in onNewIntent, so a reused instance
        // animates like a new one.
        overridePendingTransition(R.anim.top_level_peer_transition_enter, R.anim.top_level_peer_transition_exit);

        // Read before the views are built; it is acted on at the end of onCreate, and only for an
        // active manager.
        boolean isRedirectToMyTeamInApproval = getIntent().getBooleanExtra("redirect_to_my_team_report", false);
        approvalsViewModel = new ViewModelProvider(this).get(ApprovalsViewModel.class);
        // Must precede every findViewById below, which resolve ids in this inflated layout.
        inflateIntoContentFrame(R.layout.activity_menu_tray);
        navigationView = findViewById(R.id.menu_tray_view);

        Menu menu = navigationView.getMenu();

        // The null check tolerates a menu that lacks the reloadable card item; the title then
        // stays unset.
        MenuItem menuItem = menu.findItem(R.id.nav_reloadable_card);
        if (menuItem != null)
        {
            menuItem.setTitle(R.string.menu_tray_option_reloadable_card);
        }

        // Exactly one award menu with a non-empty display name gives its own name as the title;
        // zero menus, several menus or an empty name give the generic string. Example: one menu
        // named "Spot Awards" gives "Spot Awards", two menus give the generic title.
        MenuItem menuItem1 = navigationView.getMenu().findItem(R.id.nav_awards);
        if (menuItem1 != null)
        {
            if (MainApplication.settings.getAwardMenus().size() == 1 && !TextUtils.isEmpty(MainApplication.settings
                    .getAwardMenus().get(0).getDisplayName()))
                menuItem1.setTitle(MainApplication.settings.getAwardMenus().get(0).getDisplayName());
            else
                menuItem1.setTitle(getString(R.string.menu_tray_option_awards));
        }


        // No null checks here: the menu must hold nav_notification and that item must have an
        // action view, or onCreate throws a NullPointerException.
        notificationBadgeText = (TextView) menu.findItem(R.id.nav_notification).getActionView()
				.findViewById(R.id.item_notification_sign_text);


        /// Hook UI components, attach listeners.
		ConstraintLayout navHeader = (ConstraintLayout) navigationView.getHeaderView(0);
        // Index 0 is the first header view; all header views below are looked up inside it, not in
        // the activity layout.
        userEntityPill = navHeader.findViewById(R.id.new_side_menu_user_icon);
		userNameText = navHeader.findViewById(R.id.new_side_menu_user_name);
        pointsBalanceLayout = navHeader.findViewById(R.id.menu_user_points_balance_layout);
        // Taps on both balance layouts go to onClick, which pushes a detail fragment only under
        // its own conditions.
        pointsBalanceLayout.setOnClickListener(this);
        pointsToAwardLayout = navHeader.findViewById(R.id.menu_points_to_award_layout);
        pointsToAwardLayout.setOnClickListener(this);
        pointsBalanceText = (TextView) navHeader.findViewById(R.id.new_side_menu_user_points_balance);
        pointsToAwardText = (TextView) navHeader.findViewById(R.id.new_side_menu_points_to_award);
        pendingMarkImage =  navHeader.findViewById(R.id.new_side_menu_user_points_balance_pending_mark);
        tokenButton = navHeader.findViewById(R.id.new_user_token_button);
        pointsToAwardLoader = navHeader.findViewById(R.id.pointToAwardLoader);
        pointsBalanceLoader = navHeader.findViewById(R.id.pointsBalanceLoader);
        pointsToAwardInfoImage =  navHeader.findViewById(R.id.userPointsToAwardInfoImage);


        contentFrame = findViewById(R.id.content_frame);
        // The frame lies under the app bar its screens show (prepareFragmentTransition), which they leave free by its 56 (openMyTeam's padding, the balances' own).
        ((android.widget.RelativeLayout.LayoutParams) contentFrame.getLayoutParams()).removeRule(android.widget.RelativeLayout.BELOW);

		// Menu taps go to onNavigationItemSelected, and pill taps go to onClick.
		navigationView.setNavigationItemSelectedListener(this);
		userEntityPill.setOnClickListener(this);
        navigationView.setItemTextAppearance(R.style.MenuTextStyle);
        // The drawer header stands in for this toolbar; fragments show the separate
        // osirisToolbarLayout instead, through prepareFragmentTransition.
        findViewById(R.id.toolbarLayout).setVisibility(View.GONE);

        Menu navMenu = navigationView.getMenu();
        //Hide approval by default
        setMenuItemVisible(R.id.nav_approval, navMenu, false);

        // Observed with this activity as the lifecycle owner; the observer gets navMenu so it can
        // reveal the approval item hidden just above.
        approvalsViewModel.loadApprovalConfigs().observe(this, new NavMenuApprovalObserver( this, navMenu));
        // These are the same conditions under which updateMenuTray shows the My Team item, so the
        // redirect never opens a screen the menu would hide.
        if (isRedirectToMyTeamInApproval && !MainApplication.settings.isInactive() && MainApplication.settings.isManager()){
            openMyTeam();
        }
	}

    @Override
    public final void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // An existing instance receives a new intent here rather than in onCreate, so the
        // transition is applied again.
        overridePendingTransition(R.anim.top_level_peer_transition_enter,R.anim.top_level_peer_transition_exit);
    }

    /**
     * Required override with nothing to do here; this screen refreshes through onResume and
     * updateBalances.
     */
    @Override
    public final void updateUi()
    {
    }


    /**
	 * Update the menu items on resume.
	 */
	@Override
	public final void onResume()
	{
		super.onResume();
                // Logged on every resume, so returning from another screen counts as a new view.
                ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Overflow menu");

		UserApi userApi = ServiceLocator.getService(UserApi.class);
		RequestDispatcher requestDispatcher = MainApplication.dataStore;
		ActivityDataHandler multiResponseHandler = new ActivityDataHandler(0, this);
		MenuTrayEventHandler eventHandler = new MenuTrayEventHandler(this);
		// The fetch is queued on the shared dispatcher together with two handlers built around
		// this activity; the loaders set below stay up until updateBalances runs.
		userApi.fetchUserInfo(eventHandler, requestDispatcher, multiResponseHandler);

        // Loaders replace the old figures on each resume so that stale balances are not shown
        // while the fetch runs.
        pointsBalanceLoader.setVisibility(View.VISIBLE);
        pointsBalanceText.setVisibility(View.INVISIBLE);
        pendingMarkImage.setVisibility(View.INVISIBLE);
        pointsToAwardText.setVisibility(View.INVISIBLE);
        pointsToAwardLoader.setVisibility(View.VISIBLE);
        pointsToAwardInfoImage.setVisibility(View.INVISIBLE);
		// The menu is rebuilt from the settings already held, without waiting for the fetch above.
		updateMenuTray();

        // An extra settings request is made only when apiClient is enabled; its response goes to a
        // SilentResponseListener and a NoOpEventHandler, so this screen does not act on its result
        // or errors.
        if (MainApplication.apiClient.isEnabled()){
            UserApi revolutAPI = ServiceLocator.getService(UserApi.class);
            RequestDispatcher dataStore = MainApplication.dataStore;
            SilentResponseListener revolutDataHandler = new SilentResponseListener(0);
            NoOpEventHandler revolutEventHandler = new NoOpEventHandler();
            String clientKey = MainApplication.apiClient.getProgramCode().asString();
            String userPk = MainApplication.settings.getGuid();
            // The request is added only if validateRequest accepts the dispatcher and both
            // handlers.
            if (NetworkHelper.validateRequest(dataStore, revolutDataHandler, revolutEventHandler)) {
                // The path joins the program code and the member's GUID; buildUrl turns it into
                // the full request URL.
                String url = NetworkHelper.buildUrl("/api/v5/revolut-settings/" + clientKey + "/RevolutUser/" + userPk);
                dataStore.add(new ApiRequest(0, url, null, revolutDataHandler, revolutEventHandler));
            }
        }
	}

	/**
	 * Update the menu items to reflect current settings.
	 */
	public final void updateMenuTray()
	{
		// The pill and full name come from the current member settings on each call.
		EntityPill userIcon = userEntityPill;
		userIcon.setEntity(MainApplication.settings);

		String fullUserName = MainApplication.settings.getTitle(ContentItem.TitleFormat.FULL_FORMAT);
		userNameText.setText(fullUserName);

        // The token button is shown only for a positive provider id; onClick passes that id as a
        // string to startTeyosProductList.
        if (TokenProviderConfig.getProviderId() > 0)
        {
            tokenButton.setVisibility(View.VISIBLE);
            tokenButton.setOnClickListener(this);
        }
        else
        {
            tokenButton.setVisibility(View.GONE);
        }


		Menu menu = navigationView.getMenu();

		// Most items below depend on this flag, so an inactive member sees a reduced menu.
		boolean userActivated = !MainApplication.settings.isInactive();
		// Order history is hidden when hide_order_history is set, or when the member has a
		// monetary balance with zero accumulated points. Example: monetary balance with total 0
		// hides it, while the same member with 150 accumulated points sees it.
		boolean badgesEnabled =
				!MainApplication.settings.getBoolean("hide_order_history") &&
						!(MainApplication.settings.hasMonetaryBalance()
								&& MainApplication.settings.getInt("total_points_accumulated") == 0);
		boolean celebrationsEnabled = MainApplication.settings.isCelebrationsEnabled() && userActivated;
		// Unlike the others, this item ignores activation: a prepaid card or an enabled apiClient
		// is enough.
		boolean reloadableCardEnabled =
				MainApplication.settings.hasPrepaidCard() || MainApplication.apiClient.isEnabled();
		boolean awardsEnabled = !MainApplication.settings.getAwardMenus().isEmpty() && userActivated;
		boolean announcementEnabled =
				!MainApplication.settings.isInactive() && MainApplication.settings.getBoolean("isAnnouncementEnabled");


		boolean showMyTeam =
				!MainApplication.settings.isInactive() && MainApplication.settings.isManager();

		// setMenuItemVisible dereferences findItem, so each of these ids must exist in the menu.
		setMenuItemVisible(R.id.nav_notification, menu, userActivated);
		setMenuItemVisible(R.id.nav_order_history, menu, badgesEnabled);
		setMenuItemVisible(R.id.nav_celebrations, menu, celebrationsEnabled);
		setMenuItemVisible(R.id.nav_reloadable_card, menu, reloadableCardEnabled);
		setMenuItemVisible(R.id.nav_awards, menu, awardsEnabled);
		setMenuItemVisible(R.id.nav_announcement, menu, announcementEnabled);
		setMenuItemVisible(R.id.nav_my_team, menu, showMyTeam);

		// add campaigns to the drop down menu
		{
			// menu.size() is read before the old campaign items are removed; campaign and fixed
			// items then take orders menuIndex+1, +2, and so on. Example: size 12 with two groups
			// gives campaigns 13 and 14, resources 15, connections 16, settings 17 and help 18.
			int menuIndex = menu.size();
			int campaignsMenuOffset = 0;

            // Remove old group, just in case this activity is reloaded.
            while (menu.findItem(R.id.nav_result_drivers) != null)
            {
                menu.removeItem(R.id.nav_result_drivers);
            }

            // The item is titled with the group name, and onNavigationItemSelected finds the group
            // again by that title because the id is shared.
            for (CampaignGroup group : MainApplication.settings.getCampaignGroups()) {
                MenuItem item = menu
                        .add(R.id.menu_tray_group, R.id.nav_result_drivers, menuIndex + ++campaignsMenuOffset, group
                                .getName());
                // Inactive members get each campaign item hidden and disabled.
                item.setEnabled(userActivated).setVisible(userActivated);
                item.setIcon(2131230936);
            }

            // The fixed trailing items are removed and re-added so that their new orders place
            // them after the campaign items.
            replaceMenuItem(menu, R.string.menu_tray_option_resources, R.id.nav_resources, menuIndex + ++campaignsMenuOffset,
                    2131231001);
			setMenuItemVisible(R.id.nav_resources, menu, userActivated);
			replaceMenuItem(menu, R.string.menu_tray_option_connections, R.id.nav_employee_connections, menuIndex + ++campaignsMenuOffset,
					R.drawable.ic_connections_pfa);
			// Connections visibility follows apiClient.refreshing rather than activation.
			setMenuItemVisible(R.id.nav_employee_connections, menu, MainApplication.apiClient.refreshing);
			replaceMenuItem(menu, R.string.menu_tray_option_settings, R.id.nav_settings, menuIndex + ++campaignsMenuOffset,
					2131230945);
			replaceMenuItem(menu, R.string.menu_tray_option_help, R.id.nav_help, menuIndex + ++campaignsMenuOffset,
					2131231351);
		}

		// A count of zero hides the badge; above 20 the overflow string is formatted with 20,
		// otherwise the exact count is shown. Example: 35 uses the overflow string, 7 shows "7".
		int badgeCount = MainApplication.settings.getUnreadMessageCount();
		int visibilityInt = (badgeCount == 0) ? View.INVISIBLE : View.VISIBLE;
		notificationBadgeText.setVisibility(visibilityInt);
		if (badgeCount != 0)
		{
			if (badgeCount > 20)
			{
				notificationBadgeText.setText(getString(R.string.inbox_badge_count_exceeds, String.valueOf(20)));
			}
			else
			{
				notificationBadgeText.setText(String.valueOf(badgeCount));
			}
		}
	}


    /**
     * Removing first leaves a single item for menuId; the new item is added to menu_tray_group at
     * the given order with the given icon.
     */
    public static void replaceMenuItem(Menu menu, int titleId, int menuId, int menuIndex, int drawableId)
    {
        menu.removeItem(menuId);
        menu.add(R.id.menu_tray_group, menuId, menuIndex, titleId).setIcon(drawableId);
    }

    /**
     * The boolean drives both visibility and enabled state; a menuId missing from the menu causes
     * a NullPointerException.
     */
    public static void setMenuItemVisible(int menuId, Menu menu, boolean userActivated)
    {
        menu.findItem(menuId).setVisible(userActivated).setEnabled(userActivated);
    }

    /**
     * Takes the fetched member for the pending mark, budget icon, balance and award amount, but
     * reads the hide rules and the award-layout budget from MainApplication.settings.
     */
    public final void updateBalances(CurrentMember currentMember) {
        pointsBalanceText.setVisibility(View.VISIBLE);
        pointsToAwardText.setVisibility(View.VISIBLE);
        pointsBalanceLoader.setVisibility(View.GONE);
        pointsToAwardLoader.setVisibility(View.GONE);

        // Any non-empty pending balance string shows the mark, whatever its numeric value.
        if (currentMember.getStringOrEmpty("userPendingAccountBalance").isEmpty()) {
            pendingMarkImage.setVisibility(View.INVISIBLE);
        } else {
            pendingMarkImage.setVisibility(View.VISIBLE);
        }

        // The info icon shows only for more than one budget, and onClick opens the points-to-award
        // fragment only while it is visible. Example: budget_count 1 shows the amount with no
        // icon, and tapping does nothing.
        if (currentMember.getBudget().getInt("budget_count") <= 1) {
            pointsToAwardInfoImage.setVisibility(View.INVISIBLE);
        } else {
            pointsToAwardInfoImage.setVisibility(View.VISIBLE);
        }

        // Grouping follows the configuration locale. Example: 12345 becomes "12,345" under US
        // English and "12.345" under German.
        Locale currentLocale = getResources().getConfiguration().locale;
        int pointsBalance = currentMember.getPointsBalance();
        int pointToAWard = currentMember.getBudget().getPointsToAward();
        boolean isHideBalance = false;
        CurrentMember currentMember1 = MainApplication.settings;
        // The points settings are parsed once from "non_valbemex_points_settings", cached on the
        // shared member, and the raw key is removed, so later calls reuse the cached object.
        if (currentMember1.pointsSettings == null) {
            ProfileDetails profileDetails = currentMember1.getAJSONObject(ProfileDetails.class,
                    "non_valbemex_points_settings", true);
            currentMember1.pointsSettings = profileDetails;
            currentMember1.remove("non_valbemex_points_settings");
        }
        // A monetary balance hides the points balance even when hide_balance is false.
        if (currentMember1.pointsSettings.getBoolean("hide_balance") || currentMember1.hasMonetaryBalance()) {
            isHideBalance = true;
        }

        if (isHideBalance) {
            pointsBalanceLayout.setVisibility(View.GONE);
        } else {
            String formattedBalance = NumberFormat.getNumberInstance(currentLocale).format(pointsBalance);
            pointsBalanceLayout.setVisibility(View.VISIBLE);
            pointsBalanceText.setText(formattedBalance);
        }

        // Zero or fewer budgets hide the whole points-to-award layout; one or more show the
        // formatted amount.
        boolean isHidePointToAward = currentMember1.getBudget().getInt("budget_count") <= 0;
        if (isHidePointToAward) {
            pointsToAwardLayout.setVisibility(View.GONE);
        } else {
            pointsToAwardLayout.setVisibility(View.VISIBLE);
            String formattedPointToAward = NumberFormat.getNumberInstance(currentLocale).format(pointToAWard);
            pointsToAwardText.setText(formattedPointToAward);
        }
    }


    /**
	 * Requests the award program menu when it is among the menu types to load.
	 */
	@Override
	public final void requestAwardUpdate()
	{
		// The award menu is fetched again only for an active, logged-in member whose earlier load
		// left "award" among failedKeys.
		CurrentMember currentMember = MainApplication.settings;
		if (!currentMember.isInactive())
		{
			if (CurrentMember.isLoggedIn())
			{
				UserApi userApi = ServiceLocator.getService(UserApi.class);
				// A non-empty failedKeys list is checked first, and only then is "award" looked
				// for in it.
				if (userApi.failedKeys.size() > 0)
				{
					MenuLoadCallback eventHandler = new MenuLoadCallback(this);

					UserApi userApi1 = ServiceLocator.getService(UserApi.class);
					if (userApi1.failedKeys.contains("award"))
					{
						RequestDispatcher requestDispatcher = MainApplication.dataStore;
						MultiResponseHandler multiResponseHandler = new MultiResponseHandler("award", 3, eventHandler);
						String userGuid = currentMember.getGuid();
						AwardFailureCallback awardFailureCallback = new AwardFailureCallback(eventHandler);

                        // The award fetch is queued with a MultiResponseHandler keyed "award" and
                        // an AwardFailureCallback, both built around the same MenuLoadCallback.
                        UserApi.fetchMenu(requestDispatcher, awardFailureCallback, multiResponseHandler, userGuid, "award");
					}
				}
			}
		}
	}



	/**
	 * Dispatches by view id; taps that fail their conditions fall through and do nothing.
	 */
	@Override
	public void onClick(View v)
	{
		// The profile opens only for active members and is logged as menu click 3.
		if (v.getId() == R.id.new_side_menu_user_icon && !MainApplication.settings.isInactive())
        {
			IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
			UserProfile userProfile = MainApplication.settings.getProfile();
			intentNavigator.startProfile(this, userProfile);
			AnalyticsEvents.trackMenuItemClick(3, "PFA (Android)");
		}
		else if (v.getId() == R.id.menu_user_points_balance_layout)
		{
			// A balance tap pushes the detail fragment only when a pending balance string exists;
			// without one the tap does nothing.
			CurrentMember member = MainApplication.settings;
			String pendingPointBalances = member.getStringOrEmpty("userPendingAccountBalance");
			if (!pendingPointBalances.isEmpty()) {
				// The toolbar is shown before the push; onBackStackChanged hides it again after
				// the fragment is popped.
				prepareFragmentTransition();
				int pointBalance = member.getPointsBalance();
				// The fragment receives both figures as ints; the pending string is converted by
				// AppLogger.parseIntOrZero.
				int pendingPointBalancesInt = AppLogger.parseIntOrZero(pendingPointBalances);

				PointsBalanceFragment f;
				f = new PointsBalanceFragment();
				Bundle args = new Bundle();
				args.putInt("pointsBalance", pointBalance);
				args.putInt("pendingPointsBalance", pendingPointBalancesInt);
				f.setArguments(args);
				FragmentTransactions
						.showFragment(
								getSupportFragmentManager(),
								f,
								"com.valbemex.client.osiris.menuscreen.ui.PointsBalanceFragment",
								R.id.content_frame,
								true,
								new int[] {
										R.animator.slide_in_from_right,
										R.animator.slide_out_to_right,
										0,
										0 });

			}

			} else if (v.getId() == R.id.new_user_token_button)
		{
            // The provider id is the same positive value that made this button visible in
            // updateMenuTray.
            IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
            String providerId = String.valueOf(TokenProviderConfig.getProviderId());
            intentNavigator.startTeyosProductList(this, providerId);

		}
		else if (v.getId() == R.id.menu_points_to_award_layout && pointsToAwardInfoImage.getVisibility() == View.VISIBLE)
		{
			// Reached only while the info icon is visible, which updateBalances allows only for
			// more than one budget.
			prepareFragmentTransition();
			PointsToAwardFragment f = new PointsToAwardFragment();

			FragmentTransactions
					.showFragment(
							getSupportFragmentManager(),
							f,
							PointsToAwardFragment.class.getName(),
							R.id.content_frame,
							true,
							new int[] {
									R.animator.slide_in_from_right,
									R.animator.slide_out_to_right,
									0,
									0 });
		}
	}

	@Override
	public final int getSelectedMenuItemId()
	{
		// Marks the menu entry of the bottom bar as selected while this screen is shown.
		return R.id.bottom_bar_item_menu;
	}

    @Override
    public final boolean shouldShowFab()
    {
        return false;
    }
@Override
    public final void onBackStackChanged() {
        // The null check covers a back stack change before onCreate has assigned navigationView.
        super.onBackStackChanged();
        if (navigationView != null){
            // The drawer's second padding value is 50 while the bottom bar is visible and 0
            // otherwise.
            ViewUtils.setViewPadding(navigationView, 0, isBottomBarVisible() ? 50 : 0, 0, 0);
        }
        Fragment topFragment = getTopFragment();

        // With no fragment on top, the frame padding from openMyTeam and the toolbar from
        // prepareFragmentTransition are both undone.
        if (topFragment == null) {

            ViewUtils.setViewPadding(contentFrame, 0,0,0,0);
            // Not null-checked: the layout must contain osirisToolbarLayout.
            View toolbarLayout = (View)findViewById(R.id.osirisToolbarLayout);

            toolbarLayout.setVisibility(View.GONE);
        }

    }
    @Override
    public final boolean onNavigationItemSelected(MenuItem item)
	{
		// The superclass handles the selection first; each case then starts its own screen, and a
		// non-zero analyticsNavId is logged after the switch. The method returns true for every
		// item.
		super.onNavigationItemSelected(item);
        int analyticsNavId = 0;
        int itemId = item.getItemId();
        switch (itemId ) {
            case R.id.nav_result_drivers: {
                // Campaign items share one id, so the group is found from the item's title; an
                // unknown title leads nowhere.
                String campaignName = item.getTitle().toString();
                CampaignGroup campaign = MainApplication.settings.findCampaignGroup(campaignName);
                if (campaign != null){
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    Intent intent = intentNavigator.createCampaignSelectIntent(this, campaign, null);
                    intentNavigator.startActivitySafely(this, intent);
                }
                break;
            }


            case R.id.nav_announcement:
            {
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                Intent intent = new Intent(this, AnnouncementListActivity.class);
                // REORDER_TO_FRONT brings an existing instance of the screen forward instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intentNavigator.startActivitySafely(this, intent);
                analyticsNavId = 8;

                break;
            }
            case R.id.nav_approval:
            {
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                Intent approvalContainerIntent = new Intent(this, ApprovalContainerActivity.class);
                approvalContainerIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                intentNavigator.startActivitySafely(this, approvalContainerIntent);

                break;
            }
            case R.id.nav_awards:
            {
                ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Awards nominations");
                CurrentMember currentMember = MainApplication.settings;
                // More than one award menu, or a first menu with more than one child, opens the
                // selector; a first menu with no children opens itself; exactly one child opens
                // that child. get(0) needs a non-empty list, which awardsEnabled requires for the
                // item to be shown.
                if (currentMember.getAwardMenus().size() > 1
                        || currentMember.getAwardMenus().get(0).getChildren().size() > 1)
                {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    String title = getString(R.string.awards_title);
                    intentNavigator.startProgramMenuSelector(this,  title, "award");
                }
                else if (currentMember.getAwardMenus().get(0).getChildren().isEmpty()) {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    MenuItem2 menuItem = currentMember.getAwardMenus().get(0);
                    intentNavigator.startProgramMenuContent(this, menuItem);
                }
                else
                {
                    IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                    MenuItem2 menuItem = currentMember.getAwardMenus().get(0).getChildren().get(0);
                    intentNavigator.startProgramMenuContent(this,menuItem);
                }
                break;
            }
            case R.id.nav_celebrations:

                // Declared without braces, this variable belongs to the whole switch; nav_help
                // assigns it afresh, so that case does not depend on this one.
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                Intent intent = new Intent(this, UpcomingCelebrationsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intentNavigator.startActivitySafely(this, intent);
                analyticsNavId = 5;

                break;

            case R.id.nav_employee_connections:

                IntentNavigator intentNavigator2 = ServiceLocator.getService(IntentNavigator.class);
                String title = getString(R.string.menu_tray_option_connections);
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.setData(Uri.parse("/connections"));
                // The item's own title is passed on as the web screen's toolbar title.
                intent2.putExtra("toolbarTitle", title);
                intentNavigator2.startActivitySafely(this, intent2);
                analyticsNavId = 2;

                break;

            case R.id.nav_help:
                intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                intentNavigator.startContactUs(this);
                analyticsNavId = 10;

              break;

            case R.id.nav_my_team:

                openMyTeam();

                break;
            case R.id.nav_notification:
                {
                    IntentNavigator intentNavigator3 = ServiceLocator.getService(IntentNavigator.class);
                    Intent inboxMessageActivityIntent = new Intent(this, InboxMessageActivity.class);
                    inboxMessageActivityIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intentNavigator3.startActivitySafely(this, inboxMessageActivityIntent);
                    analyticsNavId = 12;
                    break;
                }
            case R.id.nav_order_history:
            {
                IntentNavigator intentNavigator3 = ServiceLocator.getService(IntentNavigator.class);
                // Order history always opens at its first page.
                String shopPath = "/order_history?page=1";
                Intent intent4 = new Intent(this, OrderHistoryWebActivity.class);
                intent4.setData(Uri.parse(shopPath));
                intent4.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intentNavigator3.startActivitySafely(this, intent4);
                analyticsNavId = 7;
                break;
            }
            case R.id.nav_reloadable_card: {
                IntentNavigator intentNavigator4 = ServiceLocator.getService(IntentNavigator.class);
                // The card screen opens at the URL given by defaultCardUrl.
                String url = ReloadableCardPagesKt.defaultCardUrl();
                Intent intent5 = new Intent(this, ReloadableCardWebActivity.class);
                intent5.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent5.setData(Uri.parse(url));
                intentNavigator4.startActivitySafely(this, intent5);

                break;
            }
            case R.id.nav_resources:
            {
                ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Resources");
                IntentNavigator intentNavigator4 = ServiceLocator.getService(IntentNavigator.class);
                String programContentTitle = getResources().getString(R.string.program_content_title);
                // Opens the selector for the "staticContent" menu type under the program content
                // title.
                intentNavigator4.startProgramMenuSelector(this, programContentTitle, "staticContent");
                analyticsNavId = 6;
                break;
            }
            case R.id.nav_settings:
            {
                IntentNavigator intentNavigator5 = ServiceLocator.getService(IntentNavigator.class);
                Intent intent5 = new Intent(this, SettingsActivity.class);
                intentNavigator5.startActivitySafely(this, intent5);
                analyticsNavId = 9;
            }
            // The break lies outside the braces, yet it still ends the nav_settings case.
            break;
            default:
                break;
        }
		// Items that left the id at 0 (campaigns, approvals, awards, reloadable card, My Team) log
		// no menu click here.
		if (analyticsNavId != 0)
		{
			AnalyticsEvents.trackMenuItemClick(analyticsNavId, "PFA (Android)");
		}
		return true;
	}

    /**
     * Shows the toolbar over the fragment about to be pushed on the content frame;
     * onBackStackChanged hides it again once no fragment is on top.
     */
    public final void prepareFragmentTransition()
    {
        findViewById(R.id.osirisToolbarLayout).setVisibility(View.VISIBLE);
        // Its toolbar as the action bar, where the fragment sets its title, with Back.
        setupToolbar();
    }

    public final void openMyTeam()
    {
        // The content frame gets 56 as its first padding value, the same value onBackStackChanged
        // resets to 0.
        prepareFragmentTransition();
        ViewUtils.setViewPadding(contentFrame, 56, 0,0,0);
        int[] transitions = new int[]
                {
                        R.animator.slide_in_up,
                        R.animator.slide_out_down,
                        0,
                        0};

        MyTeamFragment myTeamFragment = new MyTeamFragment();
        // Pushed with slide-up and slide-down animations and tagged with the fragment's class
        // name.
        FragmentTransactions.showFragment(getSupportFragmentManager(), myTeamFragment,
                MyTeamFragment.class.getName(), R.id.content_frame, true, transitions);
    }

    /// Event bus listeners
    @Override
@Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleActivitiesLayoutFromAccessibility(BooleanHolder booleanHolder) {
        // Delivered on the main thread by the event bus; an event arriving before contentFrame is
        // set is ignored.
        if (contentFrame != null){
            LayoutAccessibilityHelper.toggleLayout(contentFrame, booleanHolder);
        }
    }
}
