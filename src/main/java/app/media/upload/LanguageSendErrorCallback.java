/*
 * Error callback for sending the chosen language: it logs a debug message and then still calls the
 * SessionRetryManager's requestFingerprint.
 */
package app.media.upload;

import app.analytics.Logger;
import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class LanguageSendErrorCallback extends ErrorHandler {
    public final SessionRetryManager presenter;

    public LanguageSendErrorCallback(SessionRetryManager sessionRetryManager) {
        this.presenter = sessionRetryManager;
    }

    @Override
    public final void onError(VolleyError requestError) {
        Logger.logDebug("Error in sending language to server.");
        this.presenter.requestFingerprint();
    }
}
