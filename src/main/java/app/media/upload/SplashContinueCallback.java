/*
 * A failed request is counted as a completed startup step; the router compares the running total
 * against requiredAttempts before routing onward.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class SplashContinueCallback extends ErrorHandler {
    public final SplashRouter.SplashStep step;
    public final SplashRouter owner;

    public SplashContinueCallback(SplashRouter splashRouter, SplashRouter.SplashStep splashStep) {
        this.owner = splashRouter;
        this.step = splashStep;
    }

    @Override
    public final void onError(VolleyError requestError) {
        this.owner.navigateAfterSplash(this.step);
    }
}
