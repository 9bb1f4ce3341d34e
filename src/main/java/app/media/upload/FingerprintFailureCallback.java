/*
 * Handles a failed fingerprint token request. It logs the failure, counts the request as both
 * finished and failed on the SessionRetryManager, and asks that manager to schedule a retry.
 */
package app.media.upload;

import app.analytics.Logger;
import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class FingerprintFailureCallback extends ErrorHandler {
    public final SessionRetryManager session;

    public FingerprintFailureCallback(SessionRetryManager sessionRetryManager) {
        this.session = sessionRetryManager;
    }

    @Override
    public final void onError(VolleyError error) {
        Logger.logInfoWithTag("k9.d", "request fingerprint request failed.");
        SessionRetryManager sessionRetryManager = this.session;
        // Must be decremented before scheduleRetry, which does nothing while any request of the
        // round is still pending.
        --sessionRetryManager.pendingRequests;
        ++sessionRetryManager.failureCount;
        sessionRetryManager.scheduleRetry();
    }
}
