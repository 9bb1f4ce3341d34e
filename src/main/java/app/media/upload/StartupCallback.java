/*
 * Volley success listener with two branches picked by type. Type 0 applies current-program
 * settings and finishes a splash step; any other value stores feature toggles and lets a session
 * retry proceed. The receiver is typed ApiHelper but is cast to SplashRouter or
 * SessionRetryManager per branch.
 */
package app.media.upload;

import app.api.ApiHelper;
import app.core.JsonUtils;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.portal.FeatureToggles;
import app.portal.PortalConfig;
import com.valbemex.client.dto.program.CurrentProgram;
import net.sydalor.ApiResponse;
import com.android.volley.Response;

public final class StartupCallback implements Response.Listener {
    public final int type;
    public final ApiHelper receiver;
    public final Object argument;

    public StartupCallback(ApiHelper apiHelper, Object obj, int i2) {
        this.type = i2;
        this.receiver = apiHelper;
        this.argument = obj;
    }

    @Override
    public final void onResponse(Object obj) {
        int i2 = this.type;
        Object obj2 = this.argument;
        switch (i2) {
            case 0:
                SplashRouter splashRouter = (SplashRouter) this.receiver;
                SplashRouter.SplashStep splashStep = (SplashRouter.SplashStep) obj2;
                ApiResponse apiResponse = (ApiResponse) obj;
                splashRouter.getClass();
                // Same program handling as ProgramCallback type 1: a null parse becomes
                // CurrentProgram.EMPTY, and the employee-connections flag changes only when AXP
                // features are present.
                CurrentProgram currentProgram = (CurrentProgram) JsonUtils.fromJson(CurrentProgram.class, apiResponse.toString(), true);
                if (currentProgram == null) {
                    currentProgram = CurrentProgram.EMPTY;
                }
                MainApplication.setBooleanPref(PreferenceKeys.Key.AXP_ENABLED, currentProgram.isAxpEnabled());
                MainApplication.apiClient.loaded = currentProgram.isNamePronunciationEnabled();
                if (currentProgram.getAxpFeatures() != null) {
                    MainApplication.apiClient.refreshing = currentProgram.getAxpFeatures().getEmployeeConnections().isEnabled();
                }
                // Startup finishes whatever the response held, unlike the SSO branch of
                // ProgramCallback.
                splashRouter.finishStartup(splashStep);
                break;
            default:
                SessionRetryManager sessionRetryManager = (SessionRetryManager) this.receiver;
                SessionRetryManager.SessionCallback sessionCallback = (SessionRetryManager.SessionCallback) obj2;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                sessionRetryManager.getClass();
                PortalConfig portalConfig = MainApplication.apiClient;
                // Toggles are built from the whole response and swapped in under the PortalConfig
                // lock before the session callback resumes.
                FeatureToggles featureToggles = new FeatureToggles(apiResponse2);
                synchronized (portalConfig) {
                    portalConfig.toggles = featureToggles;
                }
                sessionRetryManager.proceed(sessionCallback);
                break;
        }
    }
}
