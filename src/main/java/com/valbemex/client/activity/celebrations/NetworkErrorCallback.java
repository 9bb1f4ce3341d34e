/*
 * On a request error, shows the network error string through the view's accept while its activity
 * is alive. The presenter's view must already be set, as it is not null-checked.
 */
package com.valbemex.client.activity.celebrations;

import com.valbemex.client.R;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class NetworkErrorCallback extends ErrorHandler {

	public final CelebrationsPresenter presenter;

	public NetworkErrorCallback(CelebrationsPresenter presenter) {
		super();
		this.presenter = presenter;
	}

	@Override
	public void onError(VolleyError error) {
		if (((CelebrationsActivityView) presenter.view).isViewActive()) {
			((CelebrationsActivityView) presenter.view).accept(R.string.SYSTEM_NETWORK_ERROR);
		}
	}
}
