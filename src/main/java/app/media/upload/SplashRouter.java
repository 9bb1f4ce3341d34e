/*
 * Coordinates the splash screen's startup requests by counting completions against a required
 * total and routing onward only once that total is reached. Finished or failed requests call
 * navigateAfterSplash or finishStartup, and both share the attempts counter. The last completion
 * either fetches feature flags for the current program, or opens the login screen when there is no
 * program code. Region data is requested separately, once the member is logged in and both the
 * regionReady and dataLoaded flags are set.
 */
package app.media.upload;

import app.analytics.AnalyticsEvents;
import app.api.ApiHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.startup.AmplitudeInitializer;
import io.sentry.Sentry;
import io.sentry.protocol.User;
import app.shop3.ShopResponseHandler;
import androidx.startup.AppInitializer;
import com.android.volley.VolleyError;

public final class SplashRouter extends ApiHelper {
    /**
     * attempts counts completions from both navigateAfterSplash and finishStartup and is compared
     * against requiredAttempts, which SplashFetchCallback lowers by 2.
     */
    public int requiredAttempts;
    /**
     * These two flags gate checkRegion: SplashCompleteCallback sets regionReady, and the profile
     * error handler below sets dataLoaded.
     */
    public boolean regionReady = false;
    public boolean dataLoaded = false;
    public int attempts;

    public interface SplashStep {
    }

    public final void loadConfig(SplashStep splashStep, String profileKey) {
        UserApi userApi = (UserApi) ServiceLocator.getService(UserApi.class);
        RequestDispatcher dispatcher = MainApplication.dataStore;
        // On a failed profile fetch, the handler counts a step, then sets dataLoaded and calls
        // checkRegion again; on success the response goes to ShopResponseHandler.
        ShopResponseHandler profileResponseListener = new ShopResponseHandler(this, 1, splashStep);
        ErrorHandler errorHandler = new ErrorHandler() {
            @Override
            public final void onError(VolleyError requestError) {
                SplashRouter splashRouter = SplashRouter.this;
                SplashStep currentStep = splashStep;
                splashRouter.navigateAfterSplash(currentStep);
                splashRouter.dataLoaded = true;
                splashRouter.checkRegion(currentStep);
            }
        };
        userApi.getClass();
        UserApi.fetchProfile(dispatcher, errorHandler, profileResponseListener, profileKey);
    }

    public final void checkRegion(SplashStep splashStep) {
        MainApplication.settings.getClass();
        // All three conditions must hold, so whichever of the region and data callbacks arrives
        // second is the one that triggers the request.
        if (CurrentMember.isLoggedIn() && this.regionReady && this.dataLoaded) {
            // An empty region code skips the regions request and counts a step directly.
            if (MainApplication.session.getRegionCode().isEmpty()) {
                navigateAfterSplash(splashStep);
            } else {
                UserApi userApi = (UserApi) ServiceLocator.getService(UserApi.class);
                String programCode = MainApplication.apiClient.getProgramCode().asString();
                String regionCode = MainApplication.session.getRegionCode();
                CommentActionHandler featureFlags = new CommentActionHandler(this, splashStep);
                userApi.getClass();
                UserApi.fetchRevolutRegions(programCode, regionCode, featureFlags);
            }
        }
    }

    public final void finishStartup(SplashStep splashStep) {
        // Only proceeds once every pending startup request has reported back.
        int count = this.attempts + 1;
        this.attempts = count;
        // With requiredAttempts 3, the first two calls only increment and return, and the third
        // continues; any later call also continues, because the count stays at or above the
        // target.
        if (count < this.requiredAttempts) {
            return;
        }
        // The Sentry user is set only with a non-empty program code and a logged-in member, and
        // Amplitude and user properties also need a non-empty user pk; onStartupFinished runs in
        // every case.
        if (!MainApplication.apiClient.getProgramCode().asString().isEmpty()) {
            CurrentMember member = MainApplication.settings;
            member.getClass();
            if (CurrentMember.isLoggedIn()) {
                String userId = member.getUserPk();
                User userDetails = new User();
                userDetails.setId(userId);
                Sentry.setUser(userDetails);
                if (!member.getUserPk().isEmpty()) {
                    AppInitializer.getInstance(MainApplication.instance).initializeComponent(AmplitudeInitializer.class);
                    AnalyticsEvents.INSTANCE.sendUserProperties();
                }
            }
        }
        ((SplashActivity.BannerRequestCallback) splashStep).onStartupFinished();
    }

    public final void navigateAfterSplash(SplashStep splashStep) {
        boolean done = true;
        int count = this.attempts + 1;
        this.attempts = count;
        // This counter is the same one finishStartup uses, so completions reported through either
        // method add up toward the same target.
        if (count < this.requiredAttempts) {
            done = false;
        }
        if (!done) {
            return;
        }
        SplashActivity.BannerRequestCallback bannerRequestCallback = (SplashActivity.BannerRequestCallback) splashStep;
        bannerRequestCallback.getClass();
        boolean empty = MainApplication.apiClient.getProgramCode().asString().isEmpty();
        SplashActivity activity = bannerRequestCallback.this$0;
        // Without a program code the flow goes straight to the login screen instead of fetching
        // feature flags.
        if (!empty) {
            activity.programLauncher.fetchFeatureFlags(MainApplication.apiClient.getProgramCode().asString());
            return;
        }
        activity.openLoginScreen();
    }
}
