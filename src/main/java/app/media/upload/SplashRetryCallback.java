/*
 * Error callback that counts a failed request as one step through navigateAfterSplash; its
 * BannerRequestCallback parameter matches the cast that method applies to the step.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.valbemex.client.activity.splash.SplashActivity;
import com.android.volley.VolleyError;

public final class SplashRetryCallback extends ErrorHandler {
    public final SplashRouter.SplashStep step;
    public final SplashRouter owner;

    public SplashRetryCallback(SplashRouter splashRouter, SplashActivity.BannerRequestCallback bannerRequestCallback) {
        this.owner = splashRouter;
        this.step = bannerRequestCallback;
    }

    @Override
    public final void onError(VolleyError requestError) {
        this.owner.navigateAfterSplash(this.step);
    }
}
