/*
 * Shows a newsfeed screen limited to the achievements feed of the member in memberProfile. It has
 * a back arrow, the achievement title, no floating action button, and slide transitions on entry
 * and on back. createPresenter builds the request parameters once and caches the presenter in
 * newsfeedSource, so later calls return the same instance. onResume asks the presenter to start
 * loading every time the screen comes back to the foreground.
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

public class AchievementsNewsfeedActivity extends NewsfeedActivity {

	/**
	 * Resolved once, when the activity is constructed, from MainApplication.apiClient, so that
	 * value must be set before this activity is instantiated.
	 */
	public final int toolbarColor = ColorUtils.resolveColor(MainApplication.apiClient);
	public FeedNewsfeedPresenter newsfeedSource;

	@Override
	public final void syncNavigationLock() {
		super.syncNavigationLock();
		toolbarHelper.setNavigationVisible(true);
		toolbarHelper.showBackIcon(toolbarColor);
	}

	@Override public final NewsfeedPresenter createPresenter() {
		// The null check makes the presenter a per-activity singleton. The builder fields set
		// below are fixed at first creation.
		if (newsfeedSource == null) {
			final NewsfeedRequestParams.Builder builder = new NewsfeedRequestParams.Builder();
			builder.events = new NewsfeedModule();
			builder.sortOrder = NewsfeedFilters.Direction.BOTH;
			builder.filter = NewsfeedFilters.FeedType.ACHIEVEMENTS;
			builder.pageMode = NewsfeedFilters.FeedFilter.NONE;
			// memberProfile must already be set when createPresenter runs, because its user key
			// becomes the request url.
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

	@Override public final void setupToolbar2() {
		super.setupToolbar2();
		toolbarHelper.showBackIcon(toolbarColor);
		toolbarHelper.setTitle(toolbarColor, getString(R.string.profile_kpi_achievement_title));
	}

	@Override
	public final void onCreate( final Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		// Entry slides in from the right. onBackPressed applies the reverse pair after super so
		// the closing transition matches.
		overridePendingTransition( R.anim.slide_in_from_right, R.anim.slide_out_to_left );
	}

	@Override
	public final void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition( R.anim.slide_in_from_left, R.anim.slide_out_to_right );
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Runs on every resume, so returning from another screen reloads the feed.
		this.presenter.startLoad();
	}
}
