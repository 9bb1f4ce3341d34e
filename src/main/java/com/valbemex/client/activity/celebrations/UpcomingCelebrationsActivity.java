/*
 * Shows upcoming celebrations as tabbed pages, one UpcomingCelebrationsFragment per celebration
 * type, driven by a CelebrationsPresenter. onCreate links the presenter's view to this activity,
 * reads program and service-awards names from a deep link, builds the filter entries and requests
 * the celebration hierarchies. onStart sets up the toolbar and requests upcoming celebrations,
 * keeping that request in presenter.request so that pause, pull to refresh and filter changes can
 * cancel it. Every per-type load, whether from page creation, a refresh or a filter change, goes
 * through presenter.loadCelebrations with the current programName.
 */
package com.valbemex.client.activity.celebrations;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l0_2;
import androidx.viewpager.widget.ViewPager;

import analytics4.AnalyticsTracker;
import app.api.CelebrationService;
import app.api.DeepLinkService;
import app.api.ServiceLocator;
import requests.RequestCodes;
import collection.CompactMap;
import theme.ColorUtils;
import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.view.CircleImageView;
import com.google.android.material.tabs.TabLayout;
import app.di2.MainApplication;
import app.osiris.OsirisUiUtils;
import app.celebration.ui.ActionResponseDispatcher;
import app.analytics.AnalyticsEvents.CelebrationType;
import app.analytics.Logger;
import app.network.RequestDispatcher;
import pool.NameEntry;
import app.ref.WeakPresenter;
import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.OpenedCelebrationCardEvent;
import app.analytics4.UpcomingCelebrationsFilteredEvent;
import app.celebration.ui.HiltUpcomingCelebrationsActivity;
import app.approvals.ApiResponseCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.regex.Matcher;

public class UpcomingCelebrationsActivity extends HiltUpcomingCelebrationsActivity
        implements Toolbar.OnMenuItemClickListener, TabLayout.OnTabSelectedListener,
        UpcomingCelebrationsFragment.UpcomingCelebrationsFragmentListener, CelebrationMenuProvider.CelebrationMenuListener {

    /**
     * Set by restorePresenters from the map that createPresenterMap saves. onCreate dereferences
     * it, so it has to be set before then.
     */
    public CelebrationsPresenter presenter;
    /**
     * Must be a CelebrationsActivityView, because onCreate and onLinkOpened cast it; onCreate
     * points its activity field back at this activity.
     */
    public CelebrationsPresenter.CelebrationsView presenterView;

    public View contentView;
    public View emptyStateView;
    public TestableProgressBar loadingProgress;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TextView subHeaderText;
    public CircleImageView roundIcon;

    /**
     * Maps each type to its page fragment. Tab order is the key iteration order, because the
     * adapter indexes a fresh list of the keys by position.
     */
    public CompactMap<String, UpcomingCelebrationsFragment> fragmentsByType = new CompactMap<>();

    /**
     * Maps a menu item id to a pair of filter key and label. Each id is Objects.hash of the filter
     * key; for example, Objects.hash("My Team") equals 31 + "My Team".hashCode(). Filter menu
     * items must carry these ints as ids for onMenuItemClick to find them.
     */
    public LinkedHashMap<Integer, NameEntry<String, String>> filterMap;
    /**
     * Used when a tapped id is missing from filterMap: the Program key with the all-filter label.
     */
    public NameEntry<String, String> defaultFilter;

    /**
     * If the activity was stopped, onStart refetches and clears this first, so onResume does not
     * fetch a second time. After a pause alone, onResume does the refetch.
     */
    private boolean fetchCancelledOnPause;


    @Override
    public final HashMap<String, WeakPresenter> createPresenterMap() {
        HashMap<String, WeakPresenter> presenters = new HashMap<>();
        // Stored under the class's canonical name; restorePresenters asks for it back by
        // CelebrationsPresenter.class.
        presenters.put(presenter.getClass().getCanonicalName(), presenter);
        return presenters;
    }

    @Override
    public final void onCancelRequested() {
        // Called by a page before it reloads on pull to refresh, so the pending fetch does not
        // race the reload.
        if (presenter.request != null) {
            presenter.request.cancel();
        }
    }

    @Override
    public final void updateUi() {
        // Hide the activity toolbar while a fragment is shown on top
        int visibility = getTopFragment() == null ? View.VISIBLE : View.GONE;
        toolbarHelper.toolbar.setVisibility(visibility);
    }


    @Override
    public final void onTypeChanged(String celebrationType) {
       // Keeps the active filter, so a refresh reloads the type under the same program name.
       presenter.loadCelebrations(celebrationType, presenter.programName);
    }


    public final String getTabTitle(String type) {
        // Only these two type keys have titles; any other type gets an empty tab title.
        switch (type) {
            case "Birthday":
                return getString(R.string.upcoming_celebration_birthdays_tab);
            case "Service Awards":
                return getString(R.string.upcoming_celebration_anniversaries_tab);
            default:
                return "";
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results whose code matches 10 are forwarded, and only to a
        // CelebrationFragment found under its class-name tag. Any other result is dropped here.
        if (RequestCodes.matches(requestCode, 10) && resultCode == Activity.RESULT_OK) {

            FragmentManager fm = getSupportFragmentManager();
            CelebrationFragment fragment = (CelebrationFragment) fm.findFragmentByTag("com.valbemex.client.activity.celebrations.CelebrationFragment");
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Reverses the slide set in onCreate: enter from the left, exit to the right.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateIntoContentFrame(R.layout.activity_upcoming_celebrations);
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        contentView = findViewById(R.id.upcoming_celebrations);
        emptyStateView = findViewById(R.id.upcoming_celebrations_empty_state);
        loadingProgress = findViewById(R.id.upcoming_celebrations_loading_progress);
        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);
        subHeaderText = findViewById(R.id.subHeaderText);
        roundIcon = findViewById(R.id.roundIcon);

        ((CelebrationsActivityView) presenterView).activity = this;
        // Both links must be in place before anything below reads presenter.view.
        presenter.view = this.presenterView;

        // Read the filters from an upcoming celebrations deep link, if any
        Uri uri = getIntent().getData();
        NameEntry<String, String> urlData = null;
        // A URI with a path is matched against the upcoming-celebrations pattern. Group 1 becomes
        // serviceAwardsName and group 2 becomes programName, but only when both are nonempty;
        // otherwise the presenter keeps its current names. A missing URI or path is only logged.
        if (uri != null && uri.getPath() != null) {
            Matcher matcher = DeepLinkService.upcomingCelebrationsPattern.matcher(uri.getPath());
            if (matcher.matches()) {
                String first = matcher.group(1);
                String second = matcher.group(2);
                if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                    urlData = new NameEntry<>(first, second);
                }
            }
        } else {
            Logger.logDebugWithTag("wd.g", "Uri provided was null or invalid in DeepLinkService.isUpcomingCelebrationsLink");
        }
        if (urlData != null) {
            presenter.serviceAwardsName = urlData.key;
            presenter.programName = urlData.value;
        }

        // A LinkedHashMap keeps insertion order: Program with the all label, My Team with the team
        // label, and My Hierarchy with the label from settings.
        filterMap = new LinkedHashMap<>();
        String pr = getResources().getString(R.string.upcoming_celebration_filter_team);
        String priority = MainApplication.settings.getHierarchyLabel();
        String all = getResources().getString(R.string.upcoming_celebration_filter_all);

        defaultFilter = new NameEntry<>("Program", all);
        filterMap.put(Objects.hash("Program"), defaultFilter);
        filterMap.put(Objects.hash("My Team"), new NameEntry<>("My Team", pr));
        filterMap.put(Objects.hash("My Hierarchy"), new NameEntry<>("My Hierarchy", priority));

        // Show the loading indicator and request the celebration hierarchies
        CelebrationsPresenter.CelebrationsView celebrationsView = presenter.view;
        // Shows loadingProgress through the presenter's view. It is skipped if no view is set or
        // the bar was not found.
        if (celebrationsView != null) {
            View progress = ((CelebrationsActivityView) celebrationsView).activity.loadingProgress;
            if (progress != null) {
                progress.setVisibility(View.VISIBLE);
            }
        }
        ServiceLocator.getService(CelebrationService.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        // Hierarchy replies go to the presenter through an ActionResponseDispatcher and failures
        // through a NetworkErrorCallback. This request is not stored in presenter.request, so
        // onPause and filter changes do not cancel it.
        CelebrationService.fetchCelebrationHierarchies(dispatcher, new ActionResponseDispatcher(0, presenter),
                new NetworkErrorCallback(presenter));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only items in the filter group are handled; their ids are the Objects.hash keys of
        // filterMap.
        if (item.getGroupId() == R.id.filter) {
            NameEntry<String, String> menuItem = filterMap.get(item.getItemId());
            NameEntry<String, String> entry = menuItem != null ? menuItem : defaultFilter;

            // Choosing the active filter again does nothing. For example, picking My Team while
            // programName is "Program" sets it to "My Team", shows the team label, cancels the
            // pending fetch and reloads every type.
            if (!presenter.programName.equals(entry.key)) {
                presenter.programName = entry.key;
                subHeaderText.setText(entry.value);
                subHeaderText.setContentDescription(String.format(getString(R.string.text_heading_accessibility), entry.value));
                if (presenter.request != null) {
                    presenter.request.cancel();
                }
                if (fragmentsByType != null) {
                    String programName = presenter.programName;
                    // Only types that already have a page, recorded by getItem, are reloaded.
                    for (String type : fragmentsByType.keySet()) {
                        presenter.loadCelebrations(type, programName);
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A fetch cancelled here is started again by onStart or onResume when the screen
        // returns.
        if (presenter.request != null) {
            presenter.request.cancel();
            fetchCancelledOnPause = true;
        }
    }

    @Override
    public final void restorePresenters(HashMap<String, WeakPresenter> presenters) {
        // The presenter map comes from createPresenterMap; this must run before onCreate
        // dereferences presenter.
        presenter = findPresenter(presenters, CelebrationsPresenter.class);
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (fetchCancelledOnPause) {
            fetchCancelledOnPause = false;
            ServiceLocator.getService(CelebrationService.class);
            presenter.request = CelebrationService.fetchUpcomingCelebrations(MainApplication.dataStore,
                    new ApiResponseCallback(1, presenter), new HideAndRefreshCallback(presenter));
        }

        // The screen is tracked on every resume, whether or not a refetch happened.
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Celebrations");
    }

    @Override
    public final boolean shouldShowFab() {
        return false;
    }

    @Override
    public final boolean isBottomBarVisible() {
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        int themeColor = ColorUtils.getThemeColor(MainApplication.apiClient);

        toolbarHelper.showBackIcon(themeColor);
        toolbarHelper.setBackgroundColor(-1);
        toolbarHelper.setTitle(themeColor, getResources().getString(R.string.upcoming_celebrations_title));

        // Inflated on each start with this activity as the click listener; onMenuItemClick handles
        // its filter group.
        toolbarHelper.inflateMenu(R.menu.celebration_menu, this);
        toolbarHelper.setMenuItemEnabled(R.id.filter, true);
        toolbarHelper.setMenuItemVisible(R.id.filter, true);
        toolbarHelper.tintMenuIcon(R.id.filter, themeColor);

        ServiceLocator.getService(CelebrationService.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        presenter.request = CelebrationService.fetchUpcomingCelebrations(dispatcher, new ApiResponseCallback(1, presenter),
                new HideAndRefreshCallback(presenter));
        // Cleared after the fetch so that the onResume that follows does not fetch again.
        fetchCancelledOnPause = false;
    }

    @Override
    public final void onLinkOpened(String linkUrl) {
        // presenterView's activity is this activity once onCreate has linked them. The card's
        // reply and failure both go to that presenter.
        CelebrationsActivityView activityView = (CelebrationsActivityView) presenterView;
        Uri uri = Uri.parse(linkUrl);
        String cardId = DeepLinkService.getCardId(uri);
        String cardPath = DeepLinkService.getCardPath(uri);
        CelebrationsPresenter celebrationsPresenter = activityView.activity.presenter;
        ServiceLocator.getService(CelebrationService.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        NetworkErrorCallback errorCallback = new NetworkErrorCallback(celebrationsPresenter);
        CardResponseCallback responseCallback = new CardResponseCallback(celebrationsPresenter);
        // The error callback comes before the response callback in this call's argument order.
        CelebrationService.fetchCelebrationCard(dispatcher, errorCallback, responseCallback, cardId, cardPath);

        // The card-open event is tracked only while the new app bar is off; onTabSelected uses the
        // same rule.
        if (!OsirisUiUtils.isNewAppBarEnabled()) {
            Ampli ampli = Analytics.ampli;
            Ampli.track(ampli, new OpenedCelebrationCardEvent(0));
        }
    }


    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());

        if (!OsirisUiUtils.isNewAppBarEnabled()) {
            int pos = tab.getPosition();
            // Only the first two tabs are tracked, by index into the array below: position 0
            // reports SERVICE_ANNIVERSARY and position 1 reports BIRTHDAY. Other positions log
            // nothing.
            if (pos == 0 || pos == 1) {
                CelebrationType[] types = { CelebrationType.SERVICE_ANNIVERSARY, CelebrationType.BIRTHDAY };
                CelebrationType filterType = Arrays.asList(types).get(pos);
                Ampli ampli = Analytics.ampli;
                Ampli.track(ampli, new UpcomingCelebrationsFilteredEvent(filterType.name()));
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Pages over the types in fragmentsByType. pageCount is fixed at construction, and getItem and
     * getPageTitle throw for any position at or beyond the number of keys.
     */
    public class TabsPagerAdapter extends l0_2 {
        public final int pageCount;
        public TabsPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
        }

        /**
         * The page of the position-th celebration type: its list fragment, recorded under the type
         * for the responses to fill, and its first load.
         */
        @Override
        public final Fragment getItem(int position) {
            String type = new ArrayList<>(fragmentsByType.keySet()).get(position);
            UpcomingCelebrationsFragment fragment = new UpcomingCelebrationsFragment();
            Bundle args = new Bundle();
            args.putString("celebration_type_key", type);
            fragment.setArguments(args);
            // Replaces any earlier fragment under the same type, so responses fill the page this
            // adapter created last.
            fragmentsByType.put(type, fragment);
            presenter.loadCelebrations(type, presenter.programName);
            return fragment;
        }

        @Override
        public final int getCount() {
            return pageCount;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // Uses the same key order as getItem, so a page and its title always refer to the same
            // type.
            return getTabTitle(new ArrayList<>(fragmentsByType.keySet()).get(position));
        }
    }
}
