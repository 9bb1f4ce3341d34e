/*
 * Hosts a subclass's layout in a content frame above a bottom navigation bar and a floating action
 * button, and keeps the bar's tabs, badges and visibility in step with the current member held on
 * MainApplication.appCore. onCreate builds the shell, and onResume runs the pending-login
 * migration check before rebuilding the menu. Fragment back-stack changes and event-bus events for
 * member changes and accessibility all feed back into the same refresh methods. Tab taps go
 * through the IntentNavigator from ServiceLocator to open separate activities.
 * migrationDialogShown is static, so every instance in the process shares it.
 */
package com.valbemex.client.activity;

import accessibility.LayoutAccessibilityHelper;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valbemex.client.R;
import com.valbemex.client.activity.login.PersistentLoginContainerActivity;
import com.valbemex.client.activity.shop.ShopPillarsActivity;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.analytics.AnalyticsEvents;
import app.analytics.DialogFactory;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.member2.CurrentMember;

import common.BooleanHolder;
import common.CurrentMemberEvent;
import common.IdGenerator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.dialog.DialogButtons;

import listeners.DialogClickListener;

import app.activity.callbacks.ClickDispatcher;
import app.activity.callbacks.ClickRouter;

public abstract class BottomNavigationActivity extends BaseActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener {

    /** Whether the two-factor migration message has already been shown. */
    /** The flag the result callbacks read before they act; nothing sets it. */
    public static final boolean DEFAULT_FLAG = false;
    /**
     * Static, so the once-only guard covers every activity built on this class.
     * handlePendingLoginMigration sets it to true, and nothing here resets it.
     */
    public static boolean migrationDialogShown = false;

    /**
     * Found in onCreate. contentFrame is set to null in onDestroy, so the methods that use it
     * check for null first.
     */
    public FrameLayout contentFrame;
    public BottomNavigationView bottomNavigationView;
    public FloatingActionButton actionButton;
    public MaterialToolbar toolbar;

    /** The {@code currentMemberId} for which the bottom navigation bar was last configured. */
    public int currentMemberId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below, or they would return null.
        setContentView(R.layout.activity_bottom_navigation);
        contentFrame = findViewById(R.id.content_frame);
        bottomNavigationView = findViewById(R.id.bottom_navigation_bar);
        actionButton = findViewById(R.id.bottom_bar_floating_action_button);
        // updateMenuItems later finds the home, allie and shop items from this menu and only
        // toggles their visibility.
        bottomNavigationView.inflateMenu(R.menu.bottom_navigation_bar_menu);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        bottomNavigationView.setItemRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.white)));
        bottomNavigationView.setBackgroundColor(Color.BLACK);
        bottomNavigationView.setItemBackground(new ColorDrawable(ContextCompat.getColor(this, R.color.black_87)));
        // Called after actionButton is looked up, because setupFab works on that view.
        setupFab(actionButton);
    }

    /**
     * Subclasses call this to place their own layout in the frame. If either the inflater or the
     * frame is missing, nothing is added. Inflating with a null parent means the layout's root
     * layout_ attributes are not applied.
     */
    public final void inflateIntoContentFrame(@LayoutRes int layoutRes) {
        LayoutInflater layoutInflater = ContextCompat.getSystemService(this, LayoutInflater.class);
        if (layoutInflater != null) {
            View view = layoutInflater.inflate(layoutRes, null);
            if (contentFrame != null) {
                contentFrame.addView(view);
            }
        }
    }

    public void setupFab(FloatingActionButton fab) {
        // Only authenticated members see the button. updateBottomBarVisibility applies this check
        // again together with shouldShowFab.
        if (MainApplication.appCore.isAuthenticated()) {
            fab.show();
        } else {
            fab.hide();
        }
        fab.setBackgroundTintList(ColorStateList.valueOf(
                MainApplication.apiClient.getProgram().getColours().getPrimaryColor()));
        fab.setOnClickListener(new ClickDispatcher(0, this));
    }

    /**
     * Not called in this class. It shows one toolbar layout, hides the other layout and the
     * underline, and then installs the toolbar as the action bar with an up arrow.
     */
    public void setupToolbar() {
        toolbar = findViewById(R.id.newsfeedToolbar);
        findViewById(R.id.osirisToolbarLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.toolbarLayout).setVisibility(View.GONE);
        findViewById(R.id.appbarUnderline).setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolbar.setNavigationOnClickListener(new ClickRouter(this, 0));
    }

    /**
     * Returns the menu-item ID that should be highlighted when this activity is displayed.
     * Subclasses can override to reflect a different current destination.
     */
    public int getSelectedMenuItemId() {
        return R.id.bottom_bar_item_home;
    }

    /**
     * Rebuilds the bottom-nav menu based on the current member's role.
     * Home tab is hidden for guests; Shop tab is hidden for program admins and pending
     * members; Allie tab is shown only when the member has an Allie account.
     */
    public final void updateMenuItems() {
        // For example, a guest who is a program admin and has Allie gets home hidden, shop hidden
        // and the Allie tab shown.
        CurrentMember member = MainApplication.appCore;
        boolean showHome = !member.isGuest();
        boolean showShop = !member.isProgramAdmin() && !member.isPendingApproval();
        boolean showAllie = member.hasAllie();

        Menu menu = bottomNavigationView.getMenu();
        menu.findItem(R.id.bottom_bar_item_home).setVisible(showHome);
        menu.findItem(R.id.bottom_bar_item_allie).setVisible(showAllie);
        menu.findItem(R.id.bottom_bar_item_shop).setVisible(showShop);

        // Runs after the visibility changes so that the bar, FAB and badges reflect the same
        // member state.
        updateBottomBarVisibility();

        // A subclass may return an id that this menu lacks. The null check skips marking it
        // checked in that case.
        if (bottomNavigationView.getMenu().findItem(getSelectedMenuItemId()) != null) {
            bottomNavigationView.getMenu().findItem(getSelectedMenuItemId()).setChecked(true);
        }
    }

    /**
     * Returns {@code true} when the bottom navigation bar should be visible,
     * that is when no fragment is on top.
     */
    public boolean isBottomBarVisible() {
        return getTopFragment() == null;
    }

    /** Returns {@code true} when the FAB should be shown. */
    public boolean shouldShowFab() {
        return getTopFragment() == null;
    }

    public final void updateBottomBarVisibility() {
        // With a fragment on top, both the bar and the FAB are GONE. With none, the bar is visible
        // and the FAB shows only for authenticated members. Badges are refreshed only while the
        // bar is visible, so they catch up on the next pass after it reappears.
        int menuVisible = isBottomBarVisible() ? View.VISIBLE : View.GONE;
        bottomNavigationView.setVisibility(menuVisible);
        int fabVisible =
                (shouldShowFab() && MainApplication.appCore.isAuthenticated())
                        ? View.VISIBLE : View.GONE;
        actionButton.setVisibility(fabVisible);
        if (isBottomBarVisible()) {
            CurrentMember member = MainApplication.appCore;
            updateBadge(R.id.bottom_bar_item_allie, member.allieBadge);
            updateBadge(R.id.bottom_bar_item_menu, member.getNotificationCount() > 0);
        }
    }

    /** Shows or removes the badge on the given menu item. */
    public final void updateBadge(int i, boolean visible) {
        // getOrCreateBadge with no number set shows a plain dot badge. removeBadge clears it.
        if (visible) {
            bottomNavigationView.getOrCreateBadge(i);
        } else {
            bottomNavigationView.removeBadge(i);
        }
    }

    /**
     * Shows the two-factor migration message once when the session is ready and a legacy
     * login is flagged, and opens the persistent login screen when both the pending user
     * and pending password flags are set.
     */
    public final void handlePendingLoginMigration() {
        // The stored legacy flag is read only when the dialog has not been shown yet, the session
        // is ready and the member needs two-factor authentication. Otherwise it stays false.
        boolean showLegacyMigrationDialog = false;
        if (!migrationDialogShown && isSessionReady()
                && MainApplication.appCore.needsTwoFactorAuth()) {
            showLegacyMigrationDialog = MainApplication.encryptedPrefs
                    .getBoolean(PreferenceKeys.Migration.LEGACY_MIGRATION_KEY, false);
        }
        if (showLegacyMigrationDialog) {
            // The flag is set before the dialog opens, so later calls from onResume or
            // CurrentMemberEvent in the same process do not show it again.
            migrationDialogShown = true;
            DialogFactory.createSimpleAlertDialog(this,
                    getString(R.string.two_factor_migration_message),
                    new DialogButtons(getString(R.string.alert_ok)), false, new DialogClickListener(1, this));
        }
        // This check is independent of the dialog. Both pending keys must be true, and both are
        // removed before the login screen starts, so returning here through onResume does not
        // launch it again.
        if (MainApplication.encryptedPrefs
                .getBoolean(PreferenceKeys.Migration.PENDING_USER_KEY, false)
                && MainApplication.encryptedPrefs
                .getBoolean(PreferenceKeys.Migration.PENDING_PASSWORD_KEY, false)) {
            MainApplication.removeEncryptedPref(PreferenceKeys.Migration.PENDING_USER_KEY);
            MainApplication.removeEncryptedPref(PreferenceKeys.Migration.PENDING_PASSWORD_KEY);
            ServiceLocator.getService(IntentNavigator.class);
            startActivity(new Intent(this, PersistentLoginContainerActivity.class));
        }
    }

    /** Passes whether the bottom bar is hidden to the toolbar helper. */
    public void syncNavigationLock() {
        // Navigation is reported visible to the inherited toolbarHelper exactly when the bottom
        // bar is hidden.
        toolbarHelper.setNavigationVisible(!isBottomBarVisible());
    }

    @Override
    public void onStart() {
        super.onStart();
        syncNavigationLock();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The migration check runs first, then the menu is rebuilt for the current member.
        handlePendingLoginMigration();
        updateMenuItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Later accessibility events see the null frame and do nothing.
        contentFrame = null;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Items outside this group are ignored, but the method still returns true.
        if (menuItem.getGroupId() == R.id.bottom_navigation_bar_menu_group) {
            switch (menuItem.getItemId()) {
                case R.id.bottom_bar_item_home:
                    ServiceLocator.getService(IntentNavigator.class).startOsirisOrHome(this);
                    break;
                case R.id.bottom_bar_item_allie:
                    ServiceLocator.getService(IntentNavigator.class).startAllieWeb(this, false);
                    break;
                case R.id.bottom_bar_item_menu:
                    Intent intent = new Intent(this, MenuTrayActivity.class);
                    // REORDER_TO_FRONT brings an existing MenuTrayActivity forward instead of
                    // stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    ServiceLocator.getService(IntentNavigator.class).startActivitySafely(this, intent);
                    AnalyticsEvents.trackMenuItemClick(13, "PFA (Android)");
                    break;
                case R.id.bottom_bar_item_shop: {
                    IntentNavigator shopNavigator = ServiceLocator.getService(IntentNavigator.class);
                    Intent shopIntent = new Intent(this, ShopPillarsActivity.class);
                    shopNavigator.copyIntentFields(shopIntent, null);
                    shopIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    shopNavigator.startActivitySafely(this, shopIntent);
                    AnalyticsEvents.trackMenuItemClick(14, "PFA (Android)");
                    break;
                }
                default:
                    break;
            }
        }
        // Returning true lets the tapped item be shown as selected. The next updateMenuItems call
        // checks getSelectedMenuItemId again.
        return true;
    }

    @Override
    public void onBackStackChanged() {
        // Pushing or popping a fragment changes what getTopFragment returns, so bar and FAB
        // visibility are recomputed.
        updateUi();
        updateBottomBarVisibility();
    }

    /**
     * Refreshes the menu items when the event's member id differs from the last one seen,
     * then removes the sticky event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentMemberUpdateEvent(IdGenerator event) {
        // currentMemberId starts at 0, so a first event carrying id 0 causes no refresh, while id
        // 5 followed by 5 again refreshes only once.
        if (event.id != currentMemberId) {
            currentMemberId = event.id;
            updateMenuItems();
        }
        // The sticky event is removed whether or not the id changed, so subscribers that register
        // later do not receive it.
        EventBus.getDefault().removeStickyEvent(IdGenerator.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentMemberEvent(CurrentMemberEvent event) {
        // A member change can make the session ready, so the migration and pending-login checks
        // run again.
        handlePendingLoginMigration();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleActivitiesLayoutFromAccessibility(BooleanHolder enabled) {
        // Skipped once onDestroy has cleared the frame.
        if (contentFrame != null) {
            LayoutAccessibilityHelper.toggleLayout(contentFrame, enabled);
        }
    }
}
