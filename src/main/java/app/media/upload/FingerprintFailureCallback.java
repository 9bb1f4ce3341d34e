package app.media.upload;

import app.analytics.Logger;
import app.network.ErrorHandler;

import tf.v_2;

public final class FingerprintFailureCallback extends ErrorHandler {
    public final SessionRetryManager session;

    public FingerprintFailureCallback(SessionRetryManager sessionRetryManager) {
        this.session = sessionRetryManager;
    }

    @Override
    public final void onError(v_2 error) {
        // Marks this fingerprint request finished and failed. A retry is scheduled only after the
        // other pending request has also finished.
        Logger.logInfoWithTag("k9.d", "request fingerprint request failed.");
        SessionRetryManager sessionRetryManager = this.session;
        --sessionRetryManager.pendingRequests;
        ++sessionRetryManager.failureCount;
        sessionRetryManager.scheduleRetry();
    }
}
