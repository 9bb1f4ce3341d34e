/*
 * Its only override is onError, which calls the SessionRetryManager's requestFingerprint without
 * logging anything.
 */
package app.media.upload;

import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class LanguageSuccessCallback extends ErrorHandler {
    public final SessionRetryManager presenter;

    public LanguageSuccessCallback(SessionRetryManager sessionRetryManager) {
        this.presenter = sessionRetryManager;
    }

    @Override
    public final void onError(VolleyError requestError) {
        this.presenter.requestFingerprint();
    }
}
