/*
 * Logs whatever error it receives, then hands the delegate the error captured at construction, so
 * the delegate sees the original request failure.
 */
package app.network;

import app.analytics.Logger;

public final class DelegatingErrorHandler extends ErrorHandler {

    public final ErrorHandler delegate;
    public final com.android.volley.VolleyError error;


    public DelegatingErrorHandler(ErrorHandler errorHandler, com.android.volley.VolleyError requestError) {
        super();
        delegate = errorHandler;
        error = requestError;
    }

    @Override
    public final void onError(com.android.volley.VolleyError error) {
        Logger.logVolleyError(error, "k9.d");
        delegate.onError(this.error);
    }
}
