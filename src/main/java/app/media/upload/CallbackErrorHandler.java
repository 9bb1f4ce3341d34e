/*
 * On any request error, moves the splash flow on by calling navigateAfterSplash with the stored
 * step, without looking at the error itself.
 */
package app.media.upload;

import app.network.ErrorHandler;

public final class CallbackErrorHandler extends ErrorHandler {
    public final SplashRouter router;
    public final SplashRouter.SplashStep step;

    public CallbackErrorHandler(SplashRouter splashRouter, SplashRouter.SplashStep splashStep) {
        this.router = splashRouter;
        this.step = splashStep;
    }

    @Override
    public final void onError(com.android.volley.VolleyError requestError) {
        this.router.navigateAfterSplash(this.step);
    }
}
