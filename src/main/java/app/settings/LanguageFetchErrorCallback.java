/*
 * Error handler that only logs a debug message when the supported-languages request fails, with
 * nothing shown to the user.
 */
package app.settings;

import com.android.volley.VolleyError;

import app.analytics.Logger;
import app.network.ErrorHandler;

public final class LanguageFetchErrorCallback extends ErrorHandler {
    @Override
    public void onError(VolleyError requestError) {
        Logger.logDebug("Error in fetching supported languages");
    }
}
