/*
 * Continues the splash start-up when the login response arrives. On success it applies the user
 * settings and passes the user id to the object got for SeldevelInitializer. It then fetches the
 * user details and starts both check-in loads. Whether or not login succeeded, it loads the config
 * for the session's region, fetches the current program and requests the boost configuration, then
 * calls finishStartup. Each callback is bound to the same SplashRouter and step.
 */
package app.media.upload;

import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.startup.SeldevelInitializer;

import h5.a_2;
import kg.c_2;

import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.settings.MultiModeCallback;
import app.shop3.MultiResponseHandler;

import jsonmodel.JsonModel;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

public final class LoginSuccessHandler implements Response.Listener {
    public final SplashRouter owner;
    public final UserApi factory;
    public final SplashRouter.SplashStep callback;

    public LoginSuccessHandler(SplashRouter splashRouter, UserApi userApi, SplashActivity.BannerRequestCallback stepHandler) {
        this.owner = splashRouter;
        this.factory = userApi;
        this.callback = stepHandler;
    }

    @Override
    public final void onResponse(Object obj) {
        ApiResponse response = (ApiResponse)obj;
        SplashRouter owner = this.owner;
        owner.getClass();
        SplashRouter.SplashStep nextStep = this.callback;
        // A failed login skips only the member steps; the config, program and boost requests below
        // still go out.
        if (response.isSuccess()) {
            JsonModel upload = response.getData();
            UserApi userApi = this.factory;
            userApi.getClass();
            UserApi.applyUserSettings(upload);

            c_2 seldevel = a_2.c(MainApplication.instance).d(SeldevelInitializer.class);

            CurrentMember currentMember = MainApplication.settings;

            // Seldevel is not given an empty user id.
            if (!currentMember.getUserPk().isEmpty()) {
                seldevel.a(currentMember.getUserPk(), null);
            }

            UserApi api = ServiceLocator.getService(UserApi.class);
            RequestDispatcher dataStore = MainApplication.dataStore;

            MultiResponseHandler successCallback = new MultiResponseHandler(owner, 1, nextStep);
            SplashAdvanceCallback splashAdvanceCallback = new SplashAdvanceCallback(owner, nextStep);

            api.getClass();
            UserApi.fetchUserDetails(dataStore, successCallback, splashAdvanceCallback);

            AllieCheckInManager checkInManager = ServiceLocator.getService(AllieCheckInManager.class);
            // Set before the loads start, because a skipped load calls notifyIfReady at once and
            // that calls the listener.
            checkInManager.listener = new ProgramTask(owner, nextStep);
            // The manager outlives a start: preferences received at the last one would let the
            // check-in alone report, and then the preferences again (a second start of home).
            checkInManager.preferencesReceived.set(false);
            // Check-in first, then preferences; the order does not matter, since notifyIfReady
            // waits for both flags.
            checkInManager.loadCheckInState();
            checkInManager.loadPreferences();
        }

        // Runs for every login response, successful or not.
        owner.loadConfig(nextStep, MainApplication.session.getRegionCode());

        UserApi api = ServiceLocator.getService(UserApi.class);
        RequestDispatcher dataStore = MainApplication.dataStore;
        SplashContinueCallback callbackAwareResultHandler = new SplashContinueCallback(owner, nextStep);
        StartupCallback startupCallback = new StartupCallback(owner, nextStep, 0);

        api.getClass();
        UserApi.fetchCurrentProgram(callbackAwareResultHandler, dataStore, startupCallback);

        UserApi boostApi = ServiceLocator.getService(UserApi.class);
        RequestDispatcher dataStore2 = MainApplication.dataStore;
        MultiModeCallback multiModeCallback = new MultiModeCallback(owner, 2, nextStep);
        CallbackErrorHandler callbackErrorHandler = new CallbackErrorHandler(owner, nextStep);

        boostApi.getClass();
        // The boost configuration is requested only when the dispatcher check passes;
        // finishStartup runs either way.
        if (NetworkHelper.validateRequest(dataStore2, multiModeCallback, callbackErrorHandler)) {
            String BOOST_CONFIGURATION = NetworkHelper.buildUrl("/api/v5/boosts/configuration");
            ApiRequest request = new ApiRequest(0, BOOST_CONFIGURATION, null, multiModeCallback, callbackErrorHandler);
            dataStore2.enqueue(request);
        }

        // Runs as soon as the requests are queued, not after their responses arrive.
        owner.finishStartup(nextStep);

    }
}
