/*
 * A failed request still counts as one startup step; the constructor takes a
 * BannerRequestCallback, which is the type navigateAfterSplash casts the step to.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.valbemex.client.activity.splash.SplashActivity;
import com.android.volley.VolleyError;

public final class SplashNextCallback extends ErrorHandler {
    public final SplashRouter.SplashStep step;
    public final SplashRouter owner;

    public SplashNextCallback(SplashRouter splashRouter, SplashActivity.BannerRequestCallback bannerRequestCallback) {
        this.owner = splashRouter;
        this.step = bannerRequestCallback;
    }

    @Override
    public final void onError(VolleyError requestError) {
        this.owner.navigateAfterSplash(this.step);
    }
}
