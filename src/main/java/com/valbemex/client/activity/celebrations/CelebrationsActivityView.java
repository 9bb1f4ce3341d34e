/*
 * Bridges the presenter's view interface to an UpcomingCelebrationsActivity, which must be
 * assigned to activity before any call.
 */
package com.valbemex.client.activity.celebrations;

public final class CelebrationsActivityView implements CelebrationsPresenter.CelebrationsView {

	public UpcomingCelebrationsActivity activity;

	@Override
	public void accept(int i) {
		activity.showErrorDialog(i, 0);
	}

	public boolean isViewActive() {
		return activity.isActivityAlive();
	}
}
