/*
 * On a request error, tells the fragment's SayThanksListener that thanks were dismissed. The
 * listener is read when the error arrives, and a null one is skipped.
 */
package com.valbemex.client.activity.celebrations;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class SayThanksCallback extends ErrorHandler {

	public final SayThanksActionFragment fragment;

	public SayThanksCallback(SayThanksActionFragment fragment) {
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
