/*
 * On a successful response, parses the payload as a Celebration through CelebrationService and
 * opens it with CelebrationFragment.showCelebration in the activity behind the presenter's view.
 * The response must be an ApiResponse and the view a CelebrationsActivityView, or the casts throw.
 */
package com.valbemex.client.activity.celebrations;

import com.valbemex.client.dto.newsfeed.Celebration;

import app.api.CelebrationService;
import app.api.ServiceLocator;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

public final class CelebrationSelectedCallback implements Response.Listener {

	public final CelebrationsPresenter presenter;

	public CelebrationSelectedCallback(CelebrationsPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onResponse(Object data) {
		ApiResponse result = (ApiResponse) data;

		Celebration celeb = ServiceLocator.getService(CelebrationService.class).parseCelebration(result);
		CelebrationFragment.showCelebration(((CelebrationsActivityView) presenter.view).activity, celeb);
	}
}
