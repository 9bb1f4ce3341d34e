/*
 * Error and progress callback tied to one SessionCallback: an error becomes
 * onSessionFailedPermanently and a progress report becomes onRetry with the same value.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class LanguageSelectCallback extends ErrorHandler {
    public final SessionRetryManager.SessionCallback expected;
    public final SessionRetryManager owner;

    public LanguageSelectCallback(SessionRetryManager sessionRetryManager, SessionRetryManager.SessionCallback sessionCallback) {
        this.owner = sessionRetryManager;
        this.expected = sessionCallback;
    }

    // Only the callback that is still the manager's current listener is notified.
    @Override
    public final void onError(VolleyError requestError) {
        // The comparison is by reference, so once the manager's listener has been replaced by
        // another callback, a late error from this request is dropped without any effect.
        if (this.expected != this.owner.listener) {
            return;
        }
        this.expected.onSessionFailedPermanently();
    }

    @Override
    public final void onProgress(int progress) {
        // The same check guards progress, so an outdated callback receives neither retries nor
        // failures.
        if (this.expected != this.owner.listener) {
            return;
        }
        this.expected.onRetry(progress);
    }
}
