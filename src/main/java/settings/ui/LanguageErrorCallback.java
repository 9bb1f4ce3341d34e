package settings.ui;

import app.analytics.Logger;

import app.network.ErrorHandler;

import com.android.volley.VolleyError;

/**
 * Logs the failure to fetch the supported languages
 */
public final class LanguageErrorCallback extends ErrorHandler {

    @Override
    public final void onError(VolleyError error) {
        // The error details are not logged, and nothing shown on screen changes.
        Logger.logDebug("Error in fetching supported languages");
    }
}
