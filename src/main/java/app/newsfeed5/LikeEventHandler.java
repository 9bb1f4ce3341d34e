/*
 * As a Volley listener, turns each ApiResponse into program configuration through
 * QuickLoginManager and stores it in the application settings. It also maps like result codes to
 * names.
 */
package app.newsfeed5;

import app.api.QuickLoginManager;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.programconfig.ProgramConfigHolder;
import com.android.volley.Response;
import net.sydalor.ApiResponse;

public final class LikeEventHandler implements Response.Listener {

    @Override
    public final void onResponse( Object apiResponse) {
        // The response is cast to ApiResponse, so any other object type throws ClassCastException.
        ApiResponse res = (ApiResponse) apiResponse;
        ServiceLocator.getService(QuickLoginManager.class).getClass();
        ProgramConfigHolder it = QuickLoginManager.getQuickLoginSettings(res);
         
        MainApplication.settings.setProgramConfig(it);
    }

    public static String resultName(int result) {
        switch (result) {
            case 1:
                return "NO_DATA";
            case 2:
                return "SUCCESS";
            case 3:
                return "FAILURE";
            // Any code other than 1, 2 or 3 yields the text "null".
            default:
                return "null";
        }
    }
}
