/*
 * Error callback that counts a failed request as one finished startup step by calling
 * navigateAfterSplash, which moves on only once the required count is reached.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class SplashAdvanceCallback extends ErrorHandler {
    public final SplashRouter.SplashStep step;
    public final SplashRouter owner;

    public SplashAdvanceCallback(SplashRouter splashRouter, SplashRouter.SplashStep splashStep) {
        this.owner = splashRouter;
        this.step = splashStep;
    }

    @Override
    public final void onError(VolleyError requestError) {
        this.owner.navigateAfterSplash(this.step);
    }
}
