/*
 * Handles a failed persist-session request. It logs the failure, counts the request as both
 * finished and failed on the SessionRetryManager, and asks that manager to schedule a retry.
 */
package app.media.upload;

import app.analytics.Logger;
import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class SessionPersistFailureCallback extends ErrorHandler {
    public final SessionRetryManager session;

    public SessionPersistFailureCallback(SessionRetryManager sessionRetryManager) {
        this.session = sessionRetryManager;
    }

    @Override
    public final void onError(VolleyError error) {
        Logger.logInfoWithTag("k9.d", "persist session request failed.");
        SessionRetryManager sessionRetryManager = this.session;
        // Must be decremented first, because scheduleRetry waits until no request of the round is
        // pending.
        --sessionRetryManager.pendingRequests;
        ++sessionRetryManager.failureCount;
        sessionRetryManager.scheduleRetry();
    }
}
