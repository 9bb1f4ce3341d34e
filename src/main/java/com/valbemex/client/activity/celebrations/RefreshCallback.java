/*
 * On a request error, calls the presenter's showError, but only when the presenter's view is set
 * and its activity is still alive.
 */
package com.valbemex.client.activity.celebrations;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class RefreshCallback extends ErrorHandler {

	public final CelebrationsPresenter presenter;

	public RefreshCallback(CelebrationsPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onError(VolleyError error) {
		if (presenter.view != null && ((CelebrationsActivityView) presenter.view).isViewActive()) {
			presenter.showError();
		}
	}
}
