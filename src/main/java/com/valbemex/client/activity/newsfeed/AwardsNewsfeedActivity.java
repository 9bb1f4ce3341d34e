/*
 * Shows the awards feed of the member in memberProfile on top of AwardsActivityBase, with a back
 * arrow, the award title and no floating action button. The presenter is built once from fixed
 * request parameters and cached in newsfeedSource. onResume starts a load each time the screen
 * returns.
 */
package com.valbemex.client.activity.newsfeed;

import com.valbemex.client.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import filters.NewsfeedFilters;
import app.di2.MainApplication;
import app.model3.NewsfeedModule;
import app.newsfeed3.AwardsActivityBase;

import theme.ColorUtils;

import newsfeed2.FeedNewsfeedPresenter;
import newsfeed2.NewsfeedPresenter;
import newsfeed2.NewsfeedRequestParams;

public class AwardsNewsfeedActivity extends AwardsActivityBase {
	/**
	 * Computed at construction from MainApplication.apiClient, and used for both the back icon and
	 * the title.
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
		// Later calls return the cached presenter, so the parameters below apply only on the first
		// call.
		if (newsfeedSource == null) {
			final NewsfeedRequestParams.Builder builder = new NewsfeedRequestParams.Builder();
			builder.events = new NewsfeedModule();
			builder.sortOrder = NewsfeedFilters.Direction.BOTH;
			builder.filter = NewsfeedFilters.FeedType.AWARDS;
			builder.pageMode = NewsfeedFilters.FeedFilter.NONE;
			// memberProfile must be available before createPresenter, because its user key is the
			// request url.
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
		toolbarHelper.setTitle(toolbarColor, getString(R.string.profile_kpi_award_title));
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Starts a fresh load on every resume.
		this.presenter.startLoad();
	}
}
