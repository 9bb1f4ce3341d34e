/*
 * Error callback that recovers from a failed request by lowering the router's required attempt
 * count and starting follow-up startup requests itself: the profile config, the current program
 * and the boosts configuration. Each of those reports back through callbacks that call into the
 * same router, and this callback also counts as one finished step.
 */
package app.media.upload;

import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.di2.MainApplication;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.settings.MultiModeCallback;
import com.valbemex.client.activity.splash.SplashActivity;
import com.android.volley.VolleyError;

public final class SplashFetchCallback extends ErrorHandler {
    public final SplashRouter.SplashStep step;
    public final SplashRouter owner;

    public SplashFetchCallback(SplashRouter splashRouter, SplashActivity.BannerRequestCallback bannerRequestCallback) {
        this.owner = splashRouter;
        this.step = bannerRequestCallback;
    }

    @Override
    public final void onError(VolleyError requestError) {
        SplashRouter splashRouter = this.owner;
        // Lowering the target first means that, for example, a target of 6 becomes 4, so this
        // callback's own count and those of the new requests are all compared against the smaller
        // number.
        splashRouter.requiredAttempts -= 2;
        String profileKey = MainApplication.session.getRegionCode();
        SplashRouter.SplashStep splashStep = this.step;
        splashRouter.loadConfig(splashStep, profileKey);
        UserApi userApi = (UserApi) ServiceLocator.getService(UserApi.class);
        RequestDispatcher requestDispatcher = MainApplication.dataStore;
        SplashContinueCallback splashContinueCallback = new SplashContinueCallback(splashRouter, splashStep);
        StartupCallback startupCallback = new StartupCallback(splashRouter, splashStep, 0);
        userApi.getClass();
        UserApi.fetchCurrentProgram(splashContinueCallback, requestDispatcher, startupCallback);
        UserApi userApi2 = (UserApi) ServiceLocator.getService(UserApi.class);
        RequestDispatcher boostsDispatcher = MainApplication.dataStore;
        MultiModeCallback multiModeCallback = new MultiModeCallback(splashRouter, 2, splashStep);
        CallbackErrorHandler socialActionListener = new CallbackErrorHandler(splashRouter, splashStep);
        userApi2.getClass();
        // The boosts request is enqueued only when validateRequest accepts the dispatcher and
        // listeners; otherwise no boosts request is sent from here.
        if (NetworkHelper.validateRequest(boostsDispatcher, multiModeCallback, socialActionListener)) {
            String buildUrl = NetworkHelper.buildUrl("/api/v5/boosts/configuration");
            boostsDispatcher.enqueue(new ApiRequest(0, buildUrl, null, multiModeCallback, socialActionListener));
        }
        // This callback's own step is counted last, after all follow-up requests have been
        // started.
        splashRouter.navigateAfterSplash(splashStep);
    }
}
