/*
 * On error it first counts a step through navigateAfterSplash, then sets regionReady and calls
 * checkRegion, which proceeds only when the member is logged in and dataLoaded is also set.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.valbemex.client.activity.splash.SplashActivity;
import com.android.volley.VolleyError;

public final class SplashCompleteCallback extends ErrorHandler {
    public final SplashRouter.SplashStep step;
    public final SplashRouter owner;

    public SplashCompleteCallback(SplashRouter splashRouter, SplashActivity.BannerRequestCallback bannerRequestCallback) {
        this.owner = splashRouter;
        this.step = bannerRequestCallback;
    }

    @Override
    public final void onError(VolleyError requestError) {
        SplashRouter splashRouter = this.owner;
        SplashRouter.SplashStep splashStep = this.step;
        splashRouter.navigateAfterSplash(splashStep);
        splashRouter.regionReady = true;
        splashRouter.checkRegion(splashStep);
    }
}
