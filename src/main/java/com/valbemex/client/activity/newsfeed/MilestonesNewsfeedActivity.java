/*
 * Shows the milestones feed of the member in memberProfile under the celebrations title, with a
 * back arrow, no floating action button, and slide transitions on entry and on back. onCreate
 * reads milestoneCount from the launching intent. When a loaded feed is empty while that count is
 * positive, showFeed swaps the empty-state label for a celebrations-specific message. As in the
 * other profile feeds, the presenter is built once and cached, and onResume starts a load.
 */
package com.valbemex.client.activity.newsfeed;

import android.os.Bundle;

import com.valbemex.client.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import filters.NewsfeedFilters;
import app.di2.MainApplication;
import app.model3.NewsfeedModule;

import theme.ColorUtils;

import newsfeed2.FeedNewsfeedPresenter;
import newsfeed2.NewsfeedPresenter;
import newsfeed2.NewsfeedRequestParams;

public class MilestonesNewsfeedActivity extends NewsfeedActivity {

	public final int toolbarColor = ColorUtils.resolveColor(MainApplication.apiClient);
	/**
	 * Stays 0 when the intent has no "milestoneCount" extra, which keeps the default empty label.
	 */
	public int milestoneCount = 0;
	public FeedNewsfeedPresenter newsfeedSource;

	@Override
	public final void syncNavigationLock() {
		super.syncNavigationLock();
		toolbarHelper.setNavigationVisible(true);
		toolbarHelper.showBackIcon(toolbarColor);
	}

	@Override public final NewsfeedPresenter createPresenter() {
		// Only the first call builds the presenter, and later calls reuse newsfeedSource.
		if (newsfeedSource == null) {
			final NewsfeedRequestParams.Builder builder = new NewsfeedRequestParams.Builder();
			builder.events = new NewsfeedModule();
			builder.sortOrder = NewsfeedFilters.Direction.BOTH;
			builder.filter = NewsfeedFilters.FeedType.MILESTONES;
			builder.pageMode = NewsfeedFilters.FeedFilter.NONE;
			builder.url = memberProfile.getUserPk();
			final NewsfeedRequestParams params = new NewsfeedRequestParams(builder);
			newsfeedSource = new FeedNewsfeedPresenter(params);
		}
		return newsfeedSource;
	}

	@Override
	public final boolean shouldShowFab() {
		return false;
	}

	@Override public final void setupFab(final FloatingActionButton btn) {
		btn.hide();
	}

	@Override
	public final void setupToolbar2() {
		super.setupToolbar2();
		toolbarHelper.showBackIcon(toolbarColor);
		toolbarHelper.setTitle(toolbarColor, getString(R.string.menu_tray_option_celebrations));
	}

	@Override
	public final void onCreate( final Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		overridePendingTransition( R.anim.slide_in_from_right, R.anim.slide_out_to_left );
		// Read after super.onCreate from the intent that started this activity.
		milestoneCount = getIntent().getIntExtra("milestoneCount",0);
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition( R.anim.slide_in_from_left, R.anim.slide_out_to_right );
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Starts a fresh load on every resume.
		this.presenter.startLoad();
	}

	/**
	 * Bind the feed to the view
	 *
	 * @param list the feed
	 */
	@Override public final void showFeed( NewsfeedModule list )  {
		// super runs first so that adapter.allItems reflects this list before the empty check.
		super.showFeed(list);
		// With a count of 3 and an empty list, the label is replaced. With a count of 0, or any
		// item loaded, the default stays. Each null check skips the swap rather than failing.
		if(adapter.allItems != null && adapter.allItems.isEmpty() && milestoneCount>0 && adapter.emptyViewHolder != null && adapter.emptyViewHolder.label != null){
			adapter.emptyViewHolder.label.setText(R.string.newsfeed_no_celebrations_events_label);
		}
	}
}
