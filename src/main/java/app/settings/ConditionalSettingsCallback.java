/*
 * Volley success listener that, in mode 0, reads quick-login settings from the response and stores
 * them as the program configuration on the shared settings object. Any other mode ignores the
 * response.
 */
package app.settings;

import com.android.volley.Response;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import net.sydalor.ApiResponse;

public final class ConditionalSettingsCallback implements Response.Listener {
    public final int mode;

    public ConditionalSettingsCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public void onResponse(Object arg) {
        switch (mode) {
            case 0:
                ApiResponse response = (ApiResponse) arg;
                // getClass only dereferences the looked-up service, so a null lookup throws
                // NullPointerException before the settings change.
                ServiceLocator.getService(QuickLoginManager.class).getClass();
                MainApplication.settings.setProgramConfig(QuickLoginManager.getQuickLoginSettings(response));
                break;
            default:
                break;
        }
    }
}
