/*
 * Single Volley success listener whose behaviour type selects, with receiver and argument cast per
 * branch. Type 0 stores SSO settings during splash, 1 applies current-program flags before a
 * session retry proceeds, and any other value parses a newsfeed module for its presenter. The
 * constructor takes its arguments as receiver, type, argument, and the objects passed must match
 * the chosen branch.
 */
package app.media.upload;

import app.api.ModuleResponseParser;
import app.api.ServiceLocator;
import app.core.JsonUtils;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.model3.NewsfeedModule;
import app.portal.PortalConfig;
import app.portal.SsoConfig;
import com.valbemex.client.dto.program.CurrentProgram;
import net.sydalor.ApiResponse;
import newsfeed.contract.ModuleLoadListener;
import newsfeed.presenter.BasePresenter;
import com.android.volley.Response;

public final class ProgramCallback implements Response.Listener {
    public final int type;
    public final Object receiver;
    public final Object argument;

    public ProgramCallback(Object obj, int i2, Object obj2) {
        this.type = i2;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final void onResponse(Object obj) {
        int i2 = this.type;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i2) {
            case 0:
                SplashRouter splashRouter = (SplashRouter) obj3;
                SplashRouter.SplashStep splashStep = (SplashRouter.SplashStep) obj2;
                ApiResponse apiResponse = (ApiResponse) obj;
                splashRouter.getClass();
                // A successful response replaces the SSO config while holding the PortalConfig
                // lock, then finishes the step. An unsuccessful one does nothing here, so the step
                // neither finishes nor navigates.
                if (apiResponse.isSuccess()) {
                    PortalConfig portalConfig = MainApplication.apiClient;
                    SsoConfig ssoConfig = new SsoConfig(apiResponse.getData());
                    synchronized (portalConfig) {
                        portalConfig._sso = ssoConfig;
                    }
                    splashRouter.finishStartup(splashStep);
                }
                break;
            case 1:
                SessionRetryManager sessionRetryManager = (SessionRetryManager) obj3;
                SessionRetryManager.SessionCallback sessionCallback = (SessionRetryManager.SessionCallback) obj2;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                sessionRetryManager.getClass();
                // The whole response is parsed as CurrentProgram. A null result falls back to
                // CurrentProgram.EMPTY, so the flag reads below never act on null.
                CurrentProgram currentProgram = (CurrentProgram) JsonUtils.fromJson(CurrentProgram.class, apiResponse2.toString(), true);
                if (currentProgram == null) {
                    currentProgram = CurrentProgram.EMPTY;
                }
                MainApplication.setBooleanPref(PreferenceKeys.Key.AXP_ENABLED, currentProgram.isAxpEnabled());
                MainApplication.apiClient.loaded = currentProgram.isNamePronunciationEnabled();
                // Without AXP features, the employee-connections flag keeps its previous value.
                if (currentProgram.getAxpFeatures() != null) {
                    MainApplication.apiClient.refreshing = currentProgram.getAxpFeatures().getEmployeeConnections().isEnabled();
                }
                sessionRetryManager.proceed(sessionCallback);
                break;
            default:
                NewsfeedModule newsfeedModule = (NewsfeedModule) obj3;
                ModuleLoadListener moduleLoadListener = (ModuleLoadListener) obj2;
                ApiResponse apiResponse3 = (ApiResponse) obj;
                ServiceLocator.getService(ModuleResponseParser.class).getClass();
                // The parser fills the module and returns a count, which is passed with the module
                // to the presenter. The listener must therefore be a BasePresenter.
                int count = ModuleResponseParser.parse(apiResponse3, newsfeedModule);
                ((BasePresenter) moduleLoadListener).finishLoading(newsfeedModule, count);
                break;
        }
    }
}
