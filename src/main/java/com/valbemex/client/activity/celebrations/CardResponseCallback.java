package com.valbemex.client.activity.celebrations;

import com.android.volley.Response;
import com.valbemex.client.R;
import com.valbemex.client.dto.newsfeed.Celebration;

import app.api.CelebrationService;

import net.sydalor.ApiResponse;

/**
 * The reply to a celebration card opened from a link on the upcoming celebrations screen: the
 * parsed card is shown while the screen is active; a reply that does not parse shows the generic
 * network error.
 */
public final class CardResponseCallback implements Response.Listener<ApiResponse> {
	public final CelebrationsPresenter presenter;

	public CardResponseCallback(CelebrationsPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResponse(ApiResponse response) {
		CelebrationsActivityView view = (CelebrationsActivityView) presenter.view;
		if (view == null || !view.isViewActive()) {
			return;
		}
		Celebration celebration = CelebrationService.parseCelebration(response);
		if (celebration == null) {
			view.accept(R.string.SYSTEM_NETWORK_ERROR);
			return;
		}
		CelebrationFragment.showCelebration(view.activity, celebration);
	}
}
