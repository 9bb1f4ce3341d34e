/*
 * Shows the recognitions feed for the member in memberProfile, with a back arrow, the recognition
 * title, and a sub-header built in onCreate from a localized "sent to" string and the member's
 * full name. The presenter is built once and cached, and onResume restarts the load. Unlike the
 * other profile feeds here, it sets builder.key from the signed-in user's key in
 * MainApplication.settings and leaves sortOrder unset.
 */
package com.valbemex.client.activity.newsfeed;

import android.os.Bundle;
import android.util.SparseArray;

import com.valbemex.client.R;

import filters.NewsfeedFilters;
import app.di2.MainApplication;
import app.model3.NewsfeedModule;
import app.newsfeed3.LabelTable;

import theme.ColorUtils;

import newsfeed2.FeedNewsfeedPresenter;
import newsfeed2.NewsfeedPresenter;
import newsfeed2.NewsfeedRequestParams;

public class LastRecognizedNewsfeedActivity extends NewsfeedActivity {
    /**
     * Resolved at construction from MainApplication.apiClient and shared by the back icon and the
     * title.
     */
    public final int headerColor = ColorUtils.resolveColor(MainApplication.apiClient);
	public FeedNewsfeedPresenter newsfeedSource;

	@Override
	public final void syncNavigationLock() {
		super.syncNavigationLock();
		toolbarHelper.setNavigationVisible(true);
		toolbarHelper.showBackIcon(headerColor);
	}

	@Override public final NewsfeedPresenter createPresenter() {
		// Cached after the first call, so the builder values are fixed from then on.
		if (newsfeedSource == null) {
			final NewsfeedRequestParams.Builder builder = new NewsfeedRequestParams.Builder();
			builder.events = new NewsfeedModule();
			// The signed-in user's key comes from settings, while the url below uses the profile
			// being viewed, so the two can differ.
			builder.key = MainApplication.settings.getUserPk();
			builder.filter = NewsfeedFilters.FeedType.RECOGNITIONS;
			builder.pageMode = NewsfeedFilters.FeedFilter.NONE;
			builder.url = memberProfile.getUserPk();
			final NewsfeedRequestParams params = new NewsfeedRequestParams(builder);
			newsfeedSource = new FeedNewsfeedPresenter(params);
		}
		return newsfeedSource;
	}

    @Override
    public final void setupToolbar2() {
        super.setupToolbar2();
        toolbarHelper.showBackIcon(headerColor);
        toolbarHelper.setTitle(headerColor, getString(R.string.profile_kpi_recognition_title));
    }

    @Override
    public final void onCreate( final Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
		// memberProfile must be usable once super.onCreate returns, because its full name fills
		// the format placeholder.
		String message = String.format((getResources().getConfiguration()).locale, getString(R.string.profile_kpi_sub_header_sent_to), memberProfile.getFullName());
        // The only label sits at key 0. firstIndex takes the number as written, and lastIndex is
        // set to the recognition colour resource.
        SparseArray<String> sub_header = new SparseArray<>();
        sub_header.put(0,message);
		LabelTable labels = new LabelTable();
		labels.labels = sub_header;
		labels.firstIndex = 2131230991;
		labels.lastIndex = R.color.recognition;

        // Called after every field of labels is set.
        bindSubHeader(labels);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume triggers a new load.
        this.presenter.startLoad();
    }
}
