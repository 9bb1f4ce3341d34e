/*
 * Error callback that hands a failed request back to its SessionRetryManager by calling
 * onSessionFailed with the SessionCallback captured at construction, the same outcome as
 * LanguageRevertCallback and NewsfeedMenuHandler.onResult.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class LanguageApplyCallback extends ErrorHandler {
    public final SessionRetryManager.SessionCallback callback;
    public final SessionRetryManager owner;

    public LanguageApplyCallback(SessionRetryManager sessionRetryManager, SessionRetryManager.SessionCallback sessionCallback) {
        this.owner = sessionRetryManager;
        this.callback = sessionCallback;
    }

    @Override
    public final void onError(VolleyError requestError) {
        this.owner.onSessionFailed(this.callback);
    }
}
