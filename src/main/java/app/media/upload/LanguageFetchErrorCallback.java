/*
 * Error callback for fetching supported languages: it logs a debug message and still calls the
 * SessionRetryManager's requestFingerprint, so the next step runs after a failed fetch.
 */
package app.media.upload;

import app.analytics.Logger;
import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class LanguageFetchErrorCallback extends ErrorHandler {
    public final SessionRetryManager presenter;

    public LanguageFetchErrorCallback(SessionRetryManager sessionRetryManager) {
        this.presenter = sessionRetryManager;
    }

    @Override
    public final void onError(VolleyError requestError) {
        Logger.logDebug("Error in fetching supported languages.");
        this.presenter.requestFingerprint();
    }
}
