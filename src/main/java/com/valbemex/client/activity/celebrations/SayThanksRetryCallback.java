/*
 * Reacts to a failed request by calling onThanksDismissed on the fragment's current listener,
 * skipping the call when that listener is null at the time of the error.
 */
package com.valbemex.client.activity.celebrations;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class SayThanksRetryCallback extends ErrorHandler {

	public final SayThanksActionFragment fragment;

	public SayThanksRetryCallback(SayThanksActionFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onError(VolleyError error) {
		SayThanksActionFragment.SayThanksListener listener = fragment.listener;
		if (listener != null) {
			listener.onThanksDismissed();
		}
	}
}
