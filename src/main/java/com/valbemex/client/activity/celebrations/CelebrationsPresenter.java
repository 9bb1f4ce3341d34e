/*
 * Loads a program's upcoming celebrations from now until 364 days ahead and drives the
 * pull-to-refresh spinner of the fragment registered for that program. The activity's
 * fragmentsByType map is looked up by the program key both when the request starts and when it
 * fails, so a fragment swapped in between still has its spinner stopped. Success is handed to a
 * ResponseDispatcher built with code 0 and the key. On failure it stops the spinner and calls
 * showError, but only while the view is set and its activity is alive.
 */
package com.valbemex.client.activity.celebrations;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.callbacks.IntCallback;
import app.api.CelebrationService;
import app.api.ServiceLocator;
import app.celebration.ui.ResponseDispatcher;
import app.di2.MainApplication;
import app.model3.Celebration2;
import app.network.ErrorHandler;
import app.network2.ApiRequest;
import app.packages.TimeUtils;
import app.ref.PresenterView;
import app.ref.WeakPresenter;
import com.android.volley.VolleyError;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.List;

public final class CelebrationsPresenter extends WeakPresenter {

	public ApiRequest request;

	public CelebrationsView view;

	public List<Celebration2> upcomingCelebrations = new ArrayList<>();
	public List<Celebration2> pastCelebrations = new ArrayList<>();

	/**
	 * Key of the currently chosen program; the menu provider tints the entry whose key equals it.
	 */
	public String programName = "Program";
	public String serviceAwardsName = "Service Awards";

	@Override
	public void onAttached() {

	}

	@Override
	public PresenterView obtainView() {
		return view;
	}

	public void loadCelebrations(String program, String CelebrationType) {

		final String type = program;
		String startDate = TimeUtils.getCurrentDateTimeString();
		//Keep future date range to less than 1 year
		String endDate = ZonedDateTime.now(TimeUtils.getZoneId()).plusDays(364).truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);

		// The view must be a CelebrationsActivityView; a program with no registered fragment
		// simply skips the spinner.
		UpcomingCelebrationsFragment fragment = ((CelebrationsActivityView) view).activity.fragmentsByType.getOrDefault(type, null);
		if (fragment != null) {
			SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
			if (refreshLayout != null) {
				refreshLayout.setRefreshing(true);
			}
		}
		// The pending request is kept in request, overwriting any earlier one.
		request = ServiceLocator.getService(CelebrationService.class).fetchUpcomingCelebrationsHierarchy(
										MainApplication.dataStore,
										new ResponseDispatcher(this, 0, type),
										new ErrorHandler() {
											@Override
											public void onError(VolleyError error) {
												if (view != null && ((CelebrationsActivityView) view).isViewActive()) {
													UpcomingCelebrationsFragment refreshFragment = ((CelebrationsActivityView) view).activity.fragmentsByType.getOrDefault(type, null);
													if (refreshFragment != null) {
														SwipeRefreshLayout refreshLayout = refreshFragment.refreshLayout;
														if (refreshLayout != null) {
															refreshLayout.setRefreshing(false);
														}
													}
													showError();
												}
											}
										},
										startDate,
										endDate,
										type,
										CelebrationType);
	}

	public interface CelebrationsView extends PresenterView, IntCallback {

	}
}
