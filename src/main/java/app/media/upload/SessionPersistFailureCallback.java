package app.media.upload;

import app.analytics.Logger;
import app.network.ErrorHandler;

import tf.v_2;

public final class SessionPersistFailureCallback extends ErrorHandler {
    public final SessionRetryManager session;

    public SessionPersistFailureCallback(SessionRetryManager sessionRetryManager) {
        this.session = sessionRetryManager;
    }

    @Override
    public final void onError(v_2 error) {
        Logger.logInfoWithTag("k9.d", "persist session request failed.");
        SessionRetryManager sessionRetryManager = this.session;
        // Marks this request finished and failed. scheduleRetry waits until no request is pending
        // before it schedules another attempt.
        --sessionRetryManager.pendingRequests;
        ++sessionRetryManager.failureCount;
        sessionRetryManager.scheduleRetry();
    }
}
