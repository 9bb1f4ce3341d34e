/*
 * On a request error, hides the activity's loading progress view and calls the presenter's
 * showError. It acts only while the presenter's view is set and its activity is alive, and that
 * view must be a CelebrationsActivityView.
 */
package com.valbemex.client.activity.celebrations;

import android.view.View;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class HideAndRefreshCallback extends ErrorHandler {

	public final CelebrationsPresenter presenter;

	public HideAndRefreshCallback(CelebrationsPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onError(VolleyError error) {
		if (presenter.view != null && ((CelebrationsActivityView) presenter.view).isViewActive()) {
			View hideProgress = ((CelebrationsActivityView) presenter.view).activity.loadingProgress;
			if (hideProgress != null) {
				hideProgress.setVisibility(View.GONE);
			}
			presenter.showError();
		}
	}
}
