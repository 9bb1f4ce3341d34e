/*
 * On error, passes the SessionCallback captured at construction to the owning
 * SessionRetryManager's onSessionFailed, just as LanguageApplyCallback does for its request.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class LanguageRevertCallback extends ErrorHandler {
    public final SessionRetryManager.SessionCallback callback;
    public final SessionRetryManager owner;

    public LanguageRevertCallback(SessionRetryManager sessionRetryManager, SessionRetryManager.SessionCallback sessionCallback) {
        this.owner = sessionRetryManager;
        this.callback = sessionCallback;
    }

    @Override
    public final void onError(VolleyError requestError) {
        this.owner.onSessionFailed(this.callback);
    }
}
